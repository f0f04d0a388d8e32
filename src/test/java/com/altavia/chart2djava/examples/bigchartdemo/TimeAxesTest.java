package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.TimeAxis;

/** The time demos: each rendered at 800x600 shows its axes labelled and its plots drawn. */
class TimeAxesTest {

	/** Every band of time axes (tops at 0.05, 0.225 … 0.75 of the height) has labels under its axis line. */
	static void assertLabelledBands(ChartView view, int[][] columns) {
		BufferedImage img = ChartTestSupport.render(view, 800, 600);
		for (int top : new int[] {30, 135, 240, 345, 450})
			for (int[] col : columns)
				assertTrue(ChartTestSupport.count(img, Color.black, new Rectangle(col[0], top + 70, col[1], 16)) > 40,
						"labels under the axis at y " + (top + 60) + ", x " + col[0]);
	}

	static final int[][] TWO_COLUMNS = {{40, 320}, {440, 320}};

	@Test
	void dateAxes1() {
		assertLabelledBands(new DateAxes1(), TWO_COLUMNS);
	}

	@Test
	void dateAxes2() {
		assertLabelledBands(new DateAxes2(), new int[][] {{40, 720}});
	}

	@Test
	void timeAxes() {
		assertLabelledBands(new TimeAxes(), TWO_COLUMNS);
	}

	@Test
	void timeAxesCustomHours() {
		assertLabelledBands(new TimeAxesCustomHours(), TWO_COLUMNS);
	}

	@Test
	void linePlotSalesVolume() {
		BufferedImage img = ChartTestSupport.render(new LinePlotSalesVolume(), 800, 600);
		Rectangle plot = new Rectangle(125, 95, 590, 380);
		assertTrue(ChartTestSupport.count(img, Color.blue, plot) > 1000);
		assertTrue(ChartTestSupport.count(img, Color.yellow, plot) > 1000);
	}

	@Test
	void fixedSizeObjects() {
		BufferedImage img = ChartTestSupport.render(new FixedSizeObjects(), 800, 600);
		Rectangle plot = new Rectangle(105, 50, 625, 455);
		// The difference band, red where it is above zero and green below, over the black plot area.
		int band = ChartTestSupport.count(img, new Color(191, 0, 0), plot) + ChartTestSupport.count(img, new Color(0, 191, 0), plot);
		assertTrue(band > 3000);
		assertTrue(ChartTestSupport.count(img, Color.blue, plot) > 500);
	}

	@Test
	void lineStep() {
		BufferedImage img = ChartTestSupport.render(new LineStep(), 800, 600);
		// Each translucent band fills part of its own third of the plot area.
		assertTrue(ChartTestSupport.count(img, new Color(195, 12, 18), new Rectangle(125, 65, 630, 110)) > 3000);
		assertTrue(ChartTestSupport.count(img, new Color(0, 205, 20), new Rectangle(125, 185, 630, 140)) > 3000);
		assertTrue(ChartTestSupport.count(img, new Color(0, 12, 210), new Rectangle(125, 335, 630, 140)) > 3000);
	}

	@Test
	void scatterPointsRunFromNoon() throws Exception {
		ScatterPoints view = new ScatterPoints();
		BufferedImage img = ChartTestSupport.render(view, 800, 600);
		// The four larger red symbols around the peak, and the time axis opening an hour before the first sample at noon.
		assertTrue(ChartTestSupport.count(img, Color.red, new Rectangle(125, 95, 590, 355)) > 4 * 250);
		Field objects = ChartView.class.getDeclaredField("chartObjects");
		objects.setAccessible(true);
		TimeAxis xAxis = (TimeAxis) ((List<?>) objects.get(view)).stream().filter(o -> o instanceof TimeAxis).findFirst().get();
		GregorianCalendar start = new GregorianCalendar();
		start.setTimeInMillis((long) xAxis.getAxisMin());
		assertEquals(11, start.get(GregorianCalendar.HOUR_OF_DAY));
	}
}
