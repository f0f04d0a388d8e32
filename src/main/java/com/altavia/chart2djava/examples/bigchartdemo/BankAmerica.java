/*
 * Builds 60 days of simulated prices, stores them as the four groups of one time-group dataset and
 * draws them as open-high-low-close marks on time coordinates. The weekmode value is used twice:
 * once to step the dates in the loop and once as the coordinate system's week type. Keep these two
 * uses the same so the stored dates and the time axis agree on which days exist. The coordinates
 * are scaled from the dataset, and every axis, label, grid, plot and title is built on that one
 * pTransform1.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.OHLCPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/**
 * A bank's daily share price over 60 trading days as an open-high-low-close chart on a five-day
 * week time axis. The prices are a random walk.
 */
public class BankAmerica extends ChartView {

	static final long serialVersionUID = 1864420937751520368L;

	ChartView chartVu = this;

	public BankAmerica() {

		int numDays = 60;
		// Shared by calendarDaysAdd and setWeekType; a different value in either place breaks the
		// agreement between dates and axis.
		int weekmode = 1;
		GregorianCalendar[] x1 = new GregorianCalendar[numDays];
		// Groups: 0 open, 1 high, 2 low, 3 close.
		double[][] y1 = new double[4][numDays];

		// January 5, 2004 is a Monday, so every date stepped by calendarDaysAdd is a weekday.
		GregorianCalendar currentdate = new GregorianCalendar(2004, 0, 5);
		// Starting price. Each day's open starts from the previous close, so the series is
		// continuous from day to day.
		double close = 80.0;
		for (int i = 0; i < numDays; i++) {
			// Each array entry gets its own copy, so reassigning or changing currentdate later
			// cannot alter dates already stored.
			x1[i] = (GregorianCalendar) currentdate.clone();
			// Worked step: with close 80 and a draw of 0.2, open = 80 + 1.5 * 0.3 = 80.45; a next
			// draw of 0.9 gives close = 80.45 + 3.0 * (-0.4) = 79.25.
			double open = close + 1.5 * (0.5 - ChartSupport.getRandomDouble());
			close = open + 3.0 * (0.5 - ChartSupport.getRandomDouble());
			// High and low lie outside both open and close, so low <= open, close <= high.
			y1[0][i] = open;
			y1[1][i] = Math.max(open, close) + 1.0 * ChartSupport.getRandomDouble();
			y1[2][i] = Math.min(open, close) - 1.0 * ChartSupport.getRandomDouble();
			y1[3][i] = close;
			currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		TimeGroupDataset Dataset1 = new TimeGroupDataset("BAC", x1, y1);

		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.setWeekType(weekmode);
		// The scale comes from the dataset's dates and prices, so no bounds are hard-coded and a
		// change to numDays or the price walk rescales the axes.
		pTransform1.autoScale(Dataset1, 1, 1);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.80);

		Background graphbackground = new Background(pTransform1, 0, Color.white, new Color(200, 210, 230), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.black);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.black);
		chartVu.addChartObject(yAxis);

		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		// Format 8 is the code the axis-label demo captions as currency.
		yAxisLab.setAxisLabelsFormat(8);
		yAxisLab.setColor(Color.black);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Share Price");
		yaxistitle.setColor(Color.black);
		chartVu.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		chartVu.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		// Each open-high-low-close mark is 0.6 day wide.
		ChartAttribute attrib1 = new ChartAttribute(new Color(0, 0, 160), 1.5, 0);
		// The mark width is converted from days into the time coordinates' units by ChartCalendar.
		OHLCPlot thePlot1 = new OHLCPlot(pTransform1, Dataset1,
				ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR, 0.6), attrib1);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Bank of America Daily Share Price");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		// Smaller than the 12-point axis font so the long footer fits under the plot.
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Open-high-low-close bars on a five-day week. Data is simulated.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
