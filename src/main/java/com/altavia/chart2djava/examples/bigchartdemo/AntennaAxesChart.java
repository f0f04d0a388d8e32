package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Color;
import java.awt.Font;

/**
 * The axes of an antenna chart without data: polar axes, the grid of rings and spokes, and their
 * labels. Dataset1 is never plotted; it only scales the rings to the 40 dB span of an antenna
 * pattern.
 */
public class AntennaAxesChart extends com.altavia.chart2djava.ChartView
	{
	static final long serialVersionUID = -8813470365265104457L;
	com.altavia.chart2djava.ChartView gWG = this;
	Font theFont;

	public AntennaAxesChart()
		{
		// Magnitudes are gains in dB above a -40 dB floor, so 40 is 0 dB; the angles cover the
		// full circle.
		double mag1[] = { 10.0, 20.0, 30.0, 40.0 };
		double ang1[] = { 0.0, Math.PI / 2.0, Math.PI, 1.5 * Math.PI };

		theFont = new Font("SansSerif", Font.BOLD, 12);

		com.altavia.chart2djava.SimpleDataset Dataset1 = new com.altavia.chart2djava.SimpleDataset("Scale", mag1, ang1);

		com.altavia.chart2djava.PolarCoordinates pPolarTransform = new com.altavia.chart2djava.PolarCoordinates();
		pPolarTransform.setGraphBorderDiagonal(.25, .15, .75, .85);

		com.altavia.chart2djava.Background background = new com.altavia.chart2djava.Background(pPolarTransform,
				0, new Color(235, 240, 250));
		gWG.addChartObject(background);

		pPolarTransform.autoScale(Dataset1);

		com.altavia.chart2djava.PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();
		gWG.addChartObject(pPolarAxis);

		// Rings at the magnitude ticks and spokes at the angle ticks.
		com.altavia.chart2djava.PolarGrid pPolarGrid = new com.altavia.chart2djava.PolarGrid(pPolarAxis, 0);
		gWG.addChartObject(pPolarGrid);

		com.altavia.chart2djava.PolarAxesLabels pPolarAxisLabels = (com.altavia.chart2djava.PolarAxesLabels) pPolarAxis
				.getCompatibleAxesLabels();
		gWG.addChartObject(pPolarAxisLabels);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		com.altavia.chart2djava.ChartTitle mainTitle = new com.altavia.chart2djava.ChartTitle(pPolarTransform,
				theTitleFont, "Antenna Axes: Gain Rings and Angle Spokes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		com.altavia.chart2djava.ChartTitle subhead = new com.altavia.chart2djava.ChartTitle(pPolarTransform,
				theFont, "Rings mark the gain in dB above a -40 dB floor; the outer circle carries the angle.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		// The subhead stands clear of the 90 degree label above the circle.
		subhead.setTitleOffset(25.0);
		gWG.addChartObject(subhead);

		com.altavia.chart2djava.ChartTitle footer = new com.altavia.chart2djava.ChartTitle(
				pPolarTransform, theFont,
				"An antenna chart is a polar chart whose magnitude is a gain: the centre is the weakest level shown.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);
		}
	}
