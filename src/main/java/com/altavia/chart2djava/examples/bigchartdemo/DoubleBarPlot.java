/*
 * Builds regional sales for two years as two group datasets and draws each with its own cell plot
 * on one Cartesian system, which places the bars side by side. Both datasets share the x array of
 * zeros, so every bar starts at the y axis and its length is the sale. The y axis has one tick per
 * unit, and string labels replace those tick values with region names. The legend items reuse the
 * plots' fill attributes, so each swatch matches its bars.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.CellPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Two series as horizontal bars side by side: sales per region for two years. Each bar is a cell
 * of a cell plot, the rectangle [0, value] x [y, y+h], one cell plot per year.
 */
public class DoubleBarPlot extends ChartView {

	static final long serialVersionUID = -2284750195513927046L;

	ChartView chartVu = this;

	public DoubleBarPlot() {

		// Must equal the length of both sales arrays and of the regions list less its two empty
		// ends.
		int numRegions = 5;
		// The two bars together are 0.7 high around each region line, which leaves a gap of 0.3
		// before the next region.
		double barHeight = 0.35;
		double[] sales2003 = {12.4, 8.1, 15.7, 6.3, 10.9};
		double[] sales2004 = {14.2, 9.6, 14.8, 8.5, 13.1};

		// Cell plot groups: 0 the y start of a cell, 1 its width, 2 its height. Region k sits at
		// y = k + 1; the 2003 bar lies just above that line and the 2004 bar just below it.
		double[] x1 = new double[numRegions];
		double[][] y1 = new double[3][numRegions];
		double[][] y2 = new double[3][numRegions];
		for (int i = 0; i < numRegions; i++) {
			// One array for both datasets; a nonzero entry would shift both years' bars off the
			// axis.
			x1[i] = 0.0;
			y1[0][i] = i + 1;
			y1[1][i] = sales2003[i];
			y1[2][i] = barHeight;
			// Worked for region 0, North: the 2003 bar spans y 1.0 to 1.35 and the 2004 bar spans
			// 0.65 to 1.0, so they meet on the line y = 1.
			y2[0][i] = i + 1 - barHeight;
			y2[1][i] = sales2004[i];
			y2[2][i] = barHeight;
		}
		GroupDataset Dataset1 = new GroupDataset("2003", x1, y1);
		GroupDataset Dataset2 = new GroupDataset("2004", x1, y2);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// y runs from 0 to 6 so the ticks fall on 0..6 and the region names line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 16.0, 6.0);
		// The plot area ends at 0.75 of the width, which leaves room for the legend placed from
		// 0.80.
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.75, 0.85);

		Background graphbackground = new Background(pTransform1, 0, new Color(225, 235, 245));
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		// The x bound of 16 set above clears the largest sale, 15.7. Larger data needs a wider
		// range, or its bars would run past the plot.
		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setAxisTickSpace(1.0);
		yAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartVu.addChartObject(xAxisLab);

		StringAxisLabels yAxisLab = new StringAxisLabels(yAxis);
		// Index k names the tick at y = k. Entries 0 and 6 are empty because ticks 0 and 6 have no
		// bar.
		String[] regions = {"", "North", "South", "East", "West", "Central", ""};
		// The count must equal the array length, 7, for ticks 0 through 6.
		yAxisLab.setAxisLabelsStrings(regions, 7);
		yAxisLab.setColor(Color.black);
		chartVu.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Sales (Millions $)");
		chartVu.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		chartVu.addChartObject(xgrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(65, 105, 225));
		attrib1.setFillFlag(true);
		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);
		chartVu.addChartObject(thePlot1);

		ChartAttribute attrib2 = new ChartAttribute(Color.black, 1.0, 0, new Color(255, 165, 0));
		attrib2.setFillFlag(true);
		CellPlot thePlot2 = new CellPlot(pTransform1, Dataset2, attrib2);
		chartVu.addChartObject(thePlot2);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0, Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.80, 0.35, 0.15, 0.20, legendAttributes, 1);
		// Passing attrib1 and attrib2, the same objects that fill the bars, keeps legend and bar
		// colours in step.
		legend.addLegendItem("2003", 9, attrib1, legendFont);
		legend.addLegendItem("2004", 9, attrib2, legendFont);
		legend.setLegendItemUniformTextColor(Color.black);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Sales by Region, 2003 and 2004");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Two series drawn as horizontal bars side by side. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
