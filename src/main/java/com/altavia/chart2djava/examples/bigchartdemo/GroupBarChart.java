/*
 * Draws four series of quarterly revenue as grouped vertical bars on a fixed scale of 0 to 5
 * across and 0 to 60 up. Axes, labels and grid are added first. A loop then builds, for each
 * series, shifted x positions, a dataset, a fill colour and a bar plot, adds the plot to the view
 * and registers it with the legend. The legend is added only after the loop, once it holds all
 * four items, followed by the titles.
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
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Grouped vertical bars: quarterly revenue of four product lines. Each product line is its own
 * bar plot whose x values are shifted so the four bars of a quarter stand side by side.
 */
public class GroupBarChart extends ChartView {

	static final long serialVersionUID = 7730218846017355928L;

	/**
	 * Alias of this view; every chart object is added through it.
	 */
	ChartView chartVu = this;

	public GroupBarChart() {

		int numQuarters = 4;
		int numSeries = 4;
		// This value is both each bar's width and the step between neighbouring bars, so the bars
		// of a quarter touch. Four bars take 0.8 of the 1.0 between quarter ticks.
		double barWidth = 0.2;
		String[] seriesNames = {"Desktops", "Laptops", "Servers", "Printers"};
		// Row s is a series, matching seriesNames[s] and colors[s], and each row needs numQuarters
		// values. The largest value, 51, fits under the fixed y maximum of 60.
		double[][] revenue = {
				{42, 38, 45, 51},
				{30, 36, 41, 48},
				{22, 25, 21, 27},
				{15, 14, 17, 19}};
		Color[] colors = {new Color(70, 130, 180), new Color(220, 20, 60),
				new Color(60, 179, 113), new Color(255, 215, 0)};

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 5 so the ticks fall on 0..5 and quarter q is centred on x = q + 1.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 5.0, 60.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.75, 0.80);

		Background graphbackground = new Background(pTransform1, 0, Color.white, new Color(200, 200, 220), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		String[] quarters = {"", "Q1", "Q2", "Q3", "Q4", ""};
		// Six strings, one for each tick from 0 to 5. The blank ends sit on the scale limits,
		// where no quarter stands.
		xAxisLab.setAxisLabelsStrings(quarters, 6);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Revenue (Millions $)");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0, Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.78, 0.30, 0.18, 0.30, legendAttributes, 1);

		// Series s is offset by (s - 1.5) bar widths, so the four bars of a quarter span
		// [q + 1 - 2w, q + 1 + 2w] around the quarter's tick.
		for (int s = 0; s < numSeries; s++) {
			double[] x1 = new double[numQuarters];
			for (int q = 0; q < numQuarters; q++) {
				// For q = 0, series 0 sits at 1 - 0.3 = 0.7 and series 3 at 1 + 0.3 = 1.3. With
				// width 0.2 the four bars cover 0.6 to 1.4 around the tick at 1.
				x1[q] = q + 1 + (s - 1.5) * barWidth;
			}
			SimpleDataset dataset = new SimpleDataset(seriesNames[s], x1, revenue[s]);
			ChartAttribute attrib = new ChartAttribute(Color.black, 1.0, 0, colors[s]);
			attrib.setFillFlag(true);
			// A base value of 0.0 makes every bar rise from zero.
			SimpleBarPlot thePlot = new SimpleBarPlot(pTransform1, dataset, barWidth, 0.0, attrib, 1);
			chartVu.addChartObject(thePlot);
			legend.addLegendItem(seriesNames[s], 9, thePlot, legendFont);
		}
		// Set after the loop so it applies to all four items.
		legend.setLegendItemUniformTextColor(Color.black);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Quarterly Revenue by Product Line");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Four series drawn as grouped bars. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
