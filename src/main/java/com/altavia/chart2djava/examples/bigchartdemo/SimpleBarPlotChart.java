/*
 * Draws ten fixed weekly values as orange bars on a hand-set scale, over one gradient behind the
 * view and a lighter one behind the plot. The constructor builds one CartesianCoordinates and
 * attaches every axis, label, grid, title and the bar plot to it. The bar plot's label template is
 * restyled and switched on, so each bar shows its value.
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

import java.awt.Color;
import java.awt.Font;

/**
 * A vertical bar chart of ten made-up weekly order counts, drawn over a two-colour gradient that
 * fills the whole view. Each bar carries its value above it.
 */
public class SimpleBarPlotChart extends ChartView {

	static final long serialVersionUID = 2817604455391072519L;

	ChartView chartVu = this;

	public SimpleBarPlotChart() {

		// One bar per week, weeks 1 to 10.
		double[] x1 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		// Every value lies between 0 and 100, the fixed y range below; values over 100 would need
		// that scale changed, since nothing here rescales it.
		double[] y1 = {42, 55, 48, 63, 71, 66, 80, 77, 89, 94};

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		SimpleDataset Dataset1 = new SimpleDataset("Orders", x1, y1);

		// The scale is fixed so that the first and last bars, 0.6 wide and centred on 1 and 10,
		// lie wholly inside the plot area.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 11.0, 100.0);
		// These are fractions of the view: at 800 pixels wide the plot runs from 96 to 736, and
		// the margins hold labels and titles.
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.80);

		// Gradient over the whole view, then a lighter gradient over the plot area.
		Background graphbackground = new Background(pTransform1, 0, new Color(30, 60, 140),
				new Color(150, 190, 255), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, new Color(255, 255, 255),
				new Color(200, 220, 255), 0);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setColor(Color.white);
		// Ticks every 1.0 x unit fall on each week from 1 to 10; decimal position 0 below makes
		// their labels read 1, 2, and so on, without decimals.
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.white);
		chartVu.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setColor(Color.white);
		xAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setColor(Color.white);
		chartVu.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Week");
		xaxistitle.setColor(Color.white);
		chartVu.addChartObject(xaxistitle);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Orders");
		yaxistitle.setColor(Color.white);
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.gray);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(255, 140, 0));
		attrib1.setFillFlag(true);
		// Bars are 0.6 x units wide and stand on y = 0.0; week 10 spans 9.7 to 10.3, and its value
		// of 94 stays 6 units below the top of the scale.
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1, 0.6, 0.0, attrib1, 1);

		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();
		bardatavalue.setTextFont(theFont);
		bardatavalue.setDecimalPos(0);
		bardatavalue.setColor(Color.black);
		thePlot1.setPlotLabelTemplate(bardatavalue);
		// The template was fetched, restyled to whole black numbers and stored back before the
		// labels are switched on here, so week 1 shows 42 above its bar.
		thePlot1.setShowDatapointValue(true);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Weekly Orders Received");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"A simple bar plot over gradient backgrounds. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		chartVu.addChartObject(footer);
	}
}
