package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Plots eight yearly values against a time axis named yAxis and a linear value axis named xAxis.
 */
public class VerticalDateTimeAxis extends ChartView {
	static final long serialVersionUID = -3263580956502497228L;

	public VerticalDateTimeAxis() {
		initializeChart();
	}

	/**
	 * Builds the whole chart. It is called once from the constructor.
	 */
	public void initializeChart() {
		// Frame
		ChartView ChartVu = this;

		int nnumpnts = 8;
		// dates and values are parallel arrays: index i pairs a date with its value.
		GregorianCalendar dates[] = new GregorianCalendar[nnumpnts];
		double values[] = new double[nnumpnts];

		// Create a test collection of dated values.
		GregorianCalendar currentdate = new GregorianCalendar(1998, 0/* January */, 1);
		values[0] = 100.0;
		dates[0] = (GregorianCalendar) currentdate.clone();
		// The date is advanced after the clone, so dates[0] is January 1, 1998. Each later point
		// is one year on, ending at January 1, 2005.
		currentdate.add(Calendar.MONTH, 12);
		for (int i = 1; i < nnumpnts; i++) {
			dates[i] = (GregorianCalendar) currentdate.clone();
			// values[i] starts at 0.0, so += just stores the previous value plus a random step.
			// For example, i = 4 with a random 0.25 adds 25 × 4 × 0.5 = 50.
			values[i] += values[i - 1] + 25 * i * (.75 - ChartSupport.getRandomDouble());
			currentdate.add(Calendar.MONTH, 12);
		}
		// Create a font for the axis title
		Font theFont = new Font("SansSerif", Font.BOLD, 10);

		// Create a simple scatterplot data set from the randomly generated data.
		TimeSimpleDataset dataset = new TimeSimpleDataset("Actual Sales", values, dates);
		// Create a transform object to transform from data coordinates
		// to screen coordinates..
		TimeCoordinates transform = new TimeCoordinates();

		// Attach the transform object to the data so that we can automatically
		// set the transform object scales based on the maximum and minimum data
		// points contained in the data set.
		transform.autoScale(dataset, 2, 2);
		// These calls come after autoScale so the fixed starts replace the autoscaled ones. Values
		// start at 0, and time starts July 1, 1997, half a year before the first point.
		transform.setScaleStartX(0.0);
		transform.setTimeScaleStart(new GregorianCalendar(1997, Calendar.JULY, 1));

		// Define the graph area
		transform.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.8);

		// Set up drawing background
		Background background = new Background(transform, 0,
				Color.white);
		ChartVu.addChartObject(background);
		// Setup Y-axis
		TimeAxis yAxis = new TimeAxis(transform);
		ChartVu.addChartObject(yAxis);
		LinearAxis xAxis = new LinearAxis(transform, 0);
		ChartVu.addChartObject(xAxis);

		// The labels are built from yAxis, so that axis has to exist first.
		TimeAxisLabels yAxisLab = new TimeAxisLabels(yAxis);
		yAxisLab.setAxisLabelsFormat(50);
		ChartVu.addChartObject(yAxisLab);
		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(8);
		ChartVu.addChartObject(xAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Millions $");
		ChartVu.addChartObject(xaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setLineWidth(1.0);
		ChartVu.addChartObject(ygrid);

		SimpleLinePlot thePlot1 = new SimpleLinePlot(transform, dataset, new ChartAttribute(Color.blue, 2.0, 0));
		ChartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 14);
		ChartTitle mainTitle = new ChartTitle(transform, theTitleFont,
				"Vertical scaling for Time/Date");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		ChartVu.addChartObject(mainTitle);

		// Add footer
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
		ChartTitle footer = new ChartTitle(transform, theFooterFont, "");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		ChartVu.addChartObject(footer);

		ChartVu.setResizeMode(1);

		// Mouse over tool tip support
		DataToolTip datatooltip = new DataToolTip(ChartVu);
		// The templates and format are set before the tool tip is enabled and its mouse listener
		// is added.
		NumericLabel xValueTemplate = new NumericLabel(8, 0);
		TimeLabel yValueTemplate = new TimeLabel(21);
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(4);
		datatooltip.getToolTipSymbol().setColor(Color.red);
		datatooltip.setEnable(true);
		datatooltip.addDataToolTipListener();
	}

	public void Print(ChartPrint printobj) {
		// Get the current ChartView from the screen
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "Histogram.jpg";

		// Save the ChartView on a disk file in a JPEG format
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(
				this);
		// Nothing is rendered or written unless the chooser returns true. The chosen name replaces
		// the default.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
