// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * A logarithmic axis: type 0 X, 1 Y. Major ticks at the tick origin (default 1) times the powers of ten,
 * minor ticks at 2 to 9 times each major.
 */
public class LogAxis extends Axis {
	private int logTickFormat;

	public LogAxis(PhysicalCoordinates coords, int type) {
		super(coords, type);
	}

	/** Stored: the labels show the values as numbers. */
	public void setLogTickFormat(int format) {
		logTickFormat = format;
	}

	@Override
	protected void calcTicks() {
		if (!(axisMin > 0) || !(axisMax > axisMin))
			return;
		double origin = tickOriginSet && axisTickOrigin > 0 ? axisTickOrigin : 1.0;
		int k0 = (int) Math.floor(Math.log10(axisMin / origin) + 1e-9);
		int k1 = (int) Math.ceil(Math.log10(axisMax / origin) - 1e-9);
		for (int k = k0; k <= k1; k++) {
			double v = origin * Math.pow(10.0, k);
			if (v >= axisMin * (1 - 1e-9) && v <= axisMax * (1 + 1e-9))
				majorTicks.add(v);
			for (int m = 2; m < 10; m++) {
				double mv = v * m;
				if (mv >= axisMin && mv <= axisMax)
					minorTicks.add(mv);
			}
		}
	}
}
