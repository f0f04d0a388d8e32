// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A rectangle: x, y, width, height. */
public class ChartRectangle2D {
	double x;
	double y;
	double width;
	double height;

	public ChartRectangle2D(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
