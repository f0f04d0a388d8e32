// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Calendar arithmetic for time scales. Week type 0 is the seven-day week, 1 the five-day week
 * (Saturdays and Sundays are skipped).
 */
public class ChartCalendar {
	static final long DAY_MS = 86400000L;

	private ChartCalendar() {
	}

	public static long getCalendarMsecs(GregorianCalendar cal) {
		return cal.getTimeInMillis();
	}

	/** A new calendar n days on from cal; with week type 1 only weekdays are counted. */
	public static GregorianCalendar calendarDaysAdd(GregorianCalendar cal, long n, int weekType) {
		GregorianCalendar result = (GregorianCalendar) cal.clone();
		if (weekType != 1) {
			result.add(Calendar.DAY_OF_YEAR, (int) n);
			return result;
		}
		int step = n < 0 ? -1 : 1;
		for (long k = 0; k < Math.abs(n); k++) {
			do
				result.add(Calendar.DAY_OF_YEAR, step);
			while (isWeekend(result));
		}
		return result;
	}

	static boolean isWeekend(Calendar cal) {
		int d = cal.get(Calendar.DAY_OF_WEEK);
		return d == Calendar.SATURDAY || d == Calendar.SUNDAY;
	}

	/** n of a Calendar field (2 MONTH, 6 DAY_OF_YEAR, 10 HOUR …) in milliseconds; a month is 1/12 of 365.25 days. */
	public static double getCalendarWidthValue(int field, double n) {
		double unit;
		switch (field) {
		case Calendar.YEAR:
			unit = 365.25 * DAY_MS;
			break;
		case Calendar.MONTH:
			unit = 365.25 * DAY_MS / 12.0;
			break;
		case Calendar.WEEK_OF_YEAR:
		case Calendar.WEEK_OF_MONTH:
			unit = 7.0 * DAY_MS;
			break;
		case Calendar.HOUR:
		case Calendar.HOUR_OF_DAY:
			unit = 3600000.0;
			break;
		case Calendar.MINUTE:
			unit = 60000.0;
			break;
		case Calendar.SECOND:
			unit = 1000.0;
			break;
		case Calendar.MILLISECOND:
			unit = 1.0;
			break;
		default: // the day fields
			unit = DAY_MS;
		}
		return unit * n;
	}

	/** Sets the time of day in place (milliseconds to 0). */
	public static void setTOD(GregorianCalendar cal, int hour, int minute, int second) {
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, 0);
	}

	/** Sets the time of day in place from milliseconds since midnight. */
	public static void setTODMsecs(GregorianCalendar cal, long msecs) {
		setTOD(cal, (int) (msecs / 3600000L), (int) (msecs / 60000L % 60), (int) (msecs / 1000L % 60));
		cal.set(Calendar.MILLISECOND, (int) (msecs % 1000));
	}
}
