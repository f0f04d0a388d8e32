package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.ChartView;

/** One render per demo of the bar, cell, box-whisker, arrow and dynamic bar charts: the plot shows its colour. */
class BarPlotsTest {

	/** Renders the view at 800 x 600 and counts the colour in the rectangle. */
	private static int seen(ChartView view, Color color, Rectangle r) {
		return ChartTestSupport.count(ChartTestSupport.render(view, 800, 600), color, r);
	}

	private static boolean same(BufferedImage a, BufferedImage b) {
		return Arrays.equals(a.getRGB(0, 0, a.getWidth(), a.getHeight(), null, 0, a.getWidth()),
				b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()));
	}

	private static final Rectangle PLOT = new Rectangle(100, 100, 500, 370);

	@Test
	void spectrumAnalyzerBarsChangeOnUpdate() {
		SpectrumAnalyzer.SpectrumChart chart = new SpectrumAnalyzer().spectrumchart;
		BufferedImage before = ChartTestSupport.render(chart, 350, 250);
		chart.eventTimer.stop();
		assertTrue(ChartTestSupport.count(before, Color.yellow, new Rectangle(50, 40, 290, 180)) > 500);
		chart.updateSpectrumChart();
		assertFalse(same(before, ChartTestSupport.render(chart, 350, 250)));
	}

	@Test
	void mixedPlotDynamicChangesOnUpdate() {
		MixedPlotDynamic view = new MixedPlotDynamic();
		BufferedImage before = ChartTestSupport.render(view, 800, 600);
		view.eventTimer.stop();
		assertTrue(ChartTestSupport.count(before, Color.yellow, PLOT) > 2000);
		view.updateDynGraph();
		assertFalse(same(before, ChartTestSupport.render(view, 800, 600)));
	}

	@Test
	void cellPlotChartFillsCells() {
		// The cells are coloured from their data and cover part of the white plot area.
		assertTrue(seen(new CellPlotChart(), Color.white, new Rectangle(125, 95, 590, 350)) < 590 * 350 * 9 / 10);
	}

	@Test
	void imageBarChartDrawsTheImageInCells() {
		// Cells of 1999 hold the grey placeholder image.
		assertTrue(seen(new ImageBarChart(), new Color(126, 126, 126), new Rectangle(255, 100, 30, 330)) > 4000);
	}

	@Test
	void bushGuardRecordsShowsSevenMonthLabels() {
		BufferedImage image = ChartTestSupport.render(new BushGuardRecords(), 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.red, new Rectangle(120, 80, 640, 180)) > 200);
		assertTrue(ChartTestSupport.count(image, Color.blue, new Rectangle(120, 315, 640, 165)) > 2000);
		// A month name left of each of the seven rows of 1973.
		for (int row = 0; row < 7; row++)
			assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(70, 320 + row * 24, 45, 14)) > 5,
					"row " + row);
	}

	@Test
	void boxAndWhiskerRadioButtonsChangeThePlot() {
		BoxAndWhiskerChart view = new BoxAndWhiskerChart();
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		assertTrue(ChartTestSupport.count(image, Color.red, new Rectangle(60, 60, 500, 450)) > 5000);
		// Pittsburgh (x = 5) stands inside the x scale with room for its labels: the end of "105.0" shows.
		assertTrue(ChartTestSupport.count(image, Color.black, new Rectangle(515, 169, 15, 9)) > 8);
		// The chart starts with the symbols labelled too, as the selected button says.
		assertTrue(view.radioButton5.isSelected());
		view.radioButton5.doClick();
		assertTrue(same(image, ChartTestSupport.render(view, 800, 600)));
		for (javax.swing.JRadioButton b : new javax.swing.JRadioButton[] {view.radioButton1, view.radioButton3,
				view.radioButton6, view.radioButton4, view.radioButton5, view.radioButton2}) {
			b.doClick();
			BufferedImage next = ChartTestSupport.render(view, 800, 600);
			assertFalse(same(image, next), b.getText());
			image = next;
		}
	}

	@Test
	void arrowPlotChartDrawsRedCornerArrows() {
		// The fastest flow, at the corners, is drawn in red.
		assertTrue(seen(new ArrowPlotChart(), new Color(245, 0, 10), new Rectangle(160, 70, 480, 440)) > 200);
	}

	@Test
	void simpleBarPlotChart() {
		assertTrue(seen(new SimpleBarPlotChart(), new Color(255, 140, 0), PLOT) > 20000);
	}

	@Test
	void histogram() {
		assertTrue(seen(new Histogram(), new Color(70, 130, 180), PLOT) > 20000);
	}

	@Test
	void floatingBarChart2() {
		assertTrue(seen(new FloatingBarChart2(), new Color(0, 128, 128), PLOT) > 10000);
	}

	@Test
	void doubleBarPlot() {
		ChartView view = new DoubleBarPlot();
		assertTrue(seen(view, new Color(65, 105, 225), new Rectangle(100, 100, 500, 400)) > 10000);
		assertTrue(seen(view, new Color(255, 165, 0), new Rectangle(100, 100, 500, 400)) > 10000);
	}

	@Test
	void groupBarChart() {
		ChartView view = new GroupBarChart();
		assertTrue(seen(view, new Color(220, 20, 60), PLOT) > 5000);
		assertTrue(seen(view, new Color(255, 215, 0), PLOT) > 2000);
	}

	@Test
	void bostonClimateColoursWarmMonthsRed() {
		// July (x = 7) is the warmest month.
		assertTrue(seen(new BostonClimate(), new Color(250, 51, 5), new Rectangle(420, 160, 40, 60)) > 1000);
	}

	@Test
	void japanWorkforce() {
		assertTrue(seen(new JapanWorkforce(), new Color(188, 0, 45), PLOT) > 20000);
	}

	@Test
	void floatingStackedBars() {
		assertTrue(seen(new FloatingStackedBars(), new Color(34, 139, 34), PLOT) > 5000);
	}

	@Test
	void downsideUpsideBarsBelowZeroAreRed() {
		ChartView view = new DownsideUpside();
		// Zero lies at y = 279: gains above it, losses below.
		assertEquals(0, seen(view, new Color(200, 0, 0), new Rectangle(100, 90, 630, 185)));
		assertTrue(seen(view, new Color(200, 0, 0), new Rectangle(100, 285, 630, 180)) > 3000);
	}

	@Test
	void medicareDrugCosts() {
		assertTrue(seen(new MedicareDrugCosts(), new Color(178, 34, 34), PLOT) > 20000);
	}

	@Test
	void landOfTheFry() {
		assertTrue(seen(new LandOfTheFry(), new Color(255, 200, 40), PLOT) > 20000);
	}
}
