package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.MoveCoordinates;
import com.altavia.chart2djava.PhysicalCoordinates;

/** The demos joined with the time, bar, pie and mouse classes: their plots, tooltips, zoom, drags, timers. */
class JoinedDemosTest {

	private static final Color TIP = new Color(0xFF, 0xFF, 0xCC);

	private static BufferedImage render(ChartView view) {
		return ChartTestSupport.render(view, 800, 600);
	}

	private static int seen(ChartView view, Color color, Rectangle r) {
		return ChartTestSupport.count(render(view), color, r);
	}

	private static int differing(BufferedImage a, BufferedImage b) {
		int n = 0;
		for (int y = 0; y < a.getHeight(); y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					n++;
		return n;
	}

	private static <T> T listener(ChartView view, Class<T> type) {
		for (MouseListener l : view.getMouseListeners())
			if (type.isInstance(l))
				return type.cast(l);
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The text of the tooltip box shown now, or null. */
	private static String tooltip(ChartView view) throws Exception {
		Field shown = DataToolTip.class.getDeclaredField("shownText");
		shown.setAccessible(true);
		ChartText text = (ChartText) shown.get(listener(view, DataToolTip.class));
		return text == null ? null : text.getTextString();
	}

	/** The first pixel of the colour met scanning the columns of the rectangle left to right. */
	private static int[] firstPixel(BufferedImage image, Color color, Rectangle r) {
		for (int x = r.x; x < r.x + r.width; x++)
			for (int y = r.y; y < r.y + r.height; y++)
				if (ChartTestSupport.count(image, color, new Rectangle(x, y, 1, 1)) == 1)
					return new int[] {x, y};
		throw new AssertionError("no " + color + " in " + r);
	}

	// Plots, legends, tables and rules that the demos add.

	@Test
	void linePlotsShowTheirBlueLines() {
		// Without their line plots the plot areas hold no blue at all.
		assertTrue(seen(new VerticalDateTimeAxis(), Color.blue, new Rectangle(120, 90, 600, 390)) > 500);
		assertTrue(seen(new ElapsedTimeChart(), Color.blue, new Rectangle(120, 90, 600, 330)) > 1000);
	}

	@Test
	void bubbleLegendBubblesAreFilledInThePlotColour() {
		// The legend box (0.82, 0.15, 0.14, 0.25 of the view) holds the nested samples, filled.
		BufferedImage image = render(new BubblePlotChart());
		assertTrue(ChartTestSupport.count(image, new Color(177, 33, 33), new Rectangle(656, 90, 112, 150)) > 3000);
		// The first two time labels under the x axis read differently (not the same year twice).
		assertTrue(differingLabels(image, 460, 17) > 20);
	}

	/** How many white pixels differ between the first two labels in the rows y..y+h, each from its left edge. */
	private static int differingLabels(BufferedImage image, int y, int h) {
		int[] left = new int[2];
		for (int x = 0, gap = 99, found = 0; found < 2; x++) {
			boolean ink = false;
			for (int r = y; r < y + h; r++)
				ink |= white(image, x, r);
			if (ink && gap > 5)
				left[found++] = x;
			gap = ink ? 0 : gap + 1;
		}
		int n = 0;
		for (int dx = 0; dx < left[1] - left[0] - 5; dx++)
			for (int r = y; r < y + h; r++)
				if (white(image, left[0] + dx, r) != white(image, left[1] + dx, r))
					n++;
		return n;
	}

	private static boolean white(BufferedImage image, int x, int y) {
		return (image.getRGB(x, y) & 0xC0C0C0) == 0xC0C0C0;
	}

	@Test
	void dataLoggingTurnsZoomingOff() {
		DataLoggerView view = new DataLoggerView();
		DataLoggerView.DataLogger logger = view.datalogger;
		try {
			render(logger);
			logger.eventTimer.stop();
			PhysicalCoordinates coords = logger.pTransform1;
			logger.timerOnCheckBox.doClick(); // logging off: zooming on
			logger.eventTimer.stop();
			double start = coords.getScaleStartX(), stop = coords.getScaleStopX();
			ChartTestSupport.drag(logger, 250, 120, 450, 250);
			assertTrue(coords.getScaleStopX() - coords.getScaleStartX() < (stop - start) / 2, "a drag zooms");
			logger.timerOnCheckBox.doClick(); // logging on: zooming off
			logger.eventTimer.stop();
			start = coords.getScaleStartX();
			stop = coords.getScaleStopX();
			ChartTestSupport.drag(logger, 250, 120, 450, 250);
			assertEquals(start, coords.getScaleStartX(), 0.0);
			assertEquals(stop, coords.getScaleStopX(), 0.0);
		} finally {
			logger.eventTimer.stop();
		}
	}

	@Test
	void candlestickTableShowsTheLastPoint() {
		FinCandlestickTablePlot.FinCandlestickTable chart = new FinCandlestickTablePlot().fincandlesticktable;
		JTable table = chart.jTable1;
		// The name column plus one column per point, the last showing the last point's open.
		assertEquals(chart.nNumPnts + 1, table.getColumnCount());
		Object open = table.getModel().getValueAt(0, chart.nNumPnts);
		assertEquals(chart.stockPriceData[0][chart.nNumPnts - 1], Double.parseDouble(open.toString()), 0.006);
	}

	@Test
	void scatterPlotRuleRunsUnderTheTitle() {
		// A thick black rule along y = 0.1 of the view from x = 0.1 to 0.9, left of the plot area too.
		BufferedImage image = render(new ScatterPlot());
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(82, 55, 36, 10)) >= 72);
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(82, 55, 636, 10)) > 1800);
		assertEquals(0, ChartTestSupport.count(image, Color.black, new Rectangle(60, 55, 17, 10)));
		assertEquals(0, ChartTestSupport.count(image, Color.black, new Rectangle(724, 55, 17, 10)));
	}

	// Tooltips.

	@Test
	void calendarDataTooltipShowsTheDateOfThePoint() throws Exception {
		CalendarData view = new CalendarData();
		BufferedImage image = render(view);
		int[] p = firstPixel(image, Color.red, new Rectangle(400, 90, 10, 390));
		Rectangle box = new Rectangle(p[0], Math.max(0, p[1] - 60), 160, 60);
		int plain = ChartTestSupport.count(image, TIP, box);
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_PRESSED, p[0], p[1]);
		// The points run hourly through April 2002; x is shown as a date, y as dollars.
		String text = tooltip(view);
		assertTrue(text.matches("04/\\d\\d/2002, \\$\\d+\\.\\d\\d"), text);
		assertTrue(ChartTestSupport.count(render(view), TIP, box) > plain + 300);
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_RELEASED, p[0], p[1]);
		assertEquals(plain, ChartTestSupport.count(render(view), TIP, box));
	}

	@Test
	void candlestickTooltipShowsAllFourPrices() throws Exception {
		FinCandlestickPlot view = new FinCandlestickPlot();
		render(view);
		ChartTestSupport.mouse(view, MouseEvent.MOUSE_PRESSED, 400, 300);
		String[] lines = tooltip(view).split("\n");
		assertEquals(5, lines.length);
		SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy");
		int i = 0;
		while (!date.format(view.xValues[i].getTime()).equals(lines[0]))
			i++;
		for (int g = 0; g < 4; g++)
			assertEquals(view.stockPriceData[g][i], Double.parseDouble(lines[g + 1].replaceAll("[^0-9.-]", "")), 0.006);
	}

	// Zoom, pan, cursor, find and move.

	@Test
	void calendarZoomDragZoomsTheFiveDayScaleAndRightClickPopsBack() {
		CalendarZoom view = new CalendarZoom();
		render(view);
		PhysicalCoordinates coords = listener(view, ChartZoom.class).getChartObjScale();
		double start = coords.getScaleStartX(), stop = coords.getScaleStopX();
		ChartTestSupport.drag(view, 300, 150, 500, 350);
		assertTrue(coords.getScaleStartX() > start && coords.getScaleStopX() < stop);
		assertTrue(coords.getScaleStopX() - coords.getScaleStartX() < (stop - start) / 2);
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED, 0L, InputEvent.BUTTON3_MASK, 400, 300, 1, false,
				MouseEvent.BUTTON3));
		assertEquals(start, coords.getScaleStartX(), 0.0);
		assertEquals(stop, coords.getScaleStopX(), 0.0);
	}

	@Test
	void moveCoordinatesDragPansTheTimeScale() {
		MoveCoordinatesUserControl view = new MoveCoordinatesUserControl();
		render(view);
		PhysicalCoordinates coords = listener(view, MoveCoordinates.class).getChartObjScale();
		double start = coords.getScaleStartX(), stop = coords.getScaleStopX();
		// 160 px left is a fifth of the 640 px plot width: the window moves a fifth later.
		ChartTestSupport.drag(view, 500, 300, 340, 300);
		double shift = (stop - start) / 4;
		assertEquals(start + shift, coords.getScaleStartX(), shift / 50);
		assertEquals(stop + shift, coords.getScaleStopX(), shift / 50);
	}

	@Test
	void customDataCursorReleaseDropsAMarker() {
		// The cursor draws its coordinates straight to getGraphics(), which a view never shown has not got.
		BufferedImage scratch = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		DataCursorChart chart = new DataCursorChart() {
			private static final long serialVersionUID = 1L;

			@Override
			public Graphics getGraphics() {
				return scratch.createGraphics();
			}
		};
		BufferedImage before = render(chart);
		ChartTestSupport.drag(chart, 300, 250, 400, 240);
		int changed = differing(before, render(chart));
		assertTrue(changed > 20 && changed < 3000, "a small marker and its number: " + changed);
	}

	@Test
	void ringWedgePressShowsItsDetailBoxAndReleaseHidesIt() {
		SimpleRingChart ring = new SimpleRingChart();
		// Press on the yellow Automotive wedge; its detail box is drawn at the mouse.
		Rectangle box = new Rectangle(240, 320, 200, 200);
		int plain = ChartTestSupport.count(render(ring), Color.white, box);
		ChartTestSupport.mouse(ring, MouseEvent.MOUSE_PRESSED, 260, 420);
		assertTrue(ChartTestSupport.count(render(ring), Color.white, box) > plain + 2000);
		ChartTestSupport.mouse(ring, MouseEvent.MOUSE_RELEASED, 260, 420);
		assertEquals(plain, ChartTestSupport.count(render(ring), Color.white, box));
	}

	@Test
	void dynamicPieChartChangesOnUpdate() {
		DynamicPieChart view = new DynamicPieChart();
		try {
			BufferedImage before = render(view);
			view.eventTimer.stop();
			view.updatePieChart();
			assertTrue(differing(before, render(view)) > 1000);
		} finally {
			view.eventTimer.stop();
		}
	}

	@Test
	void moveObjectsDragMovesTheCloudImage() {
		MoveObjects view = new MoveObjects();
		Color grey = new Color(126, 126, 126);
		Rectangle was = new Rectangle(323, 240, 18, 80);
		assertTrue(ChartTestSupport.count(render(view), grey, was) > 1000);
		ChartTestSupport.drag(view, 332, 300, 232, 400);
		BufferedImage moved = render(view);
		assertEquals(0, ChartTestSupport.count(moved, grey, was));
		assertTrue(ChartTestSupport.count(moved, grey, new Rectangle(252, 340, 16, 80)) > 1000);
	}

	@Test
	void linePlotSegmentsColoursTheAverageBySignal() {
		// The random prices decide which segments are sell (red) and which buy (green); together they
		// draw the whole moving average.
		Rectangle plot = new Rectangle(280, 90, 440, 390);
		BufferedImage image = render(new LinePlotSegments());
		int signal = ChartTestSupport.count(image, Color.red, plot) + ChartTestSupport.count(image, new Color(0, 200, 0), plot);
		assertTrue(signal > 600, "signal pixels: " + signal);
	}

	// Renders: each demo shows its plot colour inside its plot area.

	static Stream<Arguments> renders() {
		return Stream.of(
				row("LineGap", LineGap::new, Color.red, 120, 60, 640, 420, 20000),
				row("StackedLine", StackedLine::new, Color.magenta, 120, 90, 600, 390, 3000),
				row("LineFill", LineFill::new, new Color(0, 191, 0), 100, 50, 640, 460, 3000),
				row("FinLogPlot", FinLogPlot::new, Color.blue, 80, 90, 640, 420, 800),
				row("FinOHLCPlotView", FinOHLCPlotView::new, Color.blue, 105, 90, 615, 420, 800),
				row("BankAmerica", BankAmerica::new, new Color(0, 0, 160), 96, 90, 640, 390, 800),
				row("NasaSpending", NasaSpending::new, new Color(100, 149, 237), 80, 90, 655, 390, 20000),
				row("PieAndLineChart", PieAndLineChart::new, Color.red, 300, 120, 240, 360, 15000),
				row("SaveImageChart", SaveImageChart::new, new Color(177, 43, 27), 120, 90, 600, 390, 50000),
				row("BrighteningSkies", BrighteningSkies::new, new Color(46, 139, 87), 60, 80, 700, 430, 10000),
				row("AntennaChart", AntennaChart::new, Color.blue, 200, 100, 400, 400, 1000),
				row("PolarLine", PolarLine::new, Color.blue, 200, 100, 400, 400, 1000),
				row("ContourFillPlot", ContourFillPlot::new, Color.blue, 80, 60, 560, 450, 5000),
				row("BetaPictoris", BetaPictoris::new, Color.yellow, 380, 250, 300, 220, 300),
				row("SpeakerSPL", SpeakerSPL::new, Color.red, 120, 90, 480, 390, 500),
				row("PieAndBarChart", PieAndBarChart::new, Color.magenta, 485, 135, 150, 60, 5000));
	}

	private static Arguments row(String name, Supplier<ChartView> demo, Color color, int x, int y, int w, int h, int min) {
		return Arguments.of(name, demo, color, new Rectangle(x, y, w, h), min);
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("renders")
	void demoShowsItsPlotColour(String name, Supplier<ChartView> demo, Color color, Rectangle plot, int min) {
		int n = seen(demo.get(), color, plot);
		assertTrue(n > min, name + ": " + n);
	}
}
