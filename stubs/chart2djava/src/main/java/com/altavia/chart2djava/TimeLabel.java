// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A date or time drawn as text, and the tooltip template that shows x or y values (milliseconds since the
 * epoch) as dates. Time formats (chosen where the demos leave it open): 8 HH:mm:ss, 21 MM/dd/yyyy
 * (tooltips, table heads), 24 quarter (Q1), 27 short month (Jan), 28 day of month (6), 29 month initial (J),
 * 30 weekday (Mon), 31 two-digit year ('03), 50 year (2003; on a time axis, the axis' unit decides, see
 * {@link TimeAxisLabels}); any other code gives format 21.
 */
public class TimeLabel extends ChartText {
	private int timeFormat;

	public TimeLabel(int format) {
		timeFormat = format;
	}

	public TimeLabel(PhysicalCoordinates coords, GregorianCalendar cal, int format) {
		chartObjScale = coords;
		timeFormat = format;
		setTextString(format(cal.getTimeInMillis(), format));
	}

	@Override
	String formatValue(double value) {
		return format((long) value, timeFormat);
	}

	/** A time in milliseconds as text in a time format. */
	static String format(long ms, int format) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis(ms);
		switch (format) {
		case 24:
			return "Q" + (c.get(Calendar.MONTH) / 3 + 1);
		case 29:
			return pattern(ms, "MMM").substring(0, 1);
		case 8:
			return pattern(ms, "HH:mm:ss");
		case 27:
			return pattern(ms, "MMM");
		case 28:
			return pattern(ms, "d");
		case 30:
			return pattern(ms, "EEE");
		case 31:
			return pattern(ms, "''yy");
		case 50:
			return pattern(ms, "yyyy");
		default:
			return pattern(ms, "MM/dd/yyyy");
		}
	}

	static String pattern(long ms, String pattern) {
		return new SimpleDateFormat(pattern).format(new java.util.Date(ms));
	}
}
