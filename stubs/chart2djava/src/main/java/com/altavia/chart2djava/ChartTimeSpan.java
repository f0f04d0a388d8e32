// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A length of time, held in milliseconds, for elapsed-time scales. */
public class ChartTimeSpan {
	private final long milliseconds;

	private ChartTimeSpan(long ms) {
		milliseconds = ms;
	}

	public static ChartTimeSpan fromMilliseconds(long ms) {
		return new ChartTimeSpan(ms);
	}

	public double getTotalSeconds() {
		return milliseconds / 1000.0;
	}

	long getTotalMilliseconds() {
		return milliseconds;
	}
}
