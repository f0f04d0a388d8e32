/*
 * Builds a resizable line-and-marker chart of 19 random test scores, labels each data point with
 * its value, and offers printing and JPEG export of the result. Field initializers create the
 * score arrays, and the constructor fills them, wraps them in a dataset and autoscales a Cartesian
 * transform to it. It then adds axes, axis labels and titles, grids, the plot, the main title, a
 * title rule and a footer to this view. Print and SaveJPEG reuse the same assembled view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLineMarkerPlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;

public class LabeledDatapoints extends ChartView {


	static final long serialVersionUID = -2456401611207586610L;
	ChartView gWG;
	//
	// Load test dataset of history test scores for class
	//
	Font theFont;
	/**
	 * numPoints must stay declared before x1 and y1, because their field initializers read it when
	 * the object is created, before the constructor body runs.
	 */
	int numPoints = 19;                    //  number of test scores
	double[] x1 = new double[numPoints];
	double[] y1 = new double[numPoints];
  public LabeledDatapoints() {

  	gWG=this;   		// local reference placeholder for this chart view

        
	// Test scores calculated from random # generator.  
	for  (int i=0; i<numPoints; i++) {
			// x is the 1-based student number, so points run from 1 to 19.
			x1[i]=i+1;
			// Math.random() is in [0,1), so 0.5 minus it lies in (-0.5, 0.5] and the score in (60,
			// 100]. Scores above 98 drop by 5: r = 0.01 gives 99.6, then 94.6, so no final score
			// exceeds 98.
			y1[i]=80.+40.*(.5-Math.random());
			if(y1[i]>98) y1[i]=y1[i]-5;
	}
 
 	theFont=new Font("SansSerif", Font.BOLD, 12);
	SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
  	CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);		
  	// The transform is autoscaled from this run's random scores, so the y range can differ each
  	// time the chart is built.
  	pTransform1.autoScale(Dataset1,2,2);
  	pTransform1.setGraphBorderDiagonal(.15, .15, .9, .8);

	LinearAxis xAxis = new LinearAxis(pTransform1, 0);
	gWG.addChartObject(xAxis);

	LinearAxis yAxis = new LinearAxis(pTransform1, 1);
	gWG.addChartObject(yAxis);

	NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
	xAxisLab.setTextFont(theFont);
	gWG.addChartObject(xAxisLab);
	
	NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
	yAxisLab.setTextFont(theFont);
	gWG.addChartObject(yAxisLab);

	Font titleFont = new Font("SansSerif", Font.BOLD, 12);
	AxisTitle yaxistitle = new AxisTitle(yAxis,titleFont,"Test Score");
    gWG.addChartObject(yaxistitle);
    AxisTitle xaxistitle = new AxisTitle(xAxis,titleFont, "Student #");
    gWG.addChartObject(xaxistitle);

	Grid xgrid = new Grid(xAxis, yAxis,0, 0);
	gWG.addChartObject(xgrid);

	Grid ygrid = new Grid(xAxis, yAxis,1, 0);
	gWG.addChartObject(ygrid);

    	// create simple line marker plot object
    	ChartAttribute attrib1 = new ChartAttribute(Color.blue,1.0,0);
    	// attrib2 differs from attrib1 only by a blue fill and a symbol size of 10; the plot
    	// receives both, attrib1 first.
    	ChartAttribute attrib2 = new ChartAttribute(Color.blue,1.0,0);
    	attrib2.setFillColor(Color.blue);
    	attrib2.setFillFlag(true);
    	attrib2.setSymbolSize(10.);
    	SimpleLineMarkerPlot thePlot1 = new SimpleLineMarkerPlot(pTransform1, Dataset1, 1, attrib1,attrib2,0,1);
    	//  Tell the plot to label each individual datapoint in the dataset
	thePlot1.setShowDatapointValue(true);
	// Template for the data point labels
	NumericLabel modellabel=new NumericLabel();
	modellabel.setXJust(1);
	modellabel.setYJust(0);
	Font modellabelfont = new Font("SansSerif", Font.PLAIN, 10);
	modellabel.setTextFont(modellabelfont);
	modellabel.setTextNudge(0., -5.);
	thePlot1.setPlotLabelTemplate(modellabel);
    	gWG.addChartObject(thePlot1);

	// Add ChartTitle object representing the main title of the chart
	Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
	ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "History Test Results");
	mainTitle.setTitleType(0);
	mainTitle.setTitlePosition(0);
	gWG.addChartObject(mainTitle);

	Line2D titleLine = new Line2D.Double(.1, .1, .9, .1);
	ChartShape titleLineShape=new ChartShape(pTransform1, titleLine, 3, 0., 0., 3, 0);
	titleLineShape.setLineWidth(3.);
	gWG.addChartObject(titleLineShape);

	Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
	ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "Individual data points can be automatically labeled.");
	footer.setTitleType(2);
	footer.setTitlePosition(0);
	footer.setTitleOffset(8.);
	gWG.addChartObject(footer); 
	//  Allow this example to be resizable.
	gWG.setResizeMode(1);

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
   * Same flow as ImageBarChart.SaveJPEG: LabeledDatapoints.jpg is the default name, and rendering
   * and writing happen only when the chooser's process call returns true.
   */
  public void SaveJPEG() {

  	String filename="LabeledDatapoints.jpg";
  	ChartBufferedImage savegraphJPEG=new ChartBufferedImage();
  	ImageFileChooser imagefilechooser = new ImageFileChooser(this);
  	if(imagefilechooser.process(filename)) {
  		filename=imagefilechooser.getSelectedFilename();
  		savegraphJPEG.setChartViewComponent(this);
  		savegraphJPEG.render();
  		savegraphJPEG.saveImageAsJPEG(filename);
  	} 	
  }
}
