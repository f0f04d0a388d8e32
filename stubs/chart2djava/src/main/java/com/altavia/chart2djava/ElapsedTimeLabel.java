// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * The tooltip template that shows elapsed times (milliseconds) as h:mm:ss, with a day count in front
 * (1d 02:00:00) from one day on; the format code (5 in the demos) is stored only.
 */
public class ElapsedTimeLabel extends ChartText {
	private int timeFormat;

	public ElapsedTimeLabel(int format) {
		timeFormat = format;
	}

	@Override
	String formatValue(double value) {
		return format(value);
	}

	/** Milliseconds as [-][Nd ]h:mm:ss. */
	static String format(double ms) {
		long s = Math.round(Math.abs(ms) / 1000.0);
		long days = s / 86400;
		String hms = String.format(days > 0 ? "%02d:%02d:%02d" : "%d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
		return (ms < 0 ? "-" : "") + (days > 0 ? days + "d " : "") + hms;
	}
}
