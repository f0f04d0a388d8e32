// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A view of a dataset's live double values. */
public class DoubleArray {
	final double[] data;

	DoubleArray(double[] data) {
		this.data = data;
	}
}
