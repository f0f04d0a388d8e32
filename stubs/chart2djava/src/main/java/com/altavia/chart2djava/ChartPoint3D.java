// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A point of three doubles. */
public class ChartPoint3D {
	double x;
	double y;
	double z;

	public void setLocation(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
