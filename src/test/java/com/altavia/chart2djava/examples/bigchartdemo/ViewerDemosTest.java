package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.TimeCoordinates;

/** The demos that read the data files or hold a dataset viewer. */
class ViewerDemosTest {

	/** The first component of the type inside c, not looking inside scroll panes' own bars. */
	private static <T> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && !(c instanceof JScrollPane))
				return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** The most green pixels found in one row of the rectangle. */
	private static int greenestRow(BufferedImage image, Rectangle r) {
		int best = 0;
		for (int y = r.y; y < r.y + r.height; y++)
			best = Math.max(best, ChartTestSupport.count(image, Color.green, new Rectangle(r.x, y, r.width, 1)));
		return best;
	}

	private static void assertWindow(TimeCoordinates p, Window w) {
		assertEquals(w.start, p.getScaleStartX(), 1.0);
		assertEquals(w.stop, p.getScaleStopX(), 1.0);
	}

	private record Window(double start, double stop) {
	}

	@Test
	void editedCellMovesThePlottedPoints() {
		SimpleDatasetViewerChart chart = new SimpleDatasetViewerChart();
		Rectangle plot = new Rectangle(120, 90, 600, 270);
		BufferedImage before = ChartTestSupport.render(chart, 800, 600);
		// Row 1 is "Eastern" (the green line), columns 1..10 the points shown (90..99): one value in
		// every cell makes the line flat.
		JTable table = find(chart, JTable.class);
		Object value = table.getValueAt(1, 5);
		for (int c = 1; c <= 10; c++)
			table.setValueAt(value, 1, c);
		BufferedImage after = ChartTestSupport.render(chart, 800, 600);
		assertTrue(greenestRow(after, plot) > 400);
		assertTrue(greenestRow(before, plot) < greenestRow(after, plot));
	}

	@Test
	void scrollMovesEveryRegisteredPane() {
		GroupDatasetViewerChart chart = new GroupDatasetViewerChart();
		find(chart, JScrollBar.class).setValue(20);
		// 12 columns from point 20: points 20..31.
		Window w = new Window(chart.xValues[20].getTimeInMillis(),
				chart.xValues[31].getTimeInMillis());
		assertWindow(chart.pTransform1, w);
		assertWindow(chart.pTransform2, w);
		assertWindow(chart.pTransform3, w);
	}

	@Test
	void openingScreenShowsPricesAndTheVolumeFollowsTheTable() {
		OpeningScreen chart = new OpeningScreen();
		// The table opens at the first point inside the chart's window, a month after point 0.
		int first = Integer.parseInt(find(chart, JTable.class).getColumnName(1));
		double start = chart.pTransform1.getScaleStartX();
		assertTrue(first > 0 && chart.xValues[first - 1].getTimeInMillis() < start
				&& chart.xValues[first].getTimeInMillis() >= start);
		find(chart, JScrollBar.class).setValue(30);
		// 13 columns from point 30: points 30..42, for the volume pane too.
		assertWindow(chart.pTransform2, new Window(chart.xValues[30].getTimeInMillis(),
				chart.xValues[42].getTimeInMillis()));
		BufferedImage image = ChartTestSupport.render(chart, 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.red, new Rectangle(80, 165, 640, 237)) > 300);
		assertTrue(ChartTestSupport.count(image, Color.white, new Rectangle(100, 460, 600, 100)) > 10000);
	}

	@Test
	void euroDollarDrawsTheFileAsBarsAndAverages() {
		BufferedImage image = ChartTestSupport.render(new EuroDollar(), 800, 600);
		Rectangle plot = new Rectangle(80, 60, 640, 420);
		assertTrue(ChartTestSupport.count(image, Color.red, plot) > 1000);
		// The 80-week average needs more than 80 weeks of data.
		assertTrue(ChartTestSupport.count(image, new Color(0x8b008b), plot) > 200);
	}

	@Test
	void technicalAnalysisDrawsTheDowLine() {
		BufferedImage image = ChartTestSupport.render(new TechnicalAnalysis(), 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.blue, new Rectangle(80, 60, 640, 270)) > 1000);
	}
}
