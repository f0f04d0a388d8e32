package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.TimeSimpleDataset;

/** Time rules: tick dates of tick bases, the five-day week, the daily window, moving average, difference. */
class TimeRulesTest {

	/** The centres of the dark runs (tick marks) along row y between x0 and x1 of a rendered view. */
	static double[] marks(BufferedImage img, int y, int x0, int x1) {
		List<Double> centres = new ArrayList<Double>();
		int start = -1;
		for (int x = x0; x <= x1 + 1; x++) {
			boolean dark = x <= x1 && (img.getRGB(x, y) & 0xff) < 200;
			if (dark && start < 0)
				start = x;
			if (!dark && start >= 0) {
				centres.add((start + x - 1) / 2.0);
				start = -1;
			}
		}
		return centres.stream().mapToDouble(Double::doubleValue).toArray();
	}

	/** Pixel positions from 40 to 360 of values over a range (the left column of the axes demos). */
	static double[] expected(double[] values, double lo, double hi, int left) {
		double[] px = new double[values.length];
		for (int i = 0; i < values.length; i++)
			px[i] = left + 320.0 * (values[i] - lo) / (hi - lo);
		return px;
	}

	static double ms(int y, int m, int d) {
		return new GregorianCalendar(y, m, d).getTimeInMillis();
	}

	@Test
	void tickBasesPutTicksAtCalendarUnits() {
		BufferedImage years = ChartTestSupport.render(new DateAxes1(), 800, 600);
		// Year (112), 1983 to 2003: a major tick on each January 1st.
		double[] jan1 = new double[21];
		for (int i = 0; i < 21; i++)
			jan1[i] = ms(1983 + i, 0, 1);
		assertArrayEquals(expected(jan1, jan1[0], jan1[20], 40), marks(years, 96, 35, 365), 1.5);
		// Month/Week (89), Sep 2002 to Jan 2003: major ticks on the 1st of each month.
		double[] firsts = {ms(2002, 8, 1), ms(2002, 9, 1), ms(2002, 10, 1), ms(2002, 11, 1), ms(2003, 0, 1)};
		assertArrayEquals(expected(firsts, firsts[0], firsts[4], 40), marks(years, 306, 35, 365), 1.5);
		// Hour/15 Minute (39) of TimeAxes, midnight to 4:00: majors every hour, ticks every 15 minutes.
		BufferedImage hours = ChartTestSupport.render(new TimeAxes(), 800, 600);
		assertArrayEquals(new double[] {440, 520, 600, 680, 760}, marks(hours, 201, 435, 765), 1.5);
		assertEquals(17, marks(hours, 197, 435, 765).length);
	}

	@Test
	void fiveDayWeekPutsFridayNextToMonday() {
		// Week/Day (5 Day Week): Wednesday Jan 1 to Friday Jan 31 2003 has 23 weekdays, 22 days apart on the scale.
		BufferedImage img = ChartTestSupport.render(new DateAxes1(), 800, 600);
		double[] all = marks(img, 512, 35, 365);
		assertEquals(23, all.length); // a tick per weekday, none on a weekend
		for (int i = 1; i < all.length; i++)
			assertEquals(320.0 / 22, all[i] - all[i - 1], 1.5); // Friday's tick is one day from Monday's
		// Major ticks on the Mondays: the 3rd, 8th, 13th and 18th weekday after Jan 1.
		assertArrayEquals(expected(new double[] {3, 8, 13, 18}, 0, 22, 40), marks(img, 516, 35, 365), 1.5);
	}

	@Test
	void dailyWindowKeepsOnlyItsHours() {
		// Day/2 Hour from Jan 1 8:30 to Jan 4 8:30 with hours 8:30 to 16:00: three 7.5-hour days.
		BufferedImage img = ChartTestSupport.render(new TimeAxesCustomHours(), 800, 600);
		assertArrayEquals(expected(new double[] {0, 7.5, 15, 22.5}, 0, 22.5, 40), marks(img, 96, 35, 365), 1.5);
		double[] hours = new double[13];
		for (int d = 0, k = 0; d < 4; d++)
			for (double h : d < 3 ? new double[] {0, 1.5, 3.5, 5.5} : new double[] {0})
				hours[k++] = d * 7.5 + h; // the day's open, then 10:00, 12:00, 14:00
		assertArrayEquals(expected(hours, 0, 22.5, 40), marks(img, 92, 35, 365), 1.5);
	}

	@Test
	void movingAverageAndDifference() {
		GregorianCalendar[] days = new GregorianCalendar[6];
		for (int i = 0; i < 6; i++)
			days[i] = new GregorianCalendar(2003, 0, 6 + i);
		TimeSimpleDataset price = new TimeSimpleDataset("Price", days, new double[] {1, 2, 3, 4, 5, 9});
		TimeSimpleDataset average = (TimeSimpleDataset) price.clone();
		average.convertToMovingAverage(3, 2);
		assertEquals(4, average.getNumberDatapoints());
		assertArrayEquals(new double[] {2, 3, 4, 6}, average.getYData(), 1e-12);
		assertEquals(days[2], average.getTimeXDataValue(0));
		assertEquals(days[5], average.getTimeXDataValue(3));
		assertEquals(6, price.getNumberDatapoints()); // the clone is deep

		TimeSimpleDataset costs = new TimeSimpleDataset("Costs", days, new double[] {3, 1, 3, 1, 3, 1});
		TimeSimpleDataset difference = (TimeSimpleDataset) price.clone();
		difference.combineDataset(costs, 2, 2);
		assertArrayEquals(new double[] {-2, 1, 0, 3, 2, 8}, difference.getYData(), 1e-12);
	}
}
