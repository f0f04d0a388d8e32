/*
 * Builds a stacked bar chart. The four-by-six cost table becomes a group dataset with one group
 * per cost part and one x value per year, and stack mode piles each year's parts into a single
 * bar. The coordinate system is fixed, not scaled from the data, so the y stop must stay above the
 * tallest stack if the numbers change. One fill attribute per part is shared by the bar plot and
 * the legend, which keeps the legend swatches the same colours as the bar segments.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StackedBarPlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Stacked bars of a retiree's yearly drug costs over six years, split into four parts: premium,
 * deductible, co-payments and costs the plan does not cover.
 */
public class MedicareDrugCosts extends ChartView {

	static final long serialVersionUID = 4158830267091442715L;

	ChartView chartVu = this;

	public MedicareDrugCosts() {

		int numYears = 6;
		String[] partNames = {"Premium", "Deductible", "Co-payments", "Not covered"};
		// Dollars per year, one row per cost part, one column per year.
		double[][] costs = {
				{420, 445, 470, 500, 530, 565},
				{250, 265, 275, 290, 310, 320},
				{750, 800, 860, 920, 990, 1060},
				{1300, 1380, 1470, 1560, 1650, 1750}};
		double[] x1 = new double[numYears];
		for (int i = 0; i < numYears; i++) {
			// Years sit at x = 1..6, so year i matches entry i + 1 of the years label array and no
			// bar is centred on the scale's edge at 0.
			x1[i] = i + 1;
		}
		GroupDataset Dataset1 = new GroupDataset("Drug Costs", x1, costs);
		// With the groups stacked, each bar's height is the year's total. The first year is 420 +
		// 250 + 750 + 1300 = 2720, and the last is 565 + 320 + 1060 + 1750 = 3695.
		Dataset1.setStackMode(1);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 7 so the ticks fall on 0..7 and the years line up with the bars. The
		// y stop clears the largest total, 3695.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 7.0, 4000.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.75, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(255, 255, 240),
				new Color(210, 210, 180), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		// One tick per unit gives eight ticks, at 0 through 7, one for each entry of the years
		// array.
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		// The empty first and last entries fill the ticks at 0 and 7, which have no bar. The count
		// 8 must equal the array's length.
		String[] years = {"", "2006", "2007", "2008", "2009", "2010", "2011", ""};
		xAxisLab.setAxisLabelsStrings(years, 8);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsFormat(8);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Cost per Year");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		Color[] colors = {new Color(65, 105, 225), new Color(255, 165, 0),
				new Color(46, 139, 87), new Color(178, 34, 34)};
		// The array is sized from partNames, giving one attribute per group. The colors array must
		// have at least as many entries, or the loop throws ArrayIndexOutOfBoundsException.
		ChartAttribute[] attribArray = new ChartAttribute[partNames.length];
		for (int i = 0; i < partNames.length; i++) {
			attribArray[i] = new ChartAttribute(Color.black, 1.0, 0, colors[i]);
			attribArray[i].setFillFlag(true);
		}
		StackedBarPlot thePlot1 = new StackedBarPlot(pTransform1);
		// The bars are 0.6 units wide on a one-unit spacing. Attribute i fills the segments of
		// group i, which is row costs[i].
		thePlot1.initStackedBarPlot(Dataset1, 0.6, 0.0, attribArray, 1);
		chartVu.addChartObject(thePlot1);

		// Listed top group first, so the legend reads in the order of the stack.
		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0, Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.78, 0.30, 0.19, 0.30, legendAttributes, 1);
		for (int i = partNames.length - 1; i >= 0; i--) {
			// Each legend item reuses the same attribute object as its bar segment, so a colour
			// change in the colors array shows in both places.
			legend.addLegendItem(partNames[i], 9, attribArray[i], legendFont);
		}
		legend.setLegendItemUniformTextColor(Color.black);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Medicare Drug Costs per Retiree");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Stacked bars of the cost parts for each year. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
