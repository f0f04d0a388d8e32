// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A linear axis: type 0 X, 1 Y. */
public class LinearAxis extends Axis {

	public LinearAxis(PhysicalCoordinates coords, int type) {
		super(coords, type);
	}
}
