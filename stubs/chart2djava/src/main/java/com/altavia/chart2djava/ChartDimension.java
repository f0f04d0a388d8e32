// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A width and a height, in whatever units the caller gives. */
public class ChartDimension {
	double width;
	double height;

	public ChartDimension(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
