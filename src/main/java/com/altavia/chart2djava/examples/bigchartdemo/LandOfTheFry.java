/*
 * Builds a bar chart in the constructor. Seven yearly values become a dataset at x = 1..7, placed
 * in a fixed coordinate system running 0..8 on x and 0..35 on y. The backgrounds, axes, labels,
 * grid, bar plot and titles are then each added to the view. The x axis shows year strings instead
 * of numbers, and the bar plot prints each bar's value through its label template. Because the
 * scale is fixed rather than taken from the data, a value above 35 would reach past the top of the
 * plot.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * A bar chart of frozen french fries eaten per person per year, every five years from 1970 to
 * 2000, each bar labelled with its value.
 */
public class LandOfTheFry extends ChartView {

	static final long serialVersionUID = -3097552146638201947L;

	ChartView chartVu = this;

	public LandOfTheFry() {

		int numYears = 7;
		// Pounds per person per year, 1970 first.
		double[] pounds = {12.5, 16.0, 19.2, 22.4, 25.1, 27.6, 29.8};
		double[] x1 = new double[numYears];
		for (int i = 0; i < numYears; i++) {
			// Bars sit at x = 1..7 instead of 0..6, so none is centred on the scale's edge at 0,
			// and bar i lines up with entry i + 1 of the years array.
			x1[i] = i + 1;
		}
		SimpleDataset Dataset1 = new SimpleDataset("Fries", x1, pounds);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 8 so the ticks fall on 0..8 and the years line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 8.0, 35.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.18, 0.92, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(255, 230, 120),
				new Color(220, 60, 20), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, new Color(255, 250, 230));
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		// One tick per unit gives nine ticks, at 0 through 8, matching the nine entries of the
		// years array below.
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		// Entry k labels tick k, so 1970 sits under the bar at x = 1. The empty first and last
		// entries fill the ticks at 0 and 8, which have no bar. The count 9 must match the array's
		// length.
		String[] years = {"", "1970", "1975", "1980", "1985", "1990", "1995", "2000", ""};
		xAxisLab.setAxisLabelsStrings(years, 9);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Pounds per Person");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(new Color(139, 69, 19), 1.0, 0, new Color(255, 200, 40));
		attrib1.setFillFlag(true);
		// The 0.6 bar width is in x units, so bars one unit apart leave a gap of 0.4 between them.
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1, 0.6, 0.0, attrib1, 1);
		// The template is fetched, changed and set back. The value labels then use the axis font,
		// black text and one decimal place, so 16.0 prints as 16.0 rather than 16.
		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();
		bardatavalue.setTextFont(theFont);
		bardatavalue.setDecimalPos(1);
		bardatavalue.setColor(Color.black);
		thePlot1.setPlotLabelTemplate(bardatavalue);
		// Without this flag the template settings above have no visible effect.
		thePlot1.setShowDatapointValue(true);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 20);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Land of the Fry");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theSubheadFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle subhead = new ChartTitle(pTransform1, theSubheadFont,
				"Frozen french fries eaten per person per year");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		subhead.setColor(Color.black);
		chartVu.addChartObject(subhead);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"A bar chart with string labels on the x axis. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
