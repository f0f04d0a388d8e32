package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartPoint3D;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ContourDataset;
import com.altavia.chart2djava.ContourPlot;
import com.altavia.chart2djava.PolarCoordinates;
import com.altavia.chart2djava.PolarLinePlot;
import com.altavia.chart2djava.SimpleDataset;

/** The Contour and Polar panes, the polar and antenna axes tabs and the JScrollPane tab. */
class ContourPolarTest {
	/** The plot area of the contour demos at 800 x 600. */
	private static final Rectangle CONTOUR_AREA = new Rectangle(80, 60, 560, 450);
	/** The square plot area of the polar demos at 800 x 600: centre (400, 300), radius 200. */
	private static final Rectangle POLAR_AREA = new Rectangle(200, 100, 400, 400);

	@Test
	void contourLineCheckBoxSwitchesItsLevelOff() {
		ContourLinePlot demo = new ContourLinePlot();
		// The 2400 level has a random colour; switch it off so only the fixed colours remain.
		demo.checkBoxArray[9].doClick(0);
		int before = ChartTestSupport.count(ChartTestSupport.render(demo, 800, 600), Color.magenta, CONTOUR_AREA);
		demo.checkBoxArray[6].doClick(0);
		BufferedImage after = ChartTestSupport.render(demo, 800, 600);
		assertTrue(before > 200, "the 2000 line is drawn in magenta: " + before);
		assertEquals(0, ChartTestSupport.count(after, Color.magenta, CONTOUR_AREA));
		assertTrue(ChartTestSupport.count(after, Color.green, CONTOUR_AREA) > 200, "the 1600 line stays");
	}

	@Test
	void contourLinePlotViewHoldsTheChartAt800x600() {
		ContourLinePlotView view = new ContourLinePlotView();
		assertEquals(new Rectangle(0, 0, 800, 600), view.contourlineplot.getBounds());
		BufferedImage image = ChartTestSupport.render(view.contourlineplot, 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.green, CONTOUR_AREA) > 200);
	}

	@Test
	void polarAxesChartDrawsMagnitudeAxesAndAngleCircle() {
		BufferedImage image = ChartTestSupport.render(new PolarAxesChart(), 800, 600);
		// The horizontal magnitude axis through the centre, and the circle's top at 90 degrees.
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(220, 299, 160, 3)) > 150);
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(300, 95, 200, 12)) > 20);
		// No data is plotted: a quadrant holds nothing but white.
		assertEquals(0, ChartTestSupport.count(image, Color.black, new Rectangle(430, 150, 100, 100)));
	}

	@Test
	void scrollPanePolarLineScrollsItsLargeChart() {
		ScrollPanePolarLine pane = new ScrollPanePolarLine();
		pane.setSize(800, 600);
		pane.validate();
		assertTrue(pane.getHorizontalScrollBar().isVisible() && pane.getVerticalScrollBar().isVisible());
		BufferedImage image = ChartTestSupport.render(pane.polarline, 1200, 1000);
		assertTrue(ChartTestSupport.count(image, Color.blue, new Rectangle(0, 0, 1200, 1000)) > 500);
	}

	@Test
	void antennaAxesChartDrawsGainRings() {
		BufferedImage image = ChartTestSupport.render(new AntennaAxesChart(), 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.lightGray, POLAR_AREA) > 1000);
	}

	/** ContourFillPlot's set-up on a plane z = 2000 + 100 x, which every triangulation interpolates exactly. */
	@Test
	void filledBandHasTheColourOfTheBandHoldingItsZ() {
		Random random = new Random(5);
		ChartPoint3D[] points = new ChartPoint3D[121];
		for (int i = 0; i < 121; i++) {
			double x = -6.0 + 1.2 * (i % 11) + 1.75 * (random.nextDouble() - 0.5);
			double y = -6.0 + 1.2 * (i / 11) + 1.75 * (random.nextDouble() - 0.5);
			points[i] = new ChartPoint3D();
			points[i].setLocation(x, y, 2000 + 100 * x);
		}
		double[] levels = {1000, 1200, 1400, 1600, 1800, 1900, 2000, 2100, 2200, 2400, 2600, 2800, 3000};
		ChartAttribute[] attribs = new ChartAttribute[14];
		boolean[] lineflags = new boolean[13];
		for (int i = 0; i < 14; i++) {
			attribs[i] = new ChartAttribute(Color.black, 1.0, 0, Color.getHSBColor(i / 14f, 1f, 1f));
			attribs[i].setLineFlag(false);
		}
		ChartView view = new ChartView();
		CartesianCoordinates pTransform1 = new CartesianCoordinates(-7.0, -7.0, 7.0, 7.0);
		pTransform1.setGraphBorderDiagonal(0.1, 0.1, 0.8, 0.85);
		view.addChartObject(new Background(pTransform1, 0, Color.white));
		view.addChartObject(new ContourPlot(pTransform1, new ContourDataset("Plane", points), levels, attribs, lineflags,
				new boolean[13], 13, 1));
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// x = 1.5 (pixel 420): z = 2150, band 8 (2100 to 2200); x = -1.5 (pixel 300): z = 1850, band 5.
		assertEquals(Color.getHSBColor(8 / 14f, 1f, 1f).getRGB(), image.getRGB(420, 269));
		assertEquals(Color.getHSBColor(5 / 14f, 1f, 1f).getRGB(), image.getRGB(300, 269));
	}

	/** PolarLine's rose over the first half circle only: its negative petals show in the lower half. */
	@Test
	void roseNegativeMagnitudesArePlottedOppositeTheirAngle() {
		double[] mag = new double[50];
		double[] ang = new double[50];
		for (int i = 0; i < 50; i++) {
			ang[i] = Math.toRadians(i * 3.6);
			mag[i] = 30.0 * (Math.sin(2.0 * ang[i]) * Math.cos(2.0 * ang[i]));
		}
		SimpleDataset rose = new SimpleDataset("Half rose", mag, ang);
		ChartView view = polarView(rose, rose, new ChartAttribute(Color.blue, 2.0, 0));
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// r = -15 at 67.5 degrees has its tip at 247.5 degrees, 187.5 px out (scale 0 to 16); nothing at 67.5.
		assertTrue(ChartTestSupport.count(image, Color.blue, new Rectangle(322, 467, 13, 13)) > 5);
		assertEquals(0, ChartTestSupport.count(image, Color.blue, new Rectangle(465, 120, 13, 13)));
	}

	/** PolarFill's filled polygon: three points at one magnitude close into a full disc, arcs not chords. */
	@Test
	void filledPolarPolygonFollowsArcs() {
		double third = 2.0 * Math.PI / 3.0;
		SimpleDataset polygon = new SimpleDataset("Polygon", new double[] {0.5, 0.5, 0.5}, new double[] {0.0, third, 2.0 * third});
		ChartView view = polarView(new SimpleDataset("Scale", new double[] {0.7}, new double[] {0.0}), polygon,
				new ChartAttribute(Color.orange, 1.0, 0, Color.orange));
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// Radius 0.5 is 143 px; at 60 degrees the chord lies 71 px out, the arc 143 px.
		assertEquals(Color.orange.getRGB(), image.getRGB(400, 300));
		assertEquals(Color.orange.getRGB(), image.getRGB(464, 189));
		assertEquals(Color.white.getRGB(), image.getRGB(486, 152));
	}

	/** A view set up as PolarLine's: the scale from one dataset, a polar line of another. */
	private static ChartView polarView(SimpleDataset scaleData, SimpleDataset dataset, ChartAttribute attrib) {
		ChartView view = new ChartView();
		PolarCoordinates pPolarTransform = new PolarCoordinates();
		pPolarTransform.setGraphBorderDiagonal(0.25, 0.15, 0.75, 0.85);
		view.addChartObject(new Background(pPolarTransform, 0, Color.white));
		pPolarTransform.autoScale(scaleData);
		view.addChartObject(new PolarLinePlot(pPolarTransform, dataset, attrib));
		return view;
	}
}
