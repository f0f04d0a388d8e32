// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** The result of {@link ChartPlot#calcNearestPoint}: index, point in physical values, pixel distance, validity. */
public class NearestPointData {
	int nearestPointIndex = -1;
	int nearestGroup;
	ChartPoint2D nearestPoint = new ChartPoint2D(0.0, 0.0);
	double nearestPointMinDistance = Double.MAX_VALUE;
	boolean nearestPointValid;

	public NearestPointData() {
	}

	public int getNearestPointIndex() {
		return nearestPointIndex;
	}

	public ChartPoint2D getNearestPoint() {
		return nearestPoint;
	}

	public double getNearestPointMinDistance() {
		return nearestPointMinDistance;
	}

	public boolean getNearestPointValid() {
		return nearestPointValid;
	}
}
