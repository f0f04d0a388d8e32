// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Coordinates with a time scale (milliseconds since the epoch, scale type 2) on one axis and a linear (0)
 * or log (1) scale on the other. The no-argument form puts time on x, or on y when the dataset given to
 * autoScale has its times as y values. Week type 1 squeezes Saturdays and Sundays out of the time scale,
 * so Friday's close meets Monday's open; a daily window (start and stop time of day) keeps only those hours,
 * so one day's close meets the next day's open. Auto-scale modes 1 and 2 round the time range outward to the
 * major and minor time unit that the time axis would choose; where a time lies on a minor unit's start,
 * mode 2 goes on to the next major unit, leaving room past it.
 */
public class TimeCoordinates extends PhysicalCoordinates {
	static final long DAY = ChartCalendar.DAY_MS;
	protected int weekType;
	protected long scaleStartTOD;
	protected long scaleStopTOD = DAY;
	private boolean timeAxisFromData;

	public TimeCoordinates() {
		xScaleType = 2;
		timeAxisFromData = true;
	}

	public TimeCoordinates(int xScale, int yScale) {
		xScaleType = xScale;
		yScaleType = yScale;
	}

	public TimeCoordinates(GregorianCalendar start, double y0, GregorianCalendar stop, double y1, int yScale,
			int week) {
		xScaleType = 2;
		yScaleType = yScale;
		weekType = week;
		setCoordinateBounds(start.getTimeInMillis(), y0, stop.getTimeInMillis(), y1);
	}

	/** As the six-argument form, keeping only the hours from startTOD to stopTOD (ms since midnight) each day. */
	public TimeCoordinates(GregorianCalendar start, long startTOD, double y0, GregorianCalendar stop, long stopTOD,
			double y1, int yScale, int week) {
		this(start, y0, stop, y1, yScale, week);
		scaleStartTOD = startTOD;
		scaleStopTOD = stopTOD;
	}

	public void setWeekType(int week) {
		weekType = week;
	}

	public void setScaleStartTOD(long msecs) {
		scaleStartTOD = msecs;
	}

	public void setScaleStopTOD(long msecs) {
		scaleStopTOD = msecs;
	}

	public void setTimeScaleTransforms(int xScale, int yScale) {
		xScaleType = xScale;
		yScaleType = yScale;
	}

	public void setTimeScaleStart(GregorianCalendar cal) {
		if (getTimeAxis() == 0)
			scaleStartX = cal.getTimeInMillis();
		else
			scaleStartY = cal.getTimeInMillis();
	}

	public void setTimeScaleStop(GregorianCalendar cal) {
		if (getTimeAxis() == 0)
			scaleStopX = cal.getTimeInMillis();
		else
			scaleStopY = cal.getTimeInMillis();
	}

	/** The axis (0 x, 1 y) that carries time. */
	int getTimeAxis() {
		return xScaleType != 2 && yScaleType == 2 ? 1 : 0;
	}

	int getWeekType() {
		return weekType;
	}

	public void autoScale(TimeSimpleDataset dataset, int xMode, int yMode) {
		autoScale(new TimeSimpleDataset[] {dataset}, xMode, yMode);
	}

	public void autoScale(TimeSimpleDataset[] datasets, int xMode, int yMode) {
		if (timeAxisFromData && datasets.length > 0 && datasets[0].timesOnY) {
			xScaleType = 0;
			yScaleType = 2;
		}
		autoScaleFrom(datasets, xMode, yMode);
	}

	public void autoScale(TimeGroupDataset dataset, int xMode, int yMode) {
		autoScaleFrom(dataset, xMode, yMode);
	}

	@Override
	void autoScaleAxis(int axis, double min, double max, int mode) {
		if (getScaleType(axis) != 2) {
			super.autoScaleAxis(axis, min, max, mode);
			return;
		}
		if (min > max)
			return;
		if (min == max) {
			min -= DAY;
			max += DAY;
		}
		if (mode != 0) {
			int[] base = TimeAxis.autoTimeBase(this, min, max);
			int field = mode == 1 || base[2] == 0 ? base[0] : base[2];
			int n = mode == 1 || base[2] == 0 ? base[1] : base[3];
			double lo = TimeAxis.floorTime(min, field, n).getTimeInMillis();
			GregorianCalendar c = TimeAxis.floorTime(max, field, n);
			// Mode 2 leaves room past a time that lies on a rounded end: that end goes on to the next major unit.
			if (mode == 2 && lo == min)
				lo = TimeAxis.floorTime(min - 1.0, base[0], base[1]).getTimeInMillis();
			if (mode == 2 && c.getTimeInMillis() == max) {
				c = TimeAxis.floorTime(max, base[0], base[1]);
				TimeAxis.addTime(c, base[0], base[1]);
			} else if (c.getTimeInMillis() < max)
				TimeAxis.addTime(c, field, n);
			min = lo;
			max = c.getTimeInMillis();
		}
		setScale(axis, min, max);
	}

	/** Whether weekends or hours are squeezed out of the time scale. */
	boolean squeezes() {
		return weekType == 1 || scaleStartTOD > 0 || scaleStopTOD < DAY;
	}

	/** The length of the daily window in milliseconds. */
	long getDayLength() {
		return scaleStopTOD - scaleStartTOD;
	}

	@Override
	double toLinear(int axis, double v) {
		if (getScaleType(axis) != 2 || !squeezes())
			return super.toLinear(axis, v);
		long t = (long) Math.floor(v);
		double local = t + TimeZone.getDefault().getOffset(t) + (v - t);
		long day = (long) Math.floor(local / DAY);
		double tod = Math.min(Math.max(local - day * DAY, scaleStartTOD), scaleStopTOD) - scaleStartTOD;
		if (weekType == 1) {
			// Day 0 (1970-01-01) was a Thursday: weekday 0 is Monday.
			long week = Math.floorDiv(day + 3, 7);
			long weekday = Math.floorMod(day + 3, 7);
			if (weekday >= 5)
				tod = 0.0;
			day = week * 5 + Math.min(weekday, 5);
		}
		return day * (double) getDayLength() + tod;
	}

	@Override
	double fromLinear(int axis, double s) {
		if (getScaleType(axis) != 2 || !squeezes())
			return super.fromLinear(axis, s);
		long len = getDayLength();
		long day = (long) Math.floor(s / len);
		double tod = s - day * (double) len;
		if (weekType == 1)
			day = Math.floorDiv(day, 5) * 7 + Math.floorMod(day, 5) - 3;
		double local = day * (double) DAY + scaleStartTOD + tod;
		TimeZone tz = TimeZone.getDefault();
		return local - tz.getOffset((long) local - tz.getOffset((long) local));
	}

	/** The first instant at or after t that lies in open time: on a weekday (week type 1), inside the daily window. */
	double firstOpenTime(double t) {
		if (!squeezes())
			return t;
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis((long) t);
		long tod = (long) t - startOfDay(c);
		if (tod >= scaleStopTOD)
			c.add(GregorianCalendar.DAY_OF_YEAR, 1);
		boolean moved = tod < scaleStartTOD || tod >= scaleStopTOD;
		while (weekType == 1 && ChartCalendar.isWeekend(c)) {
			c.add(GregorianCalendar.DAY_OF_YEAR, 1);
			moved = true;
		}
		if (!moved)
			return t;
		ChartCalendar.setTODMsecs(c, scaleStartTOD);
		return c.getTimeInMillis();
	}

	private static long startOfDay(GregorianCalendar c) {
		GregorianCalendar d = (GregorianCalendar) c.clone();
		ChartCalendar.setTOD(d, 0, 0, 0);
		return d.getTimeInMillis();
	}
}
