/*
 * Builds a chart of two random test-score series over students 1 to 19, with a label under each
 * class caption that shows that class's mean score. A MoveData subclass lets the user drag points
 * with the mouse. When a drag ends on mouse release, updateAverages re-reads both datasets and
 * writes the new means into the labels. The datasets, the labels and the average fields are shared
 * state between the constructor and that listener, so the constructor must assign them all before
 * any drag can happen. Print and SaveJPEG send the finished view to a printer or a JPEG file.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MoveData;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLineMarkerPlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

public class MoveDatapoint extends ChartView {

	/**
	 * Extends the base drag listener with one step: after a release, the average labels are
	 * refreshed from the datasets.
	 */
	class CustomMouseMoveListener extends MoveData {
		CustomMouseMoveListener(ChartView component, CartesianCoordinates transform) {
			super(component, transform);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			// The base call runs first, so MoveData handles the release before updateAverages
			// reads the datasets.
			super.mouseReleased(e); // important!
			updateAverages();
		}
	}
	
	/**
	 * Reads each dataset's mean Y, keeps it in the fields and writes it into the matching value
	 * label. It relies on the constructor having set both datasets and both labels; any earlier
	 * call would hit null fields.
	 */
	public void updateAverages() {
		class1Average = Dataset1.getAverageY();
		class2Average = Dataset2.getAverageY();
		class1AverageLabel.setNumericValue(class1Average);
		class2AverageLabel.setNumericValue(class2Average);
	}


	static final long serialVersionUID = -1017497687025500572L;

	ChartView gWG = this;

	double class1Average;
	double class2Average;

	/**
	 * Field initializers run in textual order, so numPoints is already 19 when the three arrays
	 * below are sized. It must stay above them, because a forward reference to it would not
	 * compile.
	 */
	int numPoints = 19;
	double[] x1 = new double[numPoints];
	double[] y1 = new double[numPoints];
	double[] y2 = new double[numPoints];

	SimpleDataset Dataset1;
	SimpleDataset Dataset2;

	NumericLabel class1AverageLabel;
	NumericLabel class2AverageLabel;

	public MoveDatapoint() {
		for (int i = 0; i < numPoints; i++) {
			// The x values run from 1 to 19, and both datasets below are built on this same array.
			x1[i] = i + 1;
			// Math.random is in [0,1), so 40*(0.5 - r) lies in (-20, 20] and y1 in (60, 100].
			// Anything over 98 drops by 5, so 99 becomes 94 and y1 stays at most 98.
			y1[i] = 80. + 40. * (0.5 - java.lang.Math.random());
			if (y1[i] > 98.)
				y1[i] -= 5;
			// Same scheme centred on 65 with a spread of 30, which gives y2 in (50, 80].
			y2[i] = 65. + 30. * (0.5 - java.lang.Math.random());
			if (y2[i] > 98.)
				y2[i] -= 5;
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		Dataset1 = new SimpleDataset("First", x1, y1);
		Dataset2 = new SimpleDataset("Second", x1, y2);

		SimpleDataset datasetarray[] = new SimpleDataset[2];
		datasetarray[0] = Dataset1;
		datasetarray[1] = Dataset2;

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		// Scaling from the array of both datasets makes the ranges cover both series, not just the
		// first.
		pTransform1.autoScale(datasetarray, 2, 2);
		pTransform1.setGraphBorderDiagonal(0.10, 0.15, 0.85, 0.75);

		Background background1 = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background1);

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
		AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Test Score");
		gWG.addChartObject(yaxistitle);
		AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Student #");
		gWG.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		gWG.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1, 0);

		ChartAttribute attrib2 = new ChartAttribute(Color.blue, 1, 0);
		attrib2.setFillColor(Color.blue);
		attrib2.setFillFlag(true);
		attrib2.setSymbolSize(10);
		// attrib1 styles the connecting line and attrib2 the filled size-10 markers. The red
		// second plot below repeats this pattern.
		SimpleLineMarkerPlot thePlot1 = new SimpleLineMarkerPlot(pTransform1, Dataset1,
				1, attrib1, attrib2, 0, 1);

		thePlot1.setShowDatapointValue(true);
		NumericLabel modellabel = new NumericLabel();
		modellabel.setXJust(1);
		modellabel.setYJust(0);
		Font modellabelfont = new Font("SansSerif", Font.BOLD, 10);
		modellabel.setTextFont(modellabelfont);
		modellabel.setTextNudge(0, -5);
		// This template gives the font, justification and nudge for the per-point value labels
		// switched on above.
		thePlot1.setPlotLabelTemplate(modellabel);
		gWG.addChartObject(thePlot1);

		ChartAttribute attrib3 = new ChartAttribute(Color.red, 1, 0);

		ChartAttribute attrib4 = new ChartAttribute(Color.red, 1, 0);
		attrib4.setFillColor(Color.red);
		attrib4.setFillFlag(true);
		attrib4.setSymbolSize(10);
		SimpleLineMarkerPlot thePlot2 = new SimpleLineMarkerPlot(pTransform1, Dataset2,
				1, attrib3, attrib4, 0, 1);
		thePlot2.setShowDatapointValue(true);
		NumericLabel modellabel2 = new NumericLabel();
		modellabel2.setXJust(1);
		modellabel2.setYJust(0);
		modellabel2.setTextFont(modellabelfont);
		modellabel2.setTextNudge(0, -5);
		thePlot2.setPlotLabelTemplate(modellabel2);
		gWG.addChartObject(thePlot2);

		Font legendFont = new Font("SansSerif", Font.BOLD, 14);
		ChartAttribute legendAttributes = new ChartAttribute(Color.white, 1, 0);
		legendAttributes.setFillFlag(false);
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(.15, 0.9, 0.7, 0.05, legendAttributes, 0);
		legend.addLegendItem("Class #1", 8, thePlot1, legendFont);
		legend.addLegendItem("Class #2", 8, thePlot2, legendFont);
		gWG.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "History Test Results");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font subheadFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle subhead = new ChartTitle(pTransform1, subheadFont,
				"Click and drag any of the data points in the vertical direction.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		gWG.addChartObject(subhead);

		// The averages are computed here because the NumericLabel constructors below need a
		// starting value. After that, only updateAverages changes them.
		class1Average = Dataset1.getAverageY();
		class2Average = Dataset2.getAverageY();

		StringLabel class1Label = new StringLabel(pTransform1, subheadFont, "Class #1\nAverage", 0.9, 0.30,
				3);
		this.gWG.addChartObject(class1Label);

		// Each value label sits just below its caption: 0.35 under 0.30 here, and 0.55 under 0.50
		// for class 2.
		class1AverageLabel = new NumericLabel(pTransform1, subheadFont, class1Average, 0.9, 0.35,
				3, 1, 1);
		this.gWG.addChartObject(class1AverageLabel);

		StringLabel class2Label = new StringLabel(pTransform1, subheadFont, "Class #2\nAverage", 0.9, 0.50,
				3);
		this.gWG.addChartObject(class2Label);

		class2AverageLabel = new NumericLabel(pTransform1, subheadFont, class2Average, 0.9, 0.55,
				3, 1, 1);
		this.gWG.addChartObject(class2AverageLabel);

		// Bound to this view and the shared scale. Through the overridden mouseReleased, every
		// finished drag ends in a call to updateAverages.
		CustomMouseMoveListener mouselistener = new CustomMouseMoveListener(gWG, pTransform1);
		mouselistener.setMarkerType(3);
		mouselistener.setMarkerSize(12.);
		mouselistener.addMouseMoveDataListener();
		mouselistener.setMoveMode(1);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"The movement of the points can be unrestricted, or constrained in the X or Y direction.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8);
		gWG.addChartObject(footer);
}

	/**
	 * The view must be attached to the print object before startPrint is called.
	 */
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * Nothing is rendered or written unless process returns true. The chosen name then replaces
	 * the default, the view is attached before render, and render runs before the save.
	 */
	public void SaveJPEG() {
		String filename = new String("MoveDatapoint.jpg");
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		if (imagefilechooser.process(filename) == true) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
