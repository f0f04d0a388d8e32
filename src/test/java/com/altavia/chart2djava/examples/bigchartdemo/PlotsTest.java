/*
 * Renders demo views offscreen and checks them by counting pixels of a given colour inside fixed
 * pixel rectangles. The first test draws the bubble demo as it stands and looks for its bubbles,
 * one recoloured bubble and the key. The second builds a pie by hand and, for each wedge, predicts
 * the pixel halfway out along its middle angle, then checks both the colour drawn there and that
 * nearest-point lookup names the same wedge.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartPoint2D;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.NearestPointData;
import com.altavia.chart2djava.PieChart;
import com.altavia.chart2djava.SimpleDataset;

/** The demos of bubble, OHLC, candlestick, pie and ring plots. */
class PlotsTest {

	@Test
	void realGDPGrowthShowsGreenAndRecolouredBubbles() {
		BufferedImage image = ChartTestSupport.render(new RealGDPGrowth(), 800, 600);
		// The plot area in pixels at 800x600; counts inside it leave out the legend and the key.
		Rectangle plotArea = new Rectangle(70, 68, 560, 410);
		assertTrue(ChartTestSupport.count(image, Color.green, plotArea) > 5000);
		// Bubble 19 is always recoloured burlywood (the legend's "Sub-Saharan Africa").
		assertTrue(ChartTestSupport.count(image, new Color(0xDEB887), plotArea) > 20);
		// The bubble key: black sample rings in the white box at the top right.
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(632, 90, 128, 140)) > 300);
	}

	@Test
	void wedgeAnglesFollowTheSizesFromTheStartAngle() {
		// As LabeledPieChart builds its pie: sizes from x (total 19.4), wedge 0 pulled out by 0.2, start -45°.
		Color[] colors = {Color.red, Color.blue, Color.cyan, Color.yellow, Color.green};
		double[] x = {5.8, 2.2, 3.5, 4.2, 3.7};
		ChartAttribute[] attribs = new ChartAttribute[5];
		for (int i = 0; i < 5; i++) {
			attribs[i] = new ChartAttribute(Color.black, 1.0, 0);
			attribs[i].setFillColor(colors[i]);
		}
		CartesianCoordinates coords = new CartesianCoordinates();
		coords.setGraphBorderDiagonal(.1, .2, .9, .9);
		PieChart pie = new PieChart(coords, new SimpleDataset("First", x, new double[] {0.2, 0, 0, 0, 0}),
				new String[] {"Technology", "Retail", "Banking", "Automotive", "Aerospace"}, attribs, 0, 0);
		pie.setStartPieSliceAngle(-45.0);
		ChartView view = new ChartView();
		view.addChartObject(pie);
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// Plot area 640 x 420 centred at (400, 330): radius 210 / 1.2 = 175.
		double start = -45.0;
		for (int k = 0; k < 5; k++) {
			// The wedge's middle angle is its start plus half its sweep; for wedge 0 that is -45 +
			// 360 * 5.8 / 19.4 / 2 ≈ 8.81°.
			double mid = Math.toRadians(start + 360.0 * x[k] / 19.4 / 2.0);
			// Halfway along the radius, plus 0.2 of the radius for the pulled-out wedge 0: 35 +
			// 87.5 = 122.5 pixels, which puts wedge 0's probe near (521, 311).
			double d = (k == 0 ? 0.2 * 175 : 0.0) + 0.5 * 175;
			int px = (int) Math.round(400 + d * Math.cos(mid));
			// Subtracted because pixel y grows downward while the angle turns counterclockwise.
			int py = (int) Math.round(330 - d * Math.sin(mid));
			// All 9 pixels of the 3x3 box must have the wedge's fill, so an edge or outline under
			// the probe fails the check.
			assertTrue(ChartTestSupport.count(image, colors[k], new Rectangle(px - 1, py - 1, 3, 3)) == 9, "wedge " + k);
			NearestPointData found = new NearestPointData();
			// A hit within 5 pixels must be found, and it must be the wedge whose colour was just
			// seen.
			assertTrue(pie.calcNearestPoint(new ChartPoint2D(px, py), 5, found));
			assertEquals(k, found.getNearestPointIndex());
			// Moves on by the wedge's full sweep, so the next wedge starts where this one ends.
			start += 360.0 * x[k] / 19.4;
		}
		// (100, 100) lies about 378 pixels from the centre, beyond the radius even with the
		// pull-out, so no wedge is reported.
		assertFalse(pie.calcNearestPoint(new ChartPoint2D(100, 100), 5, new NearestPointData()));
	}
}
