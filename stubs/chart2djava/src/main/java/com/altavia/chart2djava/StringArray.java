// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** An array of strings. */
public class StringArray {
	final String[] data;

	public StringArray(String[] data) {
		this.data = data.clone();
	}
}
