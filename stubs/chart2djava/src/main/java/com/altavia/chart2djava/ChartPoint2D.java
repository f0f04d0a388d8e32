// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A point of two doubles. */
public class ChartPoint2D {
	private double x;
	private double y;

	public ChartPoint2D() {
	}

	public ChartPoint2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
