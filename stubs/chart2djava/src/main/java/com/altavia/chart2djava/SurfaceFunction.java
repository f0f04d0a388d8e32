// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A surface z = f(x, y); a {@link ContourDataset} built on a grid calls {@link #calcZValue} at each node. */
public abstract class SurfaceFunction {

	/** The z value of the surface at (x, y). */
	public abstract double calcZValue(double x, double y);
}
