// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

/**
 * An axis along the time axis of its coordinates, with ticks at calendar units. The tick time base
 * ({@link #setAxisTickMarkTimeBase}) names the major and minor units:
 * 13 5s/1s · 19 1min/5s · 21 1min/15s · 27 5min/1min · 29 15min/1min · 37 1h/5min · 39 1h/15min ·
 * 48 2h/1h · 49 4h/1h · 50 8h/1h · 56 1day/2h · 57 1day/4h · 58 1day/8h · 60 1day · 69 1week/1day
 * (weeks start on Monday) · 88 1month/1day · 89 1month/1week · 90 1month · 99 quarter/month ·
 * 109 year/month · 110 year/quarter · 111 year/half-year (chosen) · 112 year. With no base set the
 * axis picks the smallest unit that gives at most ten major ticks. Ticks never fall in squeezed-out
 * time: a day or longer tick there moves to the next open instant, a shorter one is dropped.
 */
public class TimeAxis extends Axis {
	/** Major field, count, minor field (0 for none), count; fields are java.util.Calendar fields. */
	private static final int Y = Calendar.YEAR, MO = Calendar.MONTH, W = Calendar.WEEK_OF_YEAR,
			D = Calendar.DAY_OF_MONTH, H = Calendar.HOUR_OF_DAY, MI = Calendar.MINUTE, S = Calendar.SECOND;
	private static final int[][] AUTO_BASES = {{S, 1, 0, 0}, {S, 5, S, 1}, {S, 15, S, 5}, {MI, 1, S, 15},
			{MI, 5, MI, 1}, {MI, 15, MI, 5}, {H, 1, MI, 15}, {H, 2, MI, 30}, {H, 4, H, 1}, {H, 8, H, 1},
			{D, 1, H, 4}, {W, 1, D, 1}, {MO, 1, W, 1}, {MO, 3, MO, 1}, {Y, 1, MO, 3}, {Y, 2, Y, 1}, {Y, 5, Y, 1},
			{Y, 10, Y, 1}, {Y, 20, Y, 5}, {Y, 50, Y, 10}, {Y, 100, Y, 10}};
	private int timeBase = -1;

	public TimeAxis() {
		this(null);
	}

	public TimeAxis(PhysicalCoordinates coords) {
		super(coords, coords instanceof TimeCoordinates ? ((TimeCoordinates) coords).getTimeAxis() : 0);
	}

	public void setAxisTickMarkTimeBase(int base) {
		timeBase = base;
	}

	/** The base as {major field, count, minor field or 0, count}, for a tick base code. */
	static int[] timeBaseUnits(int code) {
		switch (code) {
		case 13: return new int[] {S, 5, S, 1};
		case 19: return new int[] {MI, 1, S, 5};
		case 21: return new int[] {MI, 1, S, 15};
		case 27: return new int[] {MI, 5, MI, 1};
		case 29: return new int[] {MI, 15, MI, 1};
		case 37: return new int[] {H, 1, MI, 5};
		case 39: return new int[] {H, 1, MI, 15};
		case 48: return new int[] {H, 2, H, 1};
		case 49: return new int[] {H, 4, H, 1};
		case 50: return new int[] {H, 8, H, 1};
		case 56: return new int[] {D, 1, H, 2};
		case 57: return new int[] {D, 1, H, 4};
		case 58: return new int[] {D, 1, H, 8};
		case 60: return new int[] {D, 1, 0, 0};
		case 69: return new int[] {W, 1, D, 1};
		case 88: return new int[] {MO, 1, D, 1};
		case 89: return new int[] {MO, 1, W, 1};
		case 90: return new int[] {MO, 1, 0, 0};
		case 99: return new int[] {MO, 3, MO, 1};
		case 109: return new int[] {Y, 1, MO, 1};
		case 110: return new int[] {Y, 1, MO, 3};
		case 111: return new int[] {Y, 1, MO, 6};
		case 112: return new int[] {Y, 1, 0, 0};
		default: return null;
		}
	}

	/** The units this axis ticks at now: the set base, else the automatic choice for the range. */
	int[] getTimeBaseUnits() {
		int[] base = timeBaseUnits(timeBase);
		return base != null ? base : autoTimeBase(chartObjScale, axisMin, axisMax);
	}

	/** The smallest base giving at most ten major ticks over min..max on the coordinates' time scale. */
	static int[] autoTimeBase(PhysicalCoordinates coords, double min, double max) {
		int axis = coords instanceof TimeCoordinates ? ((TimeCoordinates) coords).getTimeAxis() : 0;
		double range = Math.abs(coords.toLinear(axis, max) - coords.toLinear(axis, min));
		for (int[] base : AUTO_BASES)
			if (range / nominalLength(coords, base[0], base[1]) <= 10.0)
				return base;
		return AUTO_BASES[AUTO_BASES.length - 1];
	}

	/** About how long n units are on the coordinates' (possibly squeezed) linear time measure. */
	private static double nominalLength(PhysicalCoordinates coords, int field, int n) {
		double day = ChartCalendar.DAY_MS;
		double week = 7.0;
		if (coords instanceof TimeCoordinates) {
			TimeCoordinates tc = (TimeCoordinates) coords;
			day = tc.getDayLength();
			if (tc.getWeekType() == 1)
				week = 5.0;
		}
		switch (field) {
		case Y: return n * 365.25 * week / 7.0 * day;
		case MO: return n * 30.44 * week / 7.0 * day;
		case W: return n * week * day;
		case D: return n * day;
		default: return ChartCalendar.getCalendarWidthValue(field, n);
		}
	}

	/** A calendar at the start of the n-unit period holding t (years and months align on multiples of n). */
	static GregorianCalendar floorTime(double t, int field, int n) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis((long) Math.floor(t));
		c.set(Calendar.MILLISECOND, 0);
		switch (field) {
		case S:
			c.set(S, c.get(S) / n * n);
			break;
		case MI:
			c.set(S, 0);
			c.set(MI, c.get(MI) / n * n);
			break;
		case H:
			ChartCalendar.setTOD(c, c.get(H) / n * n, 0, 0);
			break;
		default:
			ChartCalendar.setTOD(c, 0, 0, 0);
			if (field == W)
				while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
					c.add(Calendar.DAY_OF_YEAR, -1);
			if (field == MO || field == Y) {
				int month = Math.floorDiv(c.get(Y) * 12 + c.get(MO), field == MO ? n : 12 * n) * (field == MO ? n : 12 * n);
				c.set(Calendar.DAY_OF_MONTH, 1);
				c.set(Y, Math.floorDiv(month, 12));
				c.set(MO, Math.floorMod(month, 12));
			}
		}
		return c;
	}

	static void addTime(GregorianCalendar c, int field, int n) {
		if (field == W)
			c.add(Calendar.DAY_OF_YEAR, 7 * n);
		else
			c.add(field, n);
	}

	@Override
	void calcAxisRange() {
		if (chartObjScale instanceof TimeCoordinates)
			axisType = ((TimeCoordinates) chartObjScale).getTimeAxis();
		super.calcAxisRange();
	}

	@Override
	protected void calcTicks() {
		int[] base = getTimeBaseUnits();
		List<Double> major = unitTicks(base[0], base[1]);
		majorTicks.addAll(major);
		if (base[2] != 0 && (axisMax - axisMin) / nominalLength(null, base[2], base[3]) < 3000)
			for (double v : unitTicks(base[2], base[3]))
				if (!major.contains(v))
					minorTicks.add(v);
	}

	/** Ticks every n units between axisMin and axisMax, none in squeezed-out time. */
	private List<Double> unitTicks(int field, int n) {
		TreeSet<Double> ticks = new TreeSet<Double>();
		TimeCoordinates tc = chartObjScale instanceof TimeCoordinates ? (TimeCoordinates) chartObjScale : null;
		boolean subDay = field == H || field == MI || field == S;
		GregorianCalendar c = floorTime(axisMin, field, n);
		for (int k = 0; c.getTimeInMillis() <= axisMax && k < 5000; k++) {
			double t = c.getTimeInMillis();
			double open = tc == null ? t : tc.firstOpenTime(t);
			if ((open == t || !subDay) && open >= axisMin && open <= axisMax)
				ticks.add(open);
			addTime(c, field, n);
		}
		return new ArrayList<Double>(ticks);
	}
}
