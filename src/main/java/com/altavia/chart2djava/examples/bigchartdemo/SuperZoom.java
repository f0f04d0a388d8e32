package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Chart view with five random walks sharing one x vector. Each walk has its own coordinate system
 * so its y axis scales alone, and one zoom object rescales all five together.
 */
public class SuperZoom extends ChartView {
	static final long serialVersionUID = -4582285417838409653L;
	ChartView chartView = this;
	Font theFont;
	/**
	 * Field initializers run before the constructor body, so every array below is sized from this
	 * value.
	 */
	int numPoints = 10000;
	double[] x1 = new double[numPoints];
	double[] y1 = new double[numPoints];
	double[] y2 = new double[numPoints];
	double[] y3 = new double[numPoints];
	double[] y4 = new double[numPoints];
	double[] y5 = new double[numPoints];

	public SuperZoom() {
		super();

		// x[i] = 0.01 + i, so x runs from 0.01 to 9999.01.
		x1[0] = 0.01;
		y1[0] = 10080.0;
		y2[0] = 1000.0;
		y3[0] = 200.0;
		y4[0] = 10.0;
		y5[0] = 50.0;
		// Generate random walks for each data set.
		for (int i = 1; i < numPoints; ++i) {
			x1[i] = 0.01 + i;
			// Each step adds scale * (bias - r) with r in [0, 1). Here the step lies in (-192,
			// 208] and averages +8, so this walk tends upward. y2, with bias 0.48, drifts down
			// about 3.8 per step.
			y1[i] = y1[i - 1] + 400.0 * (0.52 - Math.random());
			y2[i] = y2[i - 1] + 190.0 * (0.48 - Math.random());
			y3[i] = y3[i - 1] + 90.0 * (0.51 - Math.random());
			y4[i] = y4[i - 1] + 2.0 * (0.49 - Math.random());
			y5[i] = y5[i - 1] + 13.0 * (0.5 - Math.random());
		}

		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Create random data sets to plot.
		SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
		SimpleDataset Dataset2 = new SimpleDataset("Second", x1, y2);
		SimpleDataset Dataset3 = new SimpleDataset("Third", x1, y3);
		SimpleDataset Dataset4 = new SimpleDataset("Fourth", x1, y4);
		SimpleDataset Dataset5 = new SimpleDataset("Fifth", x1, y5);

		// Specify the min and max of the data range that has to be drawn in a
		// graph.
		// Auto-scaling can be done by obtaining min and max values from the data
		// set.
		// Or else,
		// create a CartesianCoordinates object and specify the min and max scaling.

		// Specify coordinate transforms.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);

		// Every transform scales the same x1 values, so all five share one x range and only their
		// y ranges differ.
		pTransform1.autoScale(Dataset1, 2, 2);

		CartesianCoordinates pTransform2 = new CartesianCoordinates(0, 0);
		pTransform2.autoScale(Dataset2, 2, 2);

		CartesianCoordinates pTransform3 = new CartesianCoordinates(0, 0);
		pTransform3.autoScale(Dataset3, 2, 2);

		CartesianCoordinates pTransform4 = new CartesianCoordinates(0, 0);
		pTransform4.autoScale(Dataset4, 2, 2);

		CartesianCoordinates pTransform5 = new CartesianCoordinates(0, 0);
		pTransform5.autoScale(Dataset5, 2, 2);

		// Specify position of axes in terms of percentage of client window width
		// and height.
		// Specify graph region size as a fraction of the client area window size.
		pTransform1.setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.75);
		// Identical borders make the five transforms overlay one rectangle. The 0.35 left edge
		// leaves room for the axes placed left of the plot.
		pTransform2.setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.75);
		pTransform3.setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.75);
		pTransform4.setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.75);
		pTransform5.setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.75);

		// Make background white.
		Background background = new Background(pTransform1,
				0, Color.white);
		chartView.addChartObject(background);

		// Specify chart attributes, colors, to be used for multiple datasets.
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0,
				0);
		ChartAttribute attrib2 = new ChartAttribute(Color.red, 2.0,
				0);
		ChartAttribute attrib3 = new ChartAttribute(Color.green, 2.0,
				0);
		ChartAttribute attrib4 = new ChartAttribute(Color.orange, 2.0,
				0);
		ChartAttribute attrib5 = new ChartAttribute(Color.magenta, 2.0,
				0);

		// Axes
		// Create primary x-axis on the main coordinate transform object.
		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		// Make bottom horizontal axis thicker.
		xAxis.setLineWidth(2.0);
		// Add the x-axis to the list of objects in ChartView.
		chartView.addChartObject(xAxis);

		// Define a LinearAxis object for the y-axis. (use pTransform1).
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		// Set the y-axis intercept value to zero.
		yAxis1.setAxisIntercept(0.0);
		// Set axis color to blue. (make axis color match chart object attributes)
		// Will be first y-axis, on the left of plot.
		yAxis1.setChartObjAttributes(attrib1);
		chartView.addChartObject(yAxis1);

		// Define second y axis for the single graph region.
		LinearAxis yAxis2 = new LinearAxis(pTransform2, 1);
		// Intercepts are x values in data units, left of x = 0, spaced 1700 apart to set the axes
		// side by side outside the graph area. With an x scale of roughly 0 to 10000 over 0.55 of
		// the width, each step is about 0.09 of the window.
		yAxis2.setAxisIntercept(-1800.0);
		yAxis2.setChartObjAttributes(attrib2);
		chartView.addChartObject(yAxis2);

		LinearAxis yAxis3 = new LinearAxis(pTransform3, 1);
		yAxis3.setAxisIntercept(-3500.0);
		yAxis3.setChartObjAttributes(attrib3);
		chartView.addChartObject(yAxis3);

		LinearAxis yAxis4 = new LinearAxis(pTransform4, 1);
		yAxis4.setAxisIntercept(-5200.0);
		yAxis4.setChartObjAttributes(attrib4);
		chartView.addChartObject(yAxis4);

		// Last y-axis sits at the right end of the x-axis.
		LinearAxis yAxis5 = new LinearAxis(pTransform5, 1);
		// Read from the x axis once at construction, so this axis stays at the x maximum of the
		// initial scale.
		yAxis5.setAxisIntercept(xAxis.getAxisMax());
		yAxis5.setAxisTickDir(2);
		yAxis5.setChartObjAttributes(attrib5);
		chartView.addChartObject(yAxis5);

		// Define axis tick labels for x-axis of appropriate type.
		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartView.addChartObject(xAxisLab);

		// Define axis tick labels for y-axis of appropriate type.
		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setTextFont(theFont);
		yAxisLab1.setAxisLabelsFormat(3);
		chartView.addChartObject(yAxisLab1);

		NumericAxisLabels yAxisLab2 = new NumericAxisLabels(yAxis2);
		yAxisLab2.setTextFont(theFont);
		chartView.addChartObject(yAxisLab2);

		NumericAxisLabels yAxisLab3 = new NumericAxisLabels(yAxis3);
		yAxisLab3.setTextFont(theFont);
		chartView.addChartObject(yAxisLab3);

		NumericAxisLabels yAxisLab4 = new NumericAxisLabels(yAxis4);
		yAxisLab4.setTextFont(theFont);
		chartView.addChartObject(yAxisLab4);

		NumericAxisLabels yAxisLab5 = new NumericAxisLabels(yAxis5);
		yAxisLab5.setTextFont(theFont);
		chartView.addChartObject(yAxisLab5);

		// Label x axis.
		Font axisTitleFont = new Font("SansSerif", Font.BOLD, 12);
		AxisTitle xaxistitle = new AxisTitle(xAxis, axisTitleFont,
				"Event Partition");
		chartView.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis1, 0, 0);
		chartView.addChartObject(xgrid);

		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
				attrib1);
		thePlot1.setFastClipMode(0);
		chartView.addChartObject(thePlot1);

		SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform2, Dataset2,
				attrib2);
		thePlot2.setFastClipMode(0);
		chartView.addChartObject(thePlot2);

		SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform3, Dataset3,
				attrib3);
		thePlot3.setFastClipMode(0);
		chartView.addChartObject(thePlot3);

		SimpleLinePlot thePlot4 = new SimpleLinePlot(pTransform4, Dataset4,
				attrib4);
		thePlot4.setFastClipMode(0);
		chartView.addChartObject(thePlot4);

		SimpleLinePlot thePlot5 = new SimpleLinePlot(pTransform5, Dataset5,
				attrib5);
		thePlot5.setFastClipMode(0);
		chartView.addChartObject(thePlot5);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Zoom In: Click and drag the left button to define a zoom rectangle.");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartView.addChartObject(mainTitle);

		ChartTitle subhead = new ChartTitle(pTransform1, theTitleFont,
				"Zoom Out: Click the right button to return to the previous zoom scale.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		subhead.setTitleOffset(16.0);
		chartView.addChartObject(subhead);

		// Add footer title.
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Zoom-in and zoom-out an unlimited number of x- and y-axes.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);

		// Add zoom operation to this ChartView.
		// Use button 1 to define a zoom box.
		// Use button 3 to zoom-out.
		// Create an array of coordinate transforms for each axis that will be
		// rescaled.
		CartesianCoordinates[] transformArray = { pTransform1, pTransform2,
				pTransform3, pTransform4, pTransform5 };

		// Zoom subclass whose mouse click handler replaces the inherited one.
		class ZoomWithStack extends ChartZoom {
			ZoomWithStack(ChartView component,
					CartesianCoordinates[] TransformArrayIn, int numAxis,
					boolean bscaleUndoRedo) {
				super(component, TransformArrayIn, numAxis, bscaleUndoRedo);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				int mods = e.getModifiers();
				// The empty branch ignores clicks without the right button. A right click pops one
				// zoom level.
				if ((mods & InputEvent.BUTTON3_MASK) != InputEvent.BUTTON3_MASK) ;
				else
					popZoomStack();
			}
		}

		// 5 is the length of transformArray, so all five coordinate systems are rescaled by each
		// zoom.
		ZoomWithStack zoomObj = new ZoomWithStack(chartView, transformArray, 5, true);
		// Zoom rectangle is drawn with the left mouse button.
		zoomObj.setButtonMask(InputEvent.BUTTON1_MASK);
		zoomObj.setZoomYEnable(true);
		zoomObj.setZoomXEnable(true);
		zoomObj.setZoomXRoundMode(2);
		zoomObj.setZoomYRoundMode(2);
		zoomObj.addZoomListener();
		// Keeps earlier scales on a stack so popZoomStack in the click handler can step back
		// through them.
		zoomObj.setZoomStackEnable(true);
	}

	/**
	 * Hands this view to the print object and starts printing it.
	 */
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}
	
	
	/**
	 * Offers SuperZoom.jpg as the default name. Nothing is written unless the chooser's process
	 * call returns true.
	 */
	public void SaveJPEG()
	{
		String filename="SuperZoom.jpg";
		
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser  imagefilechooser = new ImageFileChooser(this);
		if(imagefilechooser.process(filename) == true)
		{
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			// Renders after binding this view so the saved image holds the current zoom state.
			savegraphJPEG.render();			
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
	
}
