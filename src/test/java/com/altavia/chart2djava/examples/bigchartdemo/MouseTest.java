package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.PhysicalCoordinates;

/** The mouse jobs, driven by MouseEvents sent to the demos' views. */
class MouseTest {

	private static <T> T listener(ChartView view, Class<T> type) {
		for (MouseListener l : view.getMouseListeners())
			if (type.isInstance(l))
				return type.cast(l);
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static void rightClick(ChartView view, int x, int y) {
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0L, InputEvent.BUTTON3_MASK, x, y, 1, false,
				MouseEvent.BUTTON3));
	}

	/** The same pixels everywhere. */
	private static boolean same(BufferedImage a, BufferedImage b) {
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					return false;
		return true;
	}

	/** SimpleZoom: a drag zooms to the band rounded out to minor ticks; a left click keeps it, each right click pops one level. */
	@Test
	void simpleZoomDragZoomsAndClickPopsBack() {
		SimpleZoom view = new SimpleZoom();
		BufferedImage before = ChartTestSupport.render(view, 800, 600);
		PhysicalCoordinates coords = listener(view, ChartZoom.class).getChartObjScale();
		// Plot area x 120..720 px over 0..6000: 205..395 px is 850..2750, rounded out to 100s.
		ChartTestSupport.drag(view, 205, 200, 395, 350);
		assertEquals(800.0, coords.getScaleStartX(), 1e-9);
		assertEquals(2800.0, coords.getScaleStopX(), 1e-9);
		BufferedImage zoomed = ChartTestSupport.render(view, 800, 600);
		ChartTestSupport.drag(view, 300, 200, 500, 300);
		assertTrue(coords.getScaleStopX() - coords.getScaleStartX() < 1000.0);
		double zoomedStart = coords.getScaleStartX();
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_CLICKED, 500, 300);
		assertEquals(zoomedStart, coords.getScaleStartX(), 0.0);
		rightClick(view, 500, 300);
		assertEquals(800.0, coords.getScaleStartX(), 1e-9);
		assertTrue(same(zoomed, ChartTestSupport.render(view, 800, 600)));
		rightClick(view, 500, 300);
		assertTrue(same(before, ChartTestSupport.render(view, 800, 600)));
	}

	/** MultiLine: a press shows the values of the nearest point (July) in a box that the release hides. */
	@Test
	void multiLinePressShowsNearestPointTooltip() throws Exception {
		MultiLine view = new MultiLine();
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// The topmost red pixel of the plot is Southridge's July peak of 30.5.
		int px = -1, py = 600;
		for (int x = 100; x < 570; x++)
			for (int y = 80; y < py; y++)
				if (ChartTestSupport.count(image, Color.red, new Rectangle(x, y, 1, 1)) == 1) {
					px = x;
					py = y;
				}
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_PRESSED, px + 3, py + 3);
		Field shown = DataToolTip.class.getDeclaredField("shownText");
		shown.setAccessible(true);
		String text = ((ChartText) shown.get(listener(view, DataToolTip.class))).getTextString();
		assertEquals("7.00\n23.00\n21.00\n30.50\n11.00", text);
		Rectangle box = new Rectangle(px, Math.max(0, py - 100), 100, 100);
		Color boxColor = new Color(0xFF, 0xFF, 0xCC);
		int plain = ChartTestSupport.count(image, boxColor, box);
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(view, 800, 600), boxColor, box) > plain + 500);
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_RELEASED, px + 3, py + 3);
		assertEquals(plain, ChartTestSupport.count(ChartTestSupport.render(view, 800, 600), boxColor, box));
	}

	/** MoveDatapoint: dragging a point up writes the new value into its dataset and updates the averages. */
	@Test
	void moveDatapointDragChangesDatasetAndAverages() {
		MoveDatapoint view = new MoveDatapoint();
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// The centre of a blue square of class 1 (a 5 x 5 block of pure blue).
		int px = -1, py = -1;
		for (int y = 100; y < 440 && px < 0; y++)
			for (int x = 90; x < 670 && px < 0; x++)
				if (ChartTestSupport.count(image, Color.blue, new Rectangle(x - 2, y - 2, 5, 5)) == 25) {
					px = x;
					py = y;
				}
		double sumBefore = view.Dataset1.getAverageY() + view.Dataset2.getAverageY();
		ChartTestSupport.drag(view, px, py, px + 20, py + 60);
		double sumAfter = view.Dataset1.getAverageY() + view.Dataset2.getAverageY();
		// 60 px down is several score points lower, spread over 19 students.
		assertTrue(sumAfter < sumBefore - 0.1, sumBefore + " -> " + sumAfter);
		assertEquals(view.Dataset1.getAverageY(), view.class1Average, 1e-9);
		assertEquals(view.Dataset2.getAverageY(), view.class2Average, 1e-9);
	}

	/** MagniViewUserControl1: moving the mouse over the plot sets the inset to the 31 samples around it. */
	@Test
	void magniviewInsetFollowsTheMouse() {
		MagniViewUserControl1 view = new MagniViewUserControl1();
		ChartTestSupport.render(view, 800, 600);
		assertNotEquals(301.0, view.pTransform2.getScaleStartX());
		// x = 600 px is (0.75 - 0.10) / 0.82 of 0..399, about sample 316.
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0L, 0, 600, 300, 0, false));
		assertEquals(301.0, view.pTransform2.getScaleStartX(), 1e-9);
		assertEquals(331.0, view.pTransform2.getScaleStopX(), 1e-9);
	}

	private static int differing(BufferedImage a, BufferedImage b) {
		int n = 0;
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					n++;
		return n;
	}

	@Test
	void pieWedgePressShowsItsDetailBoxAndReleaseHidesIt() {
		LabeledPieChart pie = new LabeledPieChart();
		BufferedImage before = ChartTestSupport.render(pie, 800, 600);
		Rectangle box = new Rectangle(530, 290, 100, 60);
		assertEquals(0, ChartTestSupport.count(before, Color.white, box));
		ChartTestSupport.mouse(pie, MouseEvent.MOUSE_PRESSED, 520, 300);
		assertTrue(ChartTestSupport.count(ChartTestSupport.render(pie, 800, 600), Color.white, box) > 2000);
		ChartTestSupport.mouse(pie, MouseEvent.MOUSE_RELEASED, 520, 300);
		assertEquals(0, ChartTestSupport.count(ChartTestSupport.render(pie, 800, 600), Color.white, box));
	}

	@Test
	void dataCursorReleaseDropsAMarkerOnTheNearestPoint() {
		DataCursorChart2 chart = new DataCursorChart2();
		BufferedImage before = ChartTestSupport.render(chart, 800, 600);
		ChartTestSupport.drag(chart, 300, 250, 400, 300);
		int changed = differing(before, ChartTestSupport.render(chart, 800, 600));
		assertTrue(changed > 20 && changed < 3000, "a small marker and its number, not the cursor lines: " + changed);
	}

	@Test
	void polarFillDragMovesAPoint() {
		PolarFill chart = new PolarFill();
		BufferedImage before = ChartTestSupport.render(chart, 800, 600);
		ChartTestSupport.drag(chart, 540, 271, 580, 180);
		assertTrue(differing(before, ChartTestSupport.render(chart, 800, 600)) > 2000);
	}

	@Test
	void superZoomZoomsEveryAxisAndPopsBack() {
		SuperZoom view = new SuperZoom();
		BufferedImage before = ChartTestSupport.render(view, 800, 600);
		ChartTestSupport.drag(view, 400, 200, 600, 350);
		BufferedImage zoomed = ChartTestSupport.render(view, 800, 600);
		// The five Y axes left of the plot relabel too, not only the plot.
		assertTrue(differing(before.getSubimage(0, 90, 230, 360), zoomed.getSubimage(0, 90, 230, 360)) > 500);
		rightClick(view, 500, 300);
		assertTrue(same(before, ChartTestSupport.render(view, 800, 600)));
	}
}
