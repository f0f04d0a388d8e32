package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.CellPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartText;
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
 * Japan's workforce split by age band as horizontal bars, the band names on the y axis and each
 * bar's value at its end. The bars are cells of a cell plot, each the rectangle [0, value] x
 * [y, y+h].
 */
public class JapanWorkforce extends ChartView {

	static final long serialVersionUID = -8462019375520166741L;

	ChartView chartVu = this;

	public JapanWorkforce() {

		int numBands = 6;
		double barHeight = 0.6;
		// Workers in millions per age band, youngest first.
		double[] workers = {5.6, 13.9, 14.2, 15.1, 12.6, 4.8};

		// Cell plot groups: 0 the y start of a cell, 1 its width, 2 its height. Band k is centred
		// on y = k + 1.
		double[] x1 = new double[numBands];
		double[][] y1 = new double[3][numBands];
		for (int i = 0; i < numBands; i++) {
			x1[i] = 0.0;
			y1[0][i] = i + 1 - barHeight / 2;
			y1[1][i] = workers[i];
			y1[2][i] = barHeight;
		}
		GroupDataset Dataset1 = new GroupDataset("Workforce", x1, y1);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// y runs from 0 to 7 so the ticks fall on 0..7 and the band names line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 20.0, 7.0);
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.82);

		Background graphbackground = new Background(pTransform1, 0, new Color(255, 250, 240),
				new Color(230, 200, 200), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setAxisTickSpace(1.0);
		yAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(xAxisLab);

		StringAxisLabels yAxisLab = new StringAxisLabels(yAxis);
		String[] bands = {"", "15-24", "25-34", "35-44", "45-54", "55-64", "65+", ""};
		yAxisLab.setAxisLabelsStrings(bands, 8);
		yAxisLab.setColor(Color.black);
		chartVu.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Workers (Millions)");
		chartVu.addChartObject(xaxistitle);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Age");
		chartVu.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		chartVu.addChartObject(xgrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(188, 0, 45));
		attrib1.setFillFlag(true);
		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);
		chartVu.addChartObject(thePlot1);

		// Each value sits just right of its bar's end, centred on the bar, in data coordinates.
		Font valueFont = new Font("SansSerif", Font.BOLD, 11);
		for (int i = 0; i < numBands; i++) {
			ChartText valueLabel = new ChartText(pTransform1, valueFont, workers[i] + "M",
					workers[i] + 0.2, i + 1, 1);
			valueLabel.setXJust(0);
			valueLabel.setYJust(1);
			valueLabel.setColor(Color.black);
			chartVu.addChartObject(valueLabel);
		}

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Japan's Workforce by Age");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Horizontal bars with string labels on the y axis. Data is approximate.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
