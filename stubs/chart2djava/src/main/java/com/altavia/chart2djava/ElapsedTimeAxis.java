// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * An elapsed-time axis (type 0 X, 1 Y): major ticks at the smallest of 1, 2, 5, 10, 15, 30 seconds,
 * 1, 2, 5, 10, 15, 30 minutes, 1, 2, 3, 6, 12 hours, 1, 2, 7 days (then whole weeks) that gives at most
 * ten major ticks, with minor ticks at a matching sub-unit.
 */
public class ElapsedTimeAxis extends Axis {
	private static final double[][] SPACES = {{1000, 5}, {2000, 4}, {5000, 5}, {10000, 5}, {15000, 3}, {30000, 6},
			{60000, 4}, {120000, 4}, {300000, 5}, {600000, 5}, {900000, 3}, {1800000, 6}, {3600000, 4},
			{7200000, 4}, {10800000, 3}, {21600000, 6}, {43200000, 6}, {86400000, 4}, {172800000, 2},
			{604800000, 7}};

	public ElapsedTimeAxis(PhysicalCoordinates coords, int type) {
		super(coords, type);
	}

	/** The major spacing in milliseconds and the minor ticks per major for a range. */
	static double[] calcSpace(double range) {
		for (double[] s : SPACES)
			if (range / s[0] <= 10.0)
				return s;
		double week = SPACES[SPACES.length - 1][0];
		return new double[] {Math.ceil(range / 10.0 / week) * week, 1};
	}

	@Override
	protected void calcTicks() {
		double[] space = calcSpace(axisMax - axisMin);
		double minor = space[0] / space[1];
		long k0 = (long) Math.floor(axisMin / minor + 1e-9);
		for (long k = k0; k * minor <= axisMax + 1e-6 && k - k0 < 5000; k++) {
			double v = k * minor;
			if (v < axisMin - 1e-6)
				continue;
			(k % (long) space[1] == 0 ? majorTicks : minorTicks).add(v);
		}
	}
}
