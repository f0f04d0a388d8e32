/*
 * Builds a bubble chart inside this view from 28 monthly dates and two rows of random values. The
 * constructor fills the arrays, wraps them in a single time-group dataset and autoscales a time
 * coordinate system from it. It then adds backgrounds, axes, labels, titles, grids, the bubble
 * plot and a sized-bubble legend to the view. Every chart object is built on the same pTransform1,
 * so all of them share one scale and one plot area.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.BubblePlot;
import com.altavia.chart2djava.BubblePlotLegend;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

public class BubblePlotChart extends ChartView {

	static final long serialVersionUID = -7040753055597389554L;
	ChartView chart;
	Font theFont;
	/**
	 * These sizes must stay above x1 and y1, because field initializers run in textual order and
	 * the arrays are sized from them.
	 */
	int numGroups = 2, numPoints = 28;
	// Create an array of dates.
	GregorianCalendar x1[] = new GregorianCalendar[numPoints];
	// ngroups value points
	double y1[][] = new double[numGroups][numPoints];

	public BubblePlotChart() {

		// GregorianCalendar months are zero-based, so the month argument 1 is the second month of
		// the year.
		GregorianCalendar currentDate = new GregorianCalendar(2000, 1, 1);

		for (int i = 0; i < numPoints; i++) {
			// currentDate is advanced in place on each pass, so it is cloned; without the clone
			// every x1 entry would be the same object, ending on the last month.
			x1[i] = (GregorianCalendar) (currentDate.clone());
			// Math.random() is in [0,1), so row 0 falls in [10, 310), and row 1 is a tenth of it
			// plus up to 3. For example, 200 in row 0 gives 20 to 23 in row 1, so row 1 spans
			// about 1 to 34.
			y1[0][i] = 10.0 + 300 * (Math.random());
			y1[1][i] = 0.1 * y1[0][i] + 3.0 * (Math.random());

			currentDate.add(GregorianCalendar.MONTH, 1);
		}

		theFont = new Font("SansSerif", Font.BOLD, 12);
		// Every addChartObject call below goes through chart, which is this view.
		chart = this;

		TimeGroupDataset Dataset1 = new TimeGroupDataset("First", x1, y1);
		Dataset1.setStackMode(1);
		TimeCoordinates pTransform1 = new TimeCoordinates(2, 0);
		// The scale is computed from the random data, so the axis ranges differ on each run.
		pTransform1.autoScale(Dataset1, 2, 2);
		// The plot area ends at 0.8 across, which leaves the right-hand strip free for the legend
		// placed at 0.82.
		pTransform1.setGraphBorderDiagonal(.15, .15, 0.8, 0.75);

		Background plotbackground = new Background(pTransform1, 1, Color.white);
		Background graphbackground = new Background(pTransform1, 0,
				new Color(150, 150, 255), new Color(65, 55, 120), 1);
		// The graph background is added before the plot background.
		chart.addChartObject(graphbackground);
		chart.addChartObject(plotbackground);

		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.white);
		chart.addChartObject(xAxis);

		// Make the Y Axis.
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.white);
		chart.addChartObject(yAxis);

		// Make the x Axis labels.
		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setAxisLabelsFormat(50);
		xAxisLab.setColor(Color.white);
		chart.addChartObject(xAxisLab);

		// Make the y Axis Labels.
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsFormat(8);
		yAxisLab.setColor(Color.white);
		chart.addChartObject(yAxisLab);

		// Make the Y axis Title.
		Font titleFont = new Font("SansSerif", Font.BOLD, 12);
		AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont,
				"Shareholder Loss");
		yaxistitle.setColor(Color.white);
		chart.addChartObject(yaxistitle);

		AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont,
				"Time of bankruptcy");
		xaxistitle.setColor(Color.white);
		chart.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		chart.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		chart.addChartObject(ygrid);

		// The bubbles get a black outline with a dark red fill.
		ChartAttribute attrib1 = new ChartAttribute(Color.black, 0, 0);
		attrib1.setFillColor(new Color(177, 33, 33));
		attrib1.setFillFlag(true);
		BubblePlot thePlot1 = new BubblePlot(pTransform1, Dataset1, 0, attrib1);
		chart.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		// Add the title to the chart.
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"DOT COM Bankruptcies and CEO Compensation");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chart.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"The size (radius or area) of the bubble adds an additional dimension to the graph.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);

		chart.addChartObject(footer);

		// Legend bubbles below are drawn with attrib2, filled in the plot's colour.
		ChartAttribute attrib2 = new ChartAttribute(new Color(177, 33, 33), 0,
				0);
		attrib2.setFillColor(new Color(177, 33, 33));
		Font legendFont = new Font("SansSerif", Font.PLAIN, 11);

		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1, 0,
				Color.white);
		legendAttributes.setFillFlag(true);
		legendAttributes.setLineFlag(true);
		// The legend box spans 0.82 to 0.96 across and 0.15 to 0.40 down, to the right of the plot
		// area.
		BubblePlotLegend legend = new BubblePlotLegend(thePlot1, .82, .15, .14,
				.25, legendAttributes);
		// Bubble sizes shown in the legend, in data units.
		legend.addLegendItem("$10 Million", 10.0, attrib2, legendFont);
		legend.addLegendItem("$25 Million", 25.0, attrib2, legendFont);
		legend.addLegendItem("$40 Million", 40.0, attrib2, legendFont);

		legend.addLegendGeneralText(0, "Bubble Size", Color.black, legendFont);

		chart.addChartObject(legend);

	}

}
