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
 * Floating bars: for each of eight stocks one bar runs from its 52-week low to its 52-week high.
 * The bars are cells of a cell plot, each the rectangle [x, x+w] x [low, high].
 */
public class FloatingBarChart2 extends ChartView {

	static final long serialVersionUID = 5039187726615580342L;

	ChartView chartVu = this;

	public FloatingBarChart2() {

		int numBars = 8;
		double barWidth = 0.6;
		double[] low = {18.2, 42.5, 27.0, 61.3, 12.8, 35.4, 50.1, 22.6};
		double[] high = {31.6, 58.9, 44.2, 80.5, 25.1, 47.7, 71.8, 39.3};

		// Cell plot groups: 0 the y start of a cell, 1 its width, 2 its height. The cell of stock k
		// is centred on x = k + 1.
		double[] x1 = new double[numBars];
		double[][] y1 = new double[3][numBars];
		for (int i = 0; i < numBars; i++) {
			x1[i] = i + 1 - barWidth / 2;
			y1[0][i] = low[i];
			y1[1][i] = barWidth;
			y1[2][i] = high[i] - low[i];
		}
		GroupDataset Dataset1 = new GroupDataset("Ranges", x1, y1);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 9 so the ticks fall on 0..9 and the string labels below line up with
		// the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 9.0, 100.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(250, 240, 210),
				new Color(210, 180, 120), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		// Index k names the bar at x = k; indices 0 and 9 are the scale ends.
		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		String[] tickers = {"", "AAPL", "IBM", "MSFT", "GE", "INTC", "ORCL", "HPQ", "SUNW", ""};
		xAxisLab.setAxisLabelsStrings(tickers, 10);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsFormat(8);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Share Price");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(0, 128, 128));
		attrib1.setFillFlag(true);
		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "52-Week Price Ranges");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Each bar floats from the year's low to the year's high. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
