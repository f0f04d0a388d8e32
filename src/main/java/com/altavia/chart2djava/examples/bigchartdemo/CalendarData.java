/*
 * Builds a two-series line chart of random-walk prices against calendar times, with a legend and a
 * data tool tip. The field initializers create the arrays and the start date before the
 * constructor body fills them. Both datasets share the x1 time array, and the time coordinate
 * system is autoscaled over both so each line fits the same axes. The axes, labels, grids, titles,
 * plots, legend and tool tip are then added to this view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

public class CalendarData extends ChartView {

	static final long serialVersionUID = -7141335771805923965L;
	ChartView chart = this;
	Font theFont;
	/**
	 * This count must stay above the arrays it sizes, because field initializers run in order.
	 */
	int nnumpnts = 150;
	GregorianCalendar x1[] = new GregorianCalendar[nnumpnts];
	double y1[] = new double[nnumpnts];
	double y2[] = new double[nnumpnts];
	/**
	 * GregorianCalendar months are zero-based, so the month argument 3 is the fourth month of the
	 * year.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(2002, 3, 8);

	public CalendarData() {
		y1[0] = 120.0;
		y2[0] = 240.0;
		x1[0] = (GregorianCalendar) (currentdate.clone());
		// The first step is 1 hour and every later step is 3 hours. So x1[1] is 1 hour after
		// x1[0], and x1[2] is 4 hours after it.
		currentdate.add(GregorianCalendar.HOUR, 1);

		for (int i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) (currentdate.clone());
			// y1[i] starts at 0 as an array default, so += acts as plain assignment. The step is
			// 10 * (0.51 - r) with r in [0,1), which is between -4.9 and 5.1 and averages +0.1. y2
			// uses 15, giving -7.35 to 7.65 with an average of +0.15.
			y1[i] += y1[i - 1] + 10.0 * (.51 - (Math.random() * 1.0));
			y2[i] += y2[i - 1] + 15.0 * (.51 - (Math.random() * 1.0));
			currentdate.add(GregorianCalendar.HOUR, 3);

		}

		theFont = new Font("SansSerif", Font.BOLD, 12);

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Dataset1", x1, y1);
		TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Dataset2", x1, y2);

		// Passing both datasets makes autoScale cover the range of both series.
		TimeSimpleDataset DatasetArray[] = { Dataset1, Dataset2 };

		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.setWeekType(1);

		pTransform1.autoScale(DatasetArray, 2, 2);
		pTransform1.setGraphBorderDiagonal(.15, .15, .9, .8);

		Background background = new Background(pTransform1, 0, new Color(255,
				255, 255));

		chart.addChartObject(background);

		// Make the x Axis.
		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.black);
		chart.addChartObject(xAxis);

		// Make the Y Axis.
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.black);
		chart.addChartObject(yAxis);

		// Make the x Axis labels.
		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setColor(Color.black);

		chart.addChartObject(xAxisLab);

		// Make the y Axis Labels.
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setColor(Color.black);
		yAxisLab.setAxisLabelsFormat(8);
		chart.addChartObject(yAxisLab);

		// Make the Y axis Title.
		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Price $");
		yaxistitle.setColor(Color.black);
		chart.addChartObject(yaxistitle);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont,
				"Hourly Data - 5 Day Week Mode");
		xaxistitle.setColor(Color.black);
		chart.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.black);
		chart.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.black);
		chart.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3, 0);
		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
				attrib1);
		chart.addChartObject(thePlot1);
		ChartAttribute attrib2 = new ChartAttribute(Color.red, 3, 0);
		SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset2,
				attrib2);
		chart.addChartObject(thePlot2);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

		// Add the title to the chart.
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"XMAT vs BMTC");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chart.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		// Add the footer to the chart.
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Plot data can use Gregorian Calendar dates for the time axis, 5/7 day weeks are supported.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chart.addChartObject(footer);

		Font legendFont = new Font("SansSerif", Font.BOLD, 14);

		// Line drawing is switched off for the legend box.
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1, 0);
		legendAttributes.setLineFlag(false);

		StandardLegend legend = new StandardLegend(0.15, 0.15, 0.55, 0.3,
				legendAttributes, 1);
		legend.addLegendItem("XMAT", 8, thePlot1,
				legendFont);
		legend.addLegendItem("BMTC", 8, thePlot2,
				legendFont);
		// The tool tip formats x values with the time template and y values with the numeric
		// template, and marks the point with a 5-unit symbol. Its listener is added only after all
		// of these are set.
		DataToolTip datatooltip = new DataToolTip(chart);
		TimeLabel xValueTemplate = new TimeLabel(21);
		NumericLabel yValueTemplate = new NumericLabel(
				8, 2);
		ChartSymbol toolTipSymbol = new ChartSymbol(null, 1,
				new ChartAttribute(Color.black));
		toolTipSymbol.setSymbolSize(5.0);
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.setToolTipSymbol(toolTipSymbol);
		datatooltip.addDataToolTipListener();
		// The legend is built earlier but added to the view only after the tool tip is configured.
		chart.addChartObject(legend);

		chart.setResizeMode(1);

	}

}
