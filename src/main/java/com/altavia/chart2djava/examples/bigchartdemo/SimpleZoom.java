package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.SimpleScatterPlot;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Demo view with a 5000-point random-walk line and a noisy scatter around it. A left-button drag
 * rectangle zooms in, and right-button clicks pop earlier scales off the zoom stack.
 */
public class SimpleZoom  extends ChartView
{
	
	static final long serialVersionUID = 4295681968201090247L;
		
	ChartView gWG = this;
	
	public SimpleZoom()
	{		
		int numPoints = 5000;
		double x1[] = new double[numPoints];
		double y1[] = new double[numPoints];
		double y2[] = new double[numPoints];

		// Starting value of the walk; each later y1 is built from the one before it.
		y1[0] = 100;
		for(int i = 1; i < numPoints; i++)
		{
			x1[i] = i+1;
			
			// Each step is a random factor in (-1, 1] times sin(-x/5), so a step never exceeds 1
			// in size. At x = 10 the bound is |sin(-2)|, about 0.91.
			y1[i] = y1[i-1] + 2.0*(0.5 - Math.random())*Math.sin((-x1[i])/5.0);
			// The noise widens with x, with half-width (5 + 0.2x)/2. That gives about 2.7 at x = 2
			// and 102.5 at x = 1000.
			y2[i] = y1[i] + (5.0+ 0.2*x1[i])*(0.5 - Math.random()); 
		}
		
		Font theFont = new Font("SansSerif",Font.BOLD,12);
		
		// Create  datasets for the simple charts.
		SimpleDataset Dataset1 =
		new SimpleDataset("First", x1, y1);
		
		SimpleDataset Dataset2 =
		new SimpleDataset("Second", x1, y2);
		
		// Create a Cartesian coordinate system for drawing the plot.
		CartesianCoordinates pTransform1 =
		new CartesianCoordinates(0, 0);
		
		// Scaling comes from Dataset1 alone, so the wider scatter of Dataset2 is not counted in
		// the initial range.
		pTransform1.autoScale(Dataset1, 2,
		2);

		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.75);
		
		Background background =
		new Background(pTransform1, 1, Color.white);

		// add the background to the view
		gWG.addChartObject(background);
		
		// Add the "time" axis to the view
		LinearAxis xAxis =
		new LinearAxis(pTransform1, 0);
		
		// add the axis to the view
		gWG.addChartObject(xAxis);
		
		// Add the "magnitude" axis to the view
		LinearAxis yAxis =
		new  LinearAxis(pTransform1, 1);
		
		// add the axis to the view
		gWG.addChartObject(yAxis);
		
		// add the axis labels to the view
		NumericAxisLabels xAxisLab= new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		gWG.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab= new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		gWG.addChartObject(yAxisLab);
			
		Font titleFont = new Font("SansSerif",Font.BOLD,12);
		AxisTitle yaxistitle = new AxisTitle(yAxis,titleFont,"Magnitude");
		gWG.addChartObject(yaxistitle);
		AxisTitle xaxistitle = new AxisTitle(xAxis,titleFont,"Time");
		gWG.addChartObject(xaxistitle);	

		Grid xgrid =
		new Grid(xAxis,yAxis,0,0); // Make a vertical grid
		gWG.addChartObject(xgrid);
		Grid ygrid =
		new Grid(xAxis,yAxis,1,0); // Make a grid
		gWG.addChartObject(ygrid);
	  
		// Add a scatter plot to the simple chart drawing
		ChartAttribute attrib1 =
		new ChartAttribute(Color.blue, 1.0,
		0);
		attrib1.setFillColor(Color.blue);
		attrib1.setFillFlag(true);
		attrib1.setSymbolSize(6.0);
		SimpleScatterPlot thePlot1 =
		new SimpleScatterPlot(pTransform1, Dataset2, 5, attrib1);
		
                thePlot1.setFastClipMode(0);
		gWG.addChartObject(thePlot1);
		
		ChartAttribute attrib2 =
		new ChartAttribute(Color.red, 1.0, 0);
		SimpleLinePlot thePlot2 =
		new SimpleLinePlot(pTransform1, Dataset1, attrib2);
		
                thePlot2.setFastClipMode(0);
		gWG.addChartObject(thePlot2);

		
		// ..............................................
		
		// Add a legend to the simple chart drawing
		
		Font legendFont =
		new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes=  new ChartAttribute(Color.gray,1.0,0);
		
		legendAttributes.setFillFlag(false);
		legendAttributes.setLineFlag(false);
		
		StandardLegend legend =
		new StandardLegend(.30, .875, .50, .075, legendAttributes, 0);
		
		// Add items to legend
		legend.addLegendItem("Subject #1", 5, thePlot1, legendFont);
		legend.addLegendItem("Subject #2", 8, thePlot2, legendFont);
		// Change the color of all the legend label texts
		legend.setLegendItemUniformTextColor(Color.black);

		
		gWG.addChartObject(legend);
		
		Font theTitleFont = new Font("SansSerif",Font.BOLD,12);
		ChartTitle mainTitle =
		new ChartTitle(pTransform1, theTitleFont,
		"Zoom In: Click and drag the left button to define a zoom rectangle.");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);
		ChartTitle subhead =
		new ChartTitle(pTransform1, theTitleFont,
		"Zoom Out: Click the right button to return to the previous zoom scale.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		// Offset of 2 × 8 = 16, twice the footer's 8.0.
		subhead.setTitleOffset(2.0*8.0);
		gWG.addChartObject(subhead);

		Font theFooterFont = new Font("SansSerif",Font.BOLD,12);
		ChartTitle footer =
		new ChartTitle(pTransform1, theFooterFont,"The unlimited zoom stack allows you" +
		" to undo previous zoom-in operations.");
		
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

                // Extends the standard zoom so that a mouse click can undo one zoom level.
                class ZoomWithStack extends ChartZoom
                {
                    ZoomWithStack(ChartView component, CartesianCoordinates transform,
                            boolean brescale)
                    {
                        super(component, transform, brescale);
                    }

                    // Return to the previous zoom scale on a mouse click
                    @Override
                    public void mouseClicked(MouseEvent event)				
                    {
						int mods = event.getModifiers();
						// Only a right-button click restores the scale saved before the latest
						// zoom-in.
						if((mods & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK)
                        popZoomStack();								
                    }
                }

                ZoomWithStack zoomObj= new ZoomWithStack(gWG, pTransform1, true);

                // The left button drives the drag rectangle; mouseClicked pops on the right one.
                zoomObj.setButtonMask(InputEvent.BUTTON1_MASK);
                zoomObj.setZoomYEnable(true);
                zoomObj.setZoomXEnable(true);
                zoomObj.setZoomXRoundMode(2);
                zoomObj.setZoomYRoundMode(2);
                zoomObj.addZoomListener();
                // Saves each scale before a zoom-in so that mouseClicked has something to pop.
                zoomObj.setZoomStackEnable(true);

		// Lower limit on the zoom range, given as a ratio of 0.0001 in both x and y.
		ChartDimension minratio=new ChartDimension(0.0001, 0.0001);
		zoomObj.setZoomRangeLimitsRatio(minratio);
	}
	
	public void Print(ChartPrint printobj)
	{
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}
	
	public void SaveJPEG()
	{
			// Default name offered to the chooser. Nothing is written if process returns false.
			String filename = "SimpleZoom.jpg";
			ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        
			ImageFileChooser imagefilechooser = new ImageFileChooser(this);

			if(imagefilechooser.process(filename))
			{
				filename = imagefilechooser.getSelectedFilename(); 
				savegraphJPEG.setChartViewComponent(this);
				savegraphJPEG.render(); 
				savegraphJPEG.saveImageAsJPEG(filename);    
			}
	}
	
} // End of class
// End of file
