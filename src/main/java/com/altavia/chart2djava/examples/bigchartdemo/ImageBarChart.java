/*
 * Builds a chart whose data cells are drawn with a JPEG image loaded from the class path, doing
 * all the assembly in the constructor, and offers printing and JPEG export of the finished view.
 * The constructor fills a three-group dataset and scales a Cartesian transform to it. It then adds
 * the background, axes, axis labels and titles, grids, the image cell plot, the main title and the
 * footer to this view, in that order. Print and SaveJPEG both hand this same view to a library
 * helper, so they output whatever the constructor assembled.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.CellPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageBarChart extends ChartView {


	static final long serialVersionUID = 5175284571593835092L;
      ChartView gWG;
	
  public ImageBarChart() {
  	// Every chart object below is added through gWG, which points at this view, so all of them are
  	// added to this same view.
  	gWG=this;   		// local reference placeholder for this chart view
  	
	//
	// Load dataset
	//
	
   int numGroups=3;
   int numPoints = 23;
   double[] x1 = new double[numPoints];
   double[][] y1 = new double[numGroups][numPoints];
   int cntr=0;
   double imagewidth=0.225;
   double imageheight=9.0;
   int i;
   
   // Groups 1 and 2 hold the same width (0.225) and height (9.0) for every point, while group 0,
   // filled by the loops below, holds each point's y position.
   for(i=0;i<numPoints;i++) {
   	y1[1][i]=imagewidth;
   	y1[2][i]=imageheight;
   }
   
   // Each loop stacks points at one year. x is the year minus half the width, e.g. 1999 - 0.225/2
   // = 1998.8875, so a span 0.225 wide starting there is centered on 1999. y steps 12, 22, ... up
   // to 82 for i = 8. The three loops give 8, 5 and 2 points for 1999, 2000 and 2001, with cntr
   // carrying the next free index from one loop to the next.
   for(i=1;i<=8;i++) {
  	x1[cntr]=1999-imagewidth/2.0;
	y1[0][cntr]=2+10*i;
	++cntr;
   }
   
   for(i=1;i<=5;i++) {
	x1[cntr]=2000-imagewidth/2.0;
	y1[0][cntr]=2+10*i;
	++cntr;
   }
   
   for(i=1;i<=2;i++) {
	x1[cntr]=2001-imagewidth/2.0;
	y1[0][cntr]=2+10*i;
	++cntr;
   }
 
 	
 	Font theFont = new Font("SansSerif", Font.BOLD, 12);

	GroupDataset Dataset1 = new GroupDataset("First", x1, y1);
  	Dataset1.setAutoScaleNumberGroups(1);
  	Dataset1.setStackMode(1);
  
  	CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);		

  	pTransform1.autoScale(Dataset1,2,2);
  	// These are set after autoScale so the x range is fixed at 1998 to 2002, leaving one year of
  	// margin on either side of the data years 1999 to 2001.
  	pTransform1.setScaleStartX(1998); pTransform1.setScaleStopX(2002); 
	
  	pTransform1.setGraphBorderDiagonal(.15, .1, .9, .825);
	
	Background background = new Background(pTransform1, 1, Color.white);
	gWG.addChartObject(background); 

	LinearAxis xAxis = new LinearAxis(pTransform1, 0);
	gWG.addChartObject(xAxis);

	LinearAxis yAxis = new LinearAxis(pTransform1, 1);
	gWG.addChartObject(yAxis);

	NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
	xAxisLab.setTextFont(theFont); 
	xAxisLab.setAxisLabelsEnds(0);
	gWG.addChartObject(xAxisLab);
	
	NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
	yAxisLab.setTextFont(theFont);
	gWG.addChartObject(yAxisLab);

	Font titleFont = new Font("SansSerif", Font.BOLD, 12);
	AxisTitle yaxistitle = new AxisTitle(yAxis,titleFont,"$Trillions");
    gWG.addChartObject(yaxistitle);
    AxisTitle xaxistitle = new AxisTitle(xAxis,titleFont, "Calendar Year");
    gWG.addChartObject(xaxistitle);

	Grid xgrid = new Grid(xAxis, yAxis,0, 0);
	gWG.addChartObject(xgrid);

	Grid ygrid = new Grid(xAxis, yAxis,1, 0);
	gWG.addChartObject(ygrid);
	    
      // create object to plot points
    	CellPlot thePlot1 = new CellPlot(pTransform1);
    	ChartAttribute attrib1 = new ChartAttribute(Color.blue,1.0,0);
    	attrib1.setFillColor(Color.blue);
    	attrib1.setFillFlag(true);
    	thePlot1.initCellPlot(Dataset1,attrib1); 

        ImageIcon aImageIcon = null;
        // getResource resolves this relative path against this class's package. If the image is
        // missing, the URL is null and the cell plot is never added, so the chart shows only
        // background, axes, grids and titles.
        URL aImageURL = getClass().getResource("images/FactoryImage.jpg");
        if (aImageURL != null) { // image found
            aImageIcon = new ImageIcon(aImageURL);
            Image aImage = aImageIcon.getImage();

            thePlot1.setPlotImage(aImage);

            gWG.addChartObject(thePlot1);
        }

	Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
	ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Smokestack Industries Continue to Decline");
	mainTitle.setTitleType(0);
	mainTitle.setTitlePosition(0);
	gWG.addChartObject(mainTitle);

	Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
	ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "JPEG images can be used as elements in a chart.");
	footer.setTitleType(2);
	footer.setTitlePosition(0);
	footer.setTitleOffset(8.);
	gWG.addChartObject(footer); 

  }
  
  /**
   * Sets this view as the print target before starting the print, so the printed output is this
   * chart.
   */
  public void Print(ChartPrint printobj) {

    	printobj.setPrintChartView(this);
    	printobj.startPrint();
  }
  
  
  /**
   * Offers ImageBarChart.jpg as the default name. Only if the chooser's process call returns true
   * is the view rendered to an image and written to the chosen file; otherwise nothing is saved.
   */
  public void SaveJPEG() {

  	String filename="ImageBarChart.jpg";
  	ChartBufferedImage savegraphJPEG=new ChartBufferedImage();
  	ImageFileChooser imagefilechooser = new ImageFileChooser(this);
  	if(imagefilechooser.process(filename)) {
  		filename=imagefilechooser.getSelectedFilename();
  		savegraphJPEG.setChartViewComponent(this);
  		savegraphJPEG.render();
  		savegraphJPEG.saveImageAsJPEG(filename);
  	} 	
  }
  
  
  /**
   * Overriding with an empty body skips whatever ChartView's own version would set, so this view
   * applies no rendering hints to the Graphics2D.
   */
  @Override
  public void setRenderingHints(Graphics2D g2) {
  return;
  }

}
