package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;

/**
 * <p> Title: MultiLine.java </p>
 * <p> Description: one MultiLinePlot draws every group of a GroupDataset as its own line. </p>
 * <p>Features:
 * <ul>
 * <li> MultiLinePlot of a four-group GroupDataset </li>
 * <li> StandardLegend </li>
 * <li> DataToolTip </li>
 * </ul>
 * </p>
 **/
public class MultiLine extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = -2290457315764508836L;
	/**
	 * Alias for this; every chart object below is added through it.
	 */
	ChartView gWG = this;

	/**
	 * Plots the average temperature of four made-up towns, month by month, as four lines of one
	 * plot.
	 */
	public MultiLine()
	{
		int numPoints = 12;
		int numGroups = 4;
		double[] x1 = new double[numPoints];
		for (int i = 0; i < numPoints; i++)
			x1[i] = i + 1;
		// One row per group, one column per month; every row holds numPoints values.
		double[][] y1 = {
				{ -3.0, -1.5, 3.0, 9.0, 15.0, 20.0, 23.0, 22.0, 17.5, 11.0, 4.5, -1.0 },
				{ 4.0, 5.0, 8.0, 11.0, 15.0, 18.5, 21.0, 20.5, 17.0, 12.5, 7.5, 4.5 },
				{ 12.0, 13.5, 16.5, 20.0, 24.0, 28.0, 30.5, 30.0, 27.0, 22.0, 16.5, 12.5 },
				{ 25.0, 24.5, 22.0, 18.0, 14.5, 11.5, 11.0, 12.5, 15.0, 18.5, 21.5, 24.0 } };
		String[] names = { "Northfield", "Westport", "Southridge", "Antipode Bay" };

		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		GroupDataset Dataset1 = new GroupDataset("Monthly Temperatures", x1, y1);

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		pTransform1.autoScale(Dataset1, 2, 2);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.72, 0.80);

		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		gWG.addChartObject(xAxis);
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		gWG.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		gWG.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		gWG.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Month");
		gWG.addChartObject(xaxistitle);
		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Average Temperature (C)");
		gWG.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		gWG.addChartObject(ygrid);

		// Each group gets its own clone, so recolouring one line leaves the others alone.
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0);
		ChartAttribute[] attribArray = new ChartAttribute[numGroups];
		for (int j = 0; j < numGroups; j++)
			attribArray[j] = (ChartAttribute) attrib1.clone();
		attribArray[1].setColor(new Color(0, 140, 0));
		attribArray[2].setColor(Color.red);
		attribArray[3].setColor(Color.orange);

		MultiLinePlot thePlot1 = new MultiLinePlot(pTransform1);
		thePlot1.initMultiLinePlot(Dataset1, attribArray);
		gWG.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Monthly Average Temperature of Four Towns");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"A MultiLinePlot draws every group of a GroupDataset as a line of its own.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		// Legend items reuse the plot attributes, so the swatches match the lines.
		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0);
		legendAttributes.setFillColor(Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.76, 0.15, 0.21, 0.25, legendAttributes, 1);
		for (int j = 0; j < numGroups; j++)
			legend.addLegendItem(names[j], 8, attribArray[j], legendFont);
		gWG.addChartObject(legend);

		DataToolTip datatooltip = new DataToolTip(gWG);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.addDataToolTipListener();
	}
}
