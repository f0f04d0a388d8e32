package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.PolarAxes;
import com.altavia.chart2djava.PolarAxesLabels;
import com.altavia.chart2djava.PolarCoordinates;
import com.altavia.chart2djava.PolarGrid;
import com.altavia.chart2djava.PolarLinePlot;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;

/**
 * Antenna demo view: the radiation patterns of a half-wave-spaced four-element array and of a
 * single dipole, gain in dB against angle, drawn as polar lines. The polar magnitude is the gain
 * above a -40 dB floor, so the outer ring is 0 dB and the centre -40 dB.
 */
public class AntennaChart extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 2046631583950174419L;
	ChartView gWG = this;
	Font theFont;

	public AntennaChart()
	{
		int nump1 = 360;
		double floordB = -40.0;
		double[] ang1 = new double[nump1];
		double[] arraymag = new double[nump1];
		double[] dipolemag = new double[nump1];

		for (int i = 0; i < nump1; i++)
		{
			// One point per degree, in radians.
			ang1[i] = Math.toRadians(i);
			// Array factor of 4 elements half a wavelength apart: |sin(2 psi) / (4 sin(psi/2))|
			// with psi = pi cos(angle). It is 1 (0 dB) broadside, at 90 and 270 degrees.
			double psi = Math.PI * Math.cos(ang1[i]);
			double af = Math.abs(Math.sin(psi / 2.0)) < 1.0e-9 ? 1.0
					: Math.abs(Math.sin(2.0 * psi) / (4.0 * Math.sin(psi / 2.0)));
			double dipole = Math.abs(Math.sin(ang1[i]));
			// Gains below the floor are clipped to it, so no magnitude is negative.
			arraymag[i] = Math.max(20.0 * Math.log10(Math.max(af * dipole, 1.0e-9)), floordB) - floordB;
			dipolemag[i] = Math.max(20.0 * Math.log10(Math.max(dipole, 1.0e-9)), floordB) - floordB;
		}

		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Polar datasets hold the magnitude as x and the angle as y.
		SimpleDataset Dataset1 = new SimpleDataset("Four-element array", arraymag, ang1);
		SimpleDataset Dataset2 = new SimpleDataset("Dipole", dipolemag, ang1);

		PolarCoordinates pPolarTransform = new PolarCoordinates();
		pPolarTransform.setGraphBorderDiagonal(0.25, 0.15, 0.75, 0.85);

		Background background = new Background(pPolarTransform, 0, Color.white);
		gWG.addChartObject(background);

		// Both patterns peak at 0 dB, 40 above the floor, so either dataset scales the rings.
		pPolarTransform.autoScale(Dataset1);

		PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();
		gWG.addChartObject(pPolarAxis);
		PolarGrid pPolarGrid = new PolarGrid(pPolarAxis, 0);
		gWG.addChartObject(pPolarGrid);
		PolarAxesLabels pPolarAxisLabels = (PolarAxesLabels) pPolarAxis.getCompatibleAxesLabels();
		gWG.addChartObject(pPolarAxisLabels);

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0);
		PolarLinePlot thePlot1 = new PolarLinePlot(pPolarTransform, Dataset1, attrib1);
		gWG.addChartObject(thePlot1);

		ChartAttribute attrib2 = new ChartAttribute(Color.red, 2.0, 0);
		PolarLinePlot thePlot2 = new PolarLinePlot(pPolarTransform, Dataset2, attrib2);
		gWG.addChartObject(thePlot2);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pPolarTransform, theTitleFont,
				"Antenna Radiation Patterns: Gain (dB) against Angle");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pPolarTransform, theFont,
				"Rings give the gain in dB above a -40 dB floor: the outer ring is 0 dB, the centre -40 dB.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0);
		legendAttributes.setFillColor(Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.76, 0.15, 0.23, 0.10, legendAttributes, 1);
		legend.addLegendItem("Four-element array", 8, thePlot1, legendFont);
		legend.addLegendItem("Dipole", 8, thePlot2, legendFont);
		gWG.addChartObject(legend);

		DataToolTip datatooltip = new DataToolTip(gWG);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.addDataToolTipListener();
	}
}
