/*
 * Renders core demo charts offscreen through ChartTestSupport and checks the pixels and scale
 * values that result. Most tests build one demo, render it at 800 x 600 and count pixels of an
 * expected colour inside a rectangle where a line, axis or tick should fall, passing when the
 * count clears a threshold. Others drive scroll bars, autoScale, a frame's layout or the JPEG
 * writer and compare scale ends or image sizes. Each test builds its own demo, so no state is
 * shared between them.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.SimpleDataset;

/** The demos built on the library's core: coordinates, axes, labels, text, line plots and legends. */
class CoreDemosTest {

	/**
	 * True when red, green and blue sum below 200, so near-black anti-aliased tick pixels count as
	 * well as pure black; for example (60, 60, 60) sums to 180 and is dark.
	 */
	private static boolean dark(BufferedImage image, int x, int y) {
		Color c = new Color(image.getRGB(x, y));
		return c.getRed() + c.getGreen() + c.getBlue() < 200;
	}

	@Test
	void linearAxesLieWhereTheirInterceptsPutThem() {
		BufferedImage image = ChartTestSupport.render(new LinearAxes(), 800, 600);
		// pTransform1: y from -100 to 100 over rows 60..240, so its x axis (intercept 0) runs along row 150.
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(90, 149, 180, 3)) > 150);
		// pTransform32: y inverted (25 at the bottom, row 480, 10 at the top); intercept 31 lies 0.4 of the
		// height below the bottom, at row 528.
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(250, 527, 300, 3)) > 250);
	}

	@Test
	void logAxisHasEqualDecadesWithLongerMajorTicks() {
		BufferedImage image = ChartTestSupport.render(new LogAxes(), 800, 600);
		// Log x from 1 to 10000 over columns 56..240: a decade every 46 pixels. Only the major ticks (8 px)
		// reach 6 px below the axis at row 450; the minor ticks at 2 and 3 (columns 70, 78) are 4 px long.
		for (int x : new int[] {56, 102, 148, 194})
			assertTrue(dark(image, x, 456) || dark(image, x + 1, 456), "decade tick at " + x);
		assertTrue(!dark(image, 70, 456) && !dark(image, 78, 456));
		// The minor tick at 2 does reach row 452, two pixels below the axis; either neighbouring
		// column passes, as with the decade ticks above.
		assertTrue(dark(image, 69, 452) || dark(image, 70, 452));
	}

	@Test
	void autoScaleRoundsOutwardToTicks() {
		SimpleDataset data = new SimpleDataset("d", new double[] {1, 2, 3}, new double[] {61.3, 94.2, 70.0});
		CartesianCoordinates exact = new CartesianCoordinates(0, 0);
		// With 0, 0 the y range keeps the data's own ends, so it starts at the smallest value,
		// 61.3.
		exact.autoScale(data, 0, 0);
		assertEquals(61.3, exact.getScaleStartY(), 1e-9);
		CartesianCoordinates major = new CartesianCoordinates(0, 0);
		// With 1, 1 the y range 61.3 to 94.2 widens outward to the ticks 60 and 100.
		major.autoScale(data, 1, 1);
		assertEquals(60.0, major.getScaleStartY(), 1e-9);
		assertEquals(100.0, major.getScaleStopY(), 1e-9);
		CartesianCoordinates log = new CartesianCoordinates(1, 1);
		// Coordinates built with 1, 1 round to whole decades instead: 61.3 goes down to 10 and
		// 94.2 up to 100.
		log.autoScale(data, 1, 1);
		assertEquals(10.0, log.getScaleStartY(), 1e-9);
		assertEquals(100.0, log.getScaleStopY(), 1e-9);
		// With no spacing set, 0..3 ticks in whole steps: PieAndLineChart's Q4 stands under x = 3, the plot's right end.
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(new PieAndLineChart(), 800, 600), Color.black,
				new Rectangle(528, 486, 26, 14)) > 10);
	}

	@Test
	void labeledDatapointsShowTheBlueLineAndMarkers() {
		BufferedImage image = ChartTestSupport.render(new LabeledDatapoints(), 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.blue, new Rectangle(120, 90, 600, 390)) > 500);
	}

	@Test
	void scrollBarPansTheChart() {
		LinePlotScrollBar chart = new LinePlotScrollBar();
		// The horizontal bar's value becomes the x start and the 100-unit width is kept, so 50
		// gives a scale of 50 to 150.
		chart.jScrollBar1.setValue(50);
		assertEquals(50.0, chart.pTransform1.getScaleStartX(), 1e-9);
		assertEquals(150.0, chart.pTransform1.getScaleStopX(), 1e-9);
		// The vertical bar's value sets the y stop, here 20.
		chart.jScrollBar2.setValue(20);
		assertEquals(20.0, chart.pTransform1.getScaleStopY(), 1e-9);
		BufferedImage image = ChartTestSupport.render(chart, 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.red, new Rectangle(120, 90, 600, 360)) > 200);
	}

	@Test
	void resizeableObjectsFillThePositionChart() {
		BufferedImage image = ChartTestSupport.render(new ResizeableObjects(), 800, 600);
		assertTrue(ChartTestSupport.count(image, new Color(255, 64, 64), new Rectangle(100, 60, 620, 110)) > 5000);
	}

	@Test
	void fixedSizeScrollableHoldsTheLargeChart() {
		FixedSizeScrollable pane = new FixedSizeScrollable();
		// The view is taken from the viewport and rendered at its own preferred size, which must
		// be 1200 wide.
		ChartView chart = (ChartView) pane.getViewport().getView();
		BufferedImage image = ChartTestSupport.render(chart, chart.getPreferredSize().width, chart.getPreferredSize().height);
		assertEquals(1200, image.getWidth());
		assertTrue(ChartTestSupport.count(image, Color.red, new Rectangle(0, 0, 1200, 1000)) > 300);
	}

	@Test
	void helperWrittenChartsShowTheirData() {
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(new FinOptions(), 800, 600), Color.cyan,
				new Rectangle(120, 90, 600, 390)) > 300);
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(new MultipleAxes(), 800, 600), Color.magenta,
				new Rectangle(280, 90, 440, 340)) > 200);
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(new AxisLabelsChart(), 800, 600), Color.black,
				new Rectangle(0, 100, 800, 400)) > 1000);
		FixedSizeFrame frame = new FixedSizeFrame();
		// The frame is sized and laid out without being shown; doLayout alone must leave the chart
		// at 560 px inside the 900 px frame.
		frame.setSize(900, 700);
		frame.doLayout();
		assertEquals(560, frame.fixedsizechart.getWidth());
	}

	@Test
	void savedJpegReadsBack() throws Exception {
		UserChartExample1 empty = new UserChartExample1();
		// The empty example is only rendered, so the test fails if drawing it at 300 x 200 throws.
		ChartTestSupport.render(empty, 300, 200);
		LabeledDatapoints chart = new LabeledDatapoints();
		// The chart is sized before saving, because the read-back image is expected at exactly
		// these 640 x 480 dimensions.
		chart.setSize(640, 480);
		File file = Files.createTempFile("chart", ".jpg").toFile();
		// The temporary file is removed when the JVM exits.
		file.deleteOnExit();
		new ChartBufferedImage(chart).saveImageAsJPEG(file.getPath());
		BufferedImage read = ImageIO.read(file);
		assertEquals(640, read.getWidth());
		assertTrue(ChartTestSupport.count(read, Color.blue, new Rectangle(0, 0, 640, 480)) > 300);
	}
}
