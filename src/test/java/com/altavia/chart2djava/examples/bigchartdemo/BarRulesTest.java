package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import org.junit.jupiter.api.Test;

/** The rules of the bar area, seen in the demos: quartiles and whiskers, stacking sums. */
class BarRulesTest {

	private static boolean is(BufferedImage image, int x, int y, Color c) {
		return ChartTestSupport.count(image, c, new Rectangle(x, y, 1, 1)) == 1;
	}

	/** The centres of the box's top edge, median line and bottom edge in a pixel column inside the box. */
	private static double[] box(BufferedImage image, int x) {
		int first = -1;
		int last = -1;
		double median = 0;
		int n = 0;
		for (int y = 60; y < 510; y++)
			if (is(image, x, y, Color.red)) {
				if (first < 0)
					first = y;
				last = y;
			} else if (first >= 0 && median == 0 && is(image, x, y, Color.black) && is(image, x, y + 3, Color.red)) {
				median = y + 1; // the 3-pixel median line
			}
		return new double[] {first - 2, median, last + 2};
	}

	@Test
	void boxesSpanTheQuartilesAndWhiskersEndWithinOneAndAHalfIqr() {
		BoxAndWhiskerChart view = new BoxAndWhiskerChart();
		view.radioButton6.doClick(); // no labels
		BufferedImage image = ChartTestSupport.render(view, 800, 600);
		// The y scale from the major grid lines (black rows in a free column) at 20, 40, ... 140.
		List<Integer> grid = new ArrayList<Integer>();
		for (int y = 60; y < 510; y++)
			if (is(image, 118, y, Color.black))
				grid.add(y);
		int y20 = grid.get(grid.size() - 1);
		double ppu = (y20 - grid.get(0)) / (20.0 * (grid.size() - 1));
		DoubleUnaryOperator py = v -> y20 - (v - 20) * ppu;
		// New York (x = 1 at pixel 143), quartiles interpolated at rank p(n - 1): Q3 71.6, median 57.5, Q1 42.4.
		double[] ny = box(image, 149);
		assertEquals(py.applyAsDouble(71.6), ny[0], 1.5);
		assertEquals(py.applyAsDouble(57.5), ny[1], 1.5);
		assertEquals(py.applyAsDouble(42.4), ny[2], 1.5);
		// Houston (x = 2): Q1 55.575, Q3 79.85.
		double[] hou = box(image, 233);
		assertEquals(py.applyAsDouble(79.85), hou[0], 1.5);
		assertEquals(py.applyAsDouble(55.575), hou[2], 1.5);
		// Format 1: 130 lies beyond Q3 + 1.5 IQR, so New York shows it as a symbol and its whisker stops at 79.8
		// (none at 110); Houston's lower whisker ends at 50.4, with 5.0 an outlier.
		Rectangle at130 = new Rectangle(138, (int) py.applyAsDouble(130) - 4, 10, 8);
		Rectangle at110 = new Rectangle(144, (int) py.applyAsDouble(110) - 3, 1, 6);
		Rectangle cap504 = new Rectangle(230, (int) Math.round(py.applyAsDouble(50.4)) - 2, 1, 5);
		assertTrue(ChartTestSupport.count(image, Color.red, at130) > 0);
		assertEquals(0, ChartTestSupport.count(image, Color.black, at110));
		assertTrue(ChartTestSupport.count(image, Color.black, cap504) >= 2);
		// Format 0: whiskers to the smallest and largest value, no symbols.
		view.radioButton1.doClick();
		image = ChartTestSupport.render(view, 800, 600);
		assertEquals(0, ChartTestSupport.count(image, Color.red, at130));
		assertTrue(ChartTestSupport.count(image, Color.black, at110) >= 5);
		assertEquals(0, ChartTestSupport.count(image, Color.black, cap504));
	}

	@Test
	void stackedBarsStandOnTheSumOfTheGroupsBelow() {
		// MedicareDrugCosts: scale 0..4000 over pixels 480..90, year k at x = 96 + 72 k.
		BufferedImage image = ChartTestSupport.render(new MedicareDrugCosts(), 800, 600);
		double[][] costs = {{420, 445, 470, 500, 530, 565}, {250, 265, 275, 290, 310, 320},
				{750, 800, 860, 920, 990, 1060}, {1300, 1380, 1470, 1560, 1650, 1750}};
		Color[] colors = {new Color(65, 105, 225), new Color(255, 165, 0), new Color(46, 139, 87), new Color(178, 34, 34)};
		for (int k = 0; k < 6; k++) {
			int x = 96 + 72 * (k + 1);
			double sum = 0;
			for (int g = 0; g < 4; g++) {
				double mid = sum + costs[g][k] / 2;
				sum += costs[g][k];
				assertTrue(is(image, x, (int) (480 - mid * 390 / 4000), colors[g]), "year " + k + " group " + g);
			}
			assertTrue(is(image, x, (int) (480 - (sum + 60) * 390 / 4000), Color.white), "above year " + k);
		}
		// FloatingStackedBars: the first group (the minimum, 28 for grade 1) draws nothing, so the bar floats.
		image = ChartTestSupport.render(new FloatingStackedBars(), 800, 600);
		assertTrue(is(image, 168, (int) (480 - 14 * 390 / 140.0), Color.white));
		assertTrue(is(image, 168, (int) (480 - 31 * 390 / 140.0), new Color(102, 205, 170)));
		assertTrue(is(image, 168, (int) (480 - 37 * 390 / 140.0), new Color(34, 139, 34)));
	}
}
