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
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Monthly temperature ranges of Boston as floating bars: each month's bar runs from the average
 * daily low to the average daily high and is coloured from blue (cold) to red (warm). The bars
 * are cells of a cell plot, each the rectangle [x, x+w] x [low, high].
 */
public class BostonClimate extends ChartView {

	static final long serialVersionUID = 3391826450912277810L;

	ChartView chartVu = this;

	public BostonClimate() {

		int numMonths = 12;
		double barWidth = 0.7;
		// Average daily low and high in degrees Fahrenheit, rounded.
		double[] low = {22, 24, 31, 41, 50, 59, 66, 65, 57, 47, 38, 28};
		double[] high = {36, 39, 45, 56, 67, 76, 82, 80, 73, 62, 52, 41};

		// Cell plot groups: 0 the y start of a cell, 1 its width, 2 its height. Month m (0 =
		// January) is centred on x = m + 1.
		double[] x1 = new double[numMonths];
		double[][] y1 = new double[3][numMonths];
		for (int i = 0; i < numMonths; i++) {
			x1[i] = i + 1 - barWidth / 2;
			y1[0][i] = low[i];
			y1[1][i] = barWidth;
			y1[2][i] = high[i] - low[i];
		}
		GroupDataset Dataset1 = new GroupDataset("Temperature", x1, y1);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 13 so the ticks fall on 0..13 and the month names line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 13.0, 100.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(245, 245, 255),
				new Color(170, 190, 230), 0);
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
		String[] months = {"", "Jan", "Feb", "Mar", "Apr", "May", "Jun",
				"Jul", "Aug", "Sep", "Oct", "Nov", "Dec", ""};
		xAxisLab.setAxisLabelsStrings(months, 14);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Degrees F");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, Color.blue);
		attrib1.setFillFlag(true);
		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);
		// The month's mid temperature, from 29 F to 74 F, sets the mix of red and blue.
		for (int i = 0; i < numMonths; i++) {
			double warmth = ((low[i] + high[i]) / 2.0 - 25.0) / 50.0;
			ChartAttribute monthAttrib = new ChartAttribute(Color.black, 1.0, 0,
					new Color((float) warmth, 0.2f, (float) (1.0 - warmth)));
			monthAttrib.setFillFlag(true);
			thePlot1.setSegmentAttributes(i, monthAttrib);
		}
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Boston Monthly Temperature Range");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Each bar floats from the average daily low to the average daily high.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
