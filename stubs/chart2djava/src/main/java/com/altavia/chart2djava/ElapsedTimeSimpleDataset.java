// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** A series with elapsed times as x values, kept as milliseconds in the x array. */
public class ElapsedTimeSimpleDataset extends SimpleDataset {

	public ElapsedTimeSimpleDataset(String name, ChartTimeSpan[] x, double[] y) {
		dataName = name;
		double[] ms = new double[x.length];
		for (int i = 0; i < x.length; i++)
			ms[i] = x[i].getTotalMilliseconds();
		setData(ms, y.clone());
	}
}
