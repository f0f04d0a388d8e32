/*
 * Builds a chart of two simulated weekly stock price series over 400 weeks, drawn as lines against
 * a time x-axis and a logarithmic y-axis. The constructor generates the data in four phases: a
 * flat random walk, a multiplicative climb, a divisive decline with price floors and a final
 * floored walk. The series therefore rise and fall by large factors, which a log scale keeps
 * readable. All chart objects share one TimeCoordinates transform and are added to this view in
 * order, ending with a legend, a footer and a data tooltip.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LogAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Demonstrate drawing time series using a logarithmic y-axis.
 */

public class FinLogPlot extends ChartView {
	/**
	 * Alias for this view; every chart object is added through it.
	 */
	ChartView gWG = this;

	final static long serialVersionUID = 2281367561242640262L;

	public FinLogPlot() {

		final int nNumPnts = 400;
		final int nNumGroups = 2;

		// Both arrays are sized by nNumPnts; the four loops below together fill indices 1 to 399,
		// each value derived from the one before it.
		final GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
		final double[][] stockPriceData = new double[nNumGroups][nNumPnts];

		GregorianCalendar currentdate = new GregorianCalendar(1996, 2, 5);
		// Calendar.add changes currentdate in place, so every stored date must be a clone; without
		// the clones all entries would be one object holding the last date.
		xValues[0] = (GregorianCalendar) currentdate.clone();
		currentdate.add(Calendar.WEEK_OF_YEAR, 1);

		stockPriceData[0][0] = 25.0;
		stockPriceData[1][0] = 12.0;
		int i;
		// Phase one: 99 additive steps of between -0.5 and +0.5, so both series drift around their
		// starting prices of 25 and 12.
		for (i = 1; i < 100; i++) {
			xValues[i] = (GregorianCalendar) currentdate.clone();
			stockPriceData[0][i] = stockPriceData[0][i - 1]
					+ (0.5 - Math.random());
			stockPriceData[1][i] = stockPriceData[1][i - 1]
					+ (0.5 - Math.random());
			currentdate.add(Calendar.WEEK_OF_YEAR, 1);

		}

		// Phase two: each step multiplies by a factor from 0.955 to 1.085 for the first series
		// (mean about 1.02) and from 0.958 to 1.108 for the second (mean about 1.03), giving
		// compounding growth.
		for (i = 100; i < 200; i++) {
			xValues[i] = (GregorianCalendar) currentdate.clone();

			stockPriceData[0][i] = stockPriceData[0][i - 1]
					* (1.0 + 0.13 * (0.65 - Math.random()));
			stockPriceData[1][i] = stockPriceData[1][i - 1]
					* (1.0 + 0.15 * (0.72 - Math.random()));
			currentdate.add(Calendar.WEEK_OF_YEAR, 1);

		}

		// Phase three: each step divides by a factor from 0.98 to 1.06 for the first series and
		// from 0.985 to 1.075 for the second, so prices shrink on average.
		for (i = 200; i < 375; i++) {
			xValues[i] = (GregorianCalendar) currentdate.clone();
			stockPriceData[0][i] = stockPriceData[0][i - 1]
					/ (1.0 + 0.08 * (0.75 - Math.random()));
			// A first-series price below 1.0 is lifted by 1 to 2, and a second-series price below
			// 2.0 by 2 to 3. This keeps both series positive, as a logarithmic axis requires.
			if (stockPriceData[0][i] < 1.0)
				stockPriceData[0][i] += 1.0 + Math.random();

			stockPriceData[1][i] = stockPriceData[1][i - 1]
					/ (1.0 + 0.09 * (0.83 - Math.random()));
			if (stockPriceData[1][i] < 2.0)
				stockPriceData[1][i] += 2.0 + Math.random();

			currentdate.add(Calendar.WEEK_OF_YEAR, 1);
		}

		// Phase four: additive steps again, with a mean of +0.1 for the first series and +0.25 for
		// the second. A step that drops below the floor is replaced by the previous value plus 2
		// to 3 for the first series, or plus 3 to 4 for the second.
		for (i = 375; i < nNumPnts; i++) {
			xValues[i] = (GregorianCalendar) currentdate.clone();
			stockPriceData[0][i] = stockPriceData[0][i - 1]
					+ (0.60 - Math.random());
			if (stockPriceData[0][i] < 2.0)
				stockPriceData[0][i] = stockPriceData[0][i - 1] + 2.0
						+ (Math.random());
			stockPriceData[1][i] = stockPriceData[1][i - 1]
					+ (0.75 - Math.random());
			if (stockPriceData[1][i] < 1.0)
				stockPriceData[1][i] = stockPriceData[1][i - 1] + 3.0
						+ (Math.random());
			currentdate.add(Calendar.WEEK_OF_YEAR, 1);
		}

		TimeGroupDataset Dataset1 = new TimeGroupDataset("Stock Data",
				xValues, stockPriceData);

		// Create a transform object and autoscale it
		TimeCoordinates pTransform1 = new TimeCoordinates();

		pTransform1.setWeekType(1);

		pTransform1.setTimeScaleTransforms(2, 1);

		pTransform1.autoScale(Dataset1, 1, 2);

		pTransform1.setGraphBorderDiagonal(0.1, 0.15, 0.9, 0.85);

		// Set up the background for the entire graph
		Background graphbackground1 = new Background(pTransform1,
				0, Color.white, Color.lightGray,
				1);
		gWG.addChartObject(graphbackground1);

		// Set up the background for the plot region
		Background plotbackground1 = new Background(pTransform1,
				1, Color.white);
		gWG.addChartObject(plotbackground1);

		// Draw the plot axes
		TimeAxis xAxis1 = new TimeAxis(pTransform1);
		xAxis1.setColor(Color.black);
		gWG.addChartObject(xAxis1);

		// The y-axis is logarithmic on the shared transform, and the NumericAxisLabels below are
		// built from this axis.
		LogAxis yAxis1 = new LogAxis(pTransform1, 1);
		yAxis1.setColor(Color.black);
		yAxis1.setLogTickFormat(2);
		gWG.addChartObject(yAxis1);

		// Print labels for each axes
		TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setColor(Color.black);
		gWG.addChartObject(xAxisLab1);

		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setAxisLabelsFormat(8);
		yAxisLab1.setColor(Color.black);
		gWG.addChartObject(yAxisLab1);

		// Draw grid lines for each axes
		Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
		xgrid1.setColor(Color.black);
		gWG.addChartObject(xgrid1);

		Grid xgrid2 = new Grid(xAxis1, yAxis1, 0, 1);
		xgrid2.setColor(Color.gray);

		gWG.addChartObject(xgrid2);

		Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
		ygrid1.setColor(Color.black);
		gWG.addChartObject(ygrid1);

		Grid ygrid2 = new Grid(xAxis1, yAxis1, 1, 1);
		ygrid2.setColor(Color.gray);
		gWG.addChartObject(ygrid2);

		// Draw the data points
		ChartAttribute attrib1 = new ChartAttribute(java.awt.Color.red, 2.0,
				0);
		ChartAttribute attrib2 = new ChartAttribute(java.awt.Color.blue, 2.0,
				0);
		// One attribute per group, in group order: group 0 red, group 1 blue; the legend reuses
		// the same two objects so its entries match the lines.
		final ChartAttribute[] attribs = { attrib1, attrib2 };

		MultiLinePlot thePlot1 = new MultiLinePlot(pTransform1);

		thePlot1.initMultiLinePlot(Dataset1, attribs);
		gWG.addChartObject(thePlot1);

		// Draw the main title
		Font theTitleFont = new java.awt.Font("SansSerif", Font.BOLD, 20);

		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"DOT COM or DOT BOMB");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		gWG.addChartObject(mainTitle);

		// Set up legend
		Font legendFont = new java.awt.Font("SansSerif", Font.BOLD, 14);
		final ChartAttribute legendAttributes = new ChartAttribute(Color.gray,
				1.0, 0);
		// With both flags off, the legend's own frame draws neither outline nor fill.
		legendAttributes.setLineFlag(false);
		legendAttributes.setFillFlag(false);

		StandardLegend legend = new StandardLegend(0.1, 0.1, 0.8, 0.15,
				legendAttributes, 0);
		legend.addLegendItem("DSCV", 8, attrib1,
				legendFont);
		legend.addLegendItem("IAZN", 8, attrib2,
				legendFont);

		gWG.addChartObject(legend);

		// Draw a little explanatory text in the footer
		Font theFooterFont = new java.awt.Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(
				pTransform1,
				theFooterFont,
				"A five year chart of many Internet and telecom stocks is best displayed using a logarithmic y-axis.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		gWG.addChartObject(footer);

		// Set up the data tool tip
		DataToolTip datatooltip = new DataToolTip(gWG);

		// Tooltips show the date through TimeLabel format 21 and the value through a NumericLabel
		// template, marking the point with a size 8 black symbol; the listener is added last,
		// after templates and symbol are set.
		final TimeLabel xValueTemplate = new TimeLabel(21);
		final NumericLabel yValueTemplate = new NumericLabel(
				8, 2);

		final ChartSymbol toolTipSymbol = new ChartSymbol(null,
				1, new ChartAttribute(Color.black));
		toolTipSymbol.setSymbolSize(8.0);
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.setToolTipSymbol(toolTipSymbol);

		datatooltip.addDataToolTipListener();

	}

	/**
	 * Prints this view through the given ChartPrint object.
	 */
	public void Print(ChartPrint printobj) {

		printobj.setPrintChartView(this);
		printobj.startPrint();

	} // Print ()

	/**
	 * Offers FinLogPlot.jpg in the file chooser, and only if process returns true renders this
	 * view and saves it as a JPEG under the chosen name.
	 */
	public void SaveJPEG() {

		String filename = "FinLogPlot.jpg";

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		if (imagefilechooser.process(filename)) {

			filename = imagefilechooser.getSelectedFilename();

			// Send the ChartView object that will be saved to the image window
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);

		}

	} // SaveJPEG ()

} // FinLogPlot
