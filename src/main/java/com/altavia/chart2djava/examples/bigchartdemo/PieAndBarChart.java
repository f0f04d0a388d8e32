package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPoint2D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.PieChart;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StackedBarPlot;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;

/**
 * Pie chart on the left and a single stacked bar on the right, each with its own transform, joined
 * by two lines and sharing one legend and one set of titles.
 */
public class PieAndBarChart extends ChartView {
	
	static final long serialVersionUID = -6874412538077992887L;
	ChartView gWG = this; //graphics object drawing the chart
	
	
	public PieAndBarChart() {
		
        String[] sPieStrings = {"Technology","Retail","Banking","Automotive","Energy","Aerospace"};

	    // Create an array of chart attributes, line widths and styles for the pie wedges
        ChartAttribute[] attribs=new ChartAttribute[sPieStrings.length];
        
        Color[] colorArray={Color.red,Color.blue,Color.cyan,Color.yellow, Color.green,Color.orange,
        		Color.lightGray,Color.magenta,Color.darkGray,Color.pink};
        
        Font theFont=new Font("SansSerif", Font.BOLD, 12);

    	int numPoints = 6;
       	// x1 holds each slice's value and y1 how far the slice is pulled out; only the first slice
       	// is offset. With a total of 19.6, the first slice is 5.8 / 19.6, about 30% of the pie.
       	double[] x1 = new double[numPoints];
	   	double[] y1 = new double[numPoints];
	   	
   		// numPoints must not exceed sPieStrings.length (6), which sizes attribs, nor
   		// colorArray.length (10). A seventh slice would index past attribs.
   		for (int i=0;i<numPoints; i++) {
        	 attribs[i]=new ChartAttribute(Color.black,1.0,0);
        	 attribs[i].setFillColor(colorArray[i]);
	   	}
	   	
//	   		The following implements an exploded pie chart, where a single slice
//	   		is pulled out
	   	x1[0]=5.8;y1[0]=.2; // TECH
	   	x1[1]=2.2;y1[1]=0.0; // RETAIL
	   	x1[2]=3.5;y1[2]=0.0; // BANKING
	   	x1[3]=4.2;y1[3]=0.0; // AUTOMOTIVE
	   	x1[4]=0.2;y1[4]=0.0; // ENERGY
	   	x1[5]=3.7;y1[5]=0.0; // AEROSPACE

	   	// Define the dataset to plot
	   	SimpleDataset Dataset1 = new SimpleDataset("First",x1,y1);
	   	// Specify the type of coordinates used to convert the data points to
	   	  // display units
	   	CartesianCoordinates pTransform1=new CartesianCoordinates();
	   	// Specify the graph border in normalized coordinates (0.0 to 1.0)
	   	pTransform1.setGraphBorderDiagonal(.05, .2, .45, .8);
		

		// Add a background, this will add a lower priority object so it
		// functions
		// like a graph background
		Background background1 = new Background(pTransform1, 0, Color.lightGray,
				Color.white,1);
		
		gWG.addChartObject(background1);
		
		// add a pie chart 
		PieChart thePlot1=new PieChart(pTransform1,Dataset1,sPieStrings,attribs,1,3);
		thePlot1.setStartPieSliceAngle(-52.5);
        NumericLabel labeltemplate=new NumericLabel();
        labeltemplate.setNumericFormat(8);
        labeltemplate.setDecimalPos(1);
        labeltemplate.setTextFont(theFont);
		thePlot1.setPlotLabelTemplate(labeltemplate);
		thePlot1.setShowDatapointValue(false); // set to true to all the data point values to be plotted
	    thePlot1.setLabelInOut(4,2);
		gWG.addChartObject(thePlot1); // add the plot to the view
		
	// END PIE CHART
		
	// BEGIN BAR CHART	

    int nNumPnts = 1; // number of data points
    int nNumGroups = 5; // number of data groups
    
    double [] xValues = new double [nNumPnts];
    double [][] groupBarData = new double [nNumGroups][nNumPnts];

    xValues[0] = .02;
    // The five values stack to 1.1 + 1.7 + 0.7 + 1.2 + 1.1 = 5.8, the same as the first pie slice,
    // so the bar breaks that slice down.
    groupBarData[0][0] = 1.1; // applied materials
    groupBarData[1][0] = 1.7; // analog devices
    groupBarData[2][0] = .7; // tx
    groupBarData[3][0] = 1.2; // cisco
    groupBarData[4][0] = 1.1; // intel
   
    // Define the dataset to plot
    GroupDataset Dataset2  = new GroupDataset("GroupTimeData", xValues, groupBarData);
    Dataset2.setStackMode(1);

	   	// specify the type of coordinates used to convert the data points to
	   	  // display units
	   	CartesianCoordinates pTransform2=new CartesianCoordinates();
        // autoScale runs first, and the calls below then force x to 0..1 and y to start at 0. So
        // the single bar at x = .02 sits near the left edge and rises from zero.
        pTransform2.autoScale(Dataset2,1, 1);

        // Specify the graph border in normalized coordinates (0.0 to 1.0)
	   	pTransform2.setGraphBorderDiagonal(.6, .2, .8, .8);
	   	pTransform2.setScaleStopX(1.0);
	   	pTransform2.setScaleStartX(0.0);
	   	pTransform2.setScaleStartY(0.0);
	   	
	   	LinearAxis yAxis1 = new LinearAxis(pTransform2, 1);
	    gWG.addChartObject(yAxis1);

	   	NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
	   	yAxisLab1.setAxisLabelsFormat(8);
	   	gWG.addChartObject(yAxisLab1);
	   	
	   	ChartAttribute attrib1 = new ChartAttribute(Color.red,1.0,0,Color.red);
	   	ChartAttribute attrib2 = new ChartAttribute(Color.yellow,1.0,0,Color.yellow);
	   	ChartAttribute attrib3 = new ChartAttribute(Color.blue,1.0,0,Color.blue);
	   	ChartAttribute attrib4 = new ChartAttribute(Color.green,1.0,0,Color.green);
	   	ChartAttribute attrib5 = new ChartAttribute(Color.magenta,1.0,0,Color.magenta);
	   	
	   	attrib1.setFillFlag(true);
	   	attrib2.setFillFlag(true);
	   	attrib3.setFillFlag(true);
	   	attrib4.setFillFlag(true);
	   	attrib5.setFillFlag(true);
	   	
	   		// Index order here matches the group order of groupBarData.
	   		ChartAttribute[] attribArray={attrib1,attrib2,attrib3,attrib4,attrib5};
	   		
	   	StackedBarPlot thePlot2=new StackedBarPlot(pTransform2);
	   	thePlot2.initStackedBarPlot(Dataset2, 1.0, 0.0, attribArray, 0);
	   	
    	// The plot's own label template is changed and then set back on the plot.
    	NumericLabel bardatavalue = thePlot2.getPlotLabelTemplate();
    	bardatavalue.setTextFont(theFont);
    	bardatavalue.setNumericFormat(8);
    	bardatavalue.setDecimalPos(1);
    	bardatavalue.setColor(Color.black);
    	thePlot2.setPlotLabelTemplate(bardatavalue);
    	thePlot2.setBarDatapointLabelPosition(5);
    	thePlot2.setShowDatapointValue(true);

    	gWG.addChartObject(thePlot2);
    	
		ChartPoint2D startarc=new ChartPoint2D();
		ChartPoint2D stoparc=new ChartPoint2D();
		ChartPoint2D arcorigin=new ChartPoint2D();
		
		thePlot1.getPieSlicePoints(0, startarc,stoparc,arcorigin);
		
		Line2D line1=new Line2D.Double(.45,.7,.55,.8);
		Line2D line2=new Line2D.Double(.45,.3,.55,.2);
		
	   	ChartShape shape1=new ChartShape(pTransform2,line1,3,0.0,0.0,3,0);
	   	shape1.setLineWidth(1.0);
	   	gWG.addChartObject(shape1);

	   	ChartShape shape2=new ChartShape(pTransform2,line2,3,0.0,0.0,3,0);
	   	shape2.setLineWidth(1.0);
	   	gWG.addChartObject(shape2);
	   	
	   	Font legendFont = new Font("SansSerif", Font.BOLD, 14);
	   	ChartAttribute legendAttributes=new ChartAttribute(Color.gray, 1.0, 0);
	   	legendAttributes.setFillFlag(false);
	   	legendAttributes.setLineFlag(false);
	   	
	   	StandardLegend legend = new StandardLegend(.82,.2,.99,.6,legendAttributes,1);
	   	// Items are added from the last group to the first, so the legend lists them in reverse
	   	// index order.
	   	legend.addLegendItem("INTC", 9, attribArray[4],legendFont);
	   	legend.addLegendItem("CSCO", 9, attribArray[3],legendFont);
	   	legend.addLegendItem("TXN", 9, attribArray[2],legendFont);
	   	legend.addLegendItem("ADI", 9, attribArray[1],legendFont);
	   	legend.addLegendItem("AMAT", 9, attribArray[0],legendFont);
	   	legend.setLegendItemUniformTextColor(Color.black);
	   	gWG.addChartObject(legend);

        Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
        ChartTitle mainTitle = new ChartTitle(
				pTransform1, theTitleFont,
				"Technology Asset Allocation for Aetius Fund");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);
		
        Font theSubheadFont = new Font("SansSerif", Font.BOLD, 14);
		ChartTitle localTitle = new ChartTitle(
				pTransform2, theSubheadFont,
				"Technology");
		localTitle.setTitleType(1);
		localTitle.setTitlePosition(1);
		localTitle.setColor(Color.black);
		gWG.addChartObject(localTitle);
		
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(
				pTransform1, theFooterFont,
				"Pie charts and other graph types can be combined in the same window.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8);
		footer.setColor(Color.black);
		gWG.addChartObject(footer);

	   	gWG.setResizeMode(1); //change the size of all the chart object as the windows is resized, to maintain the relative plot size and position
    }
		
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}
	
	/**
	 * Nothing is rendered or written if the chooser returns false.
	 */
	public void SaveJPEG() {
    	String filename = "PieAndBarChart.jpg";
    	ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser=new ImageFileChooser(this);
		if (imagefilechooser.process(filename)) {
			filename=imagefilechooser.getSelectedFilename();
		    savegraphJPEG.setChartViewComponent(this);
		    savegraphJPEG.render();
		    savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
