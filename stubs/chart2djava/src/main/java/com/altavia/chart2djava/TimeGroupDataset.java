// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.GregorianCalendar;

/** Groups of values over one array of times, kept as milliseconds since the epoch in the x array. */
public class TimeGroupDataset extends GroupDataset {
	private String xString = "";

	public TimeGroupDataset() {
	}

	public TimeGroupDataset(String name, GregorianCalendar[] x, double[][] y) {
		super(name, TimeSimpleDataset.toMsecs(x), y);
	}

	/** Appends one point: a time and one value per group. */
	public void addTimeGroupDataPoints(GregorianCalendar x, double[] y) {
		int n = xData.length;
		xData = Arrays.copyOf(xData, n + 1);
		xData[n] = x.getTimeInMillis();
		for (int g = 0; g < yData.length; g++) {
			yData[g] = Arrays.copyOf(yData[g], n + 1);
			yData[g][n] = y[g];
		}
	}

	/** One group as a time series of its own. */
	public TimeSimpleDataset getTimeSimpleDataset(String name, int group) {
		TimeSimpleDataset d = new TimeSimpleDataset();
		d.dataName = name;
		d.setData(xData.clone(), yData[group].clone());
		return d;
	}

	public GregorianCalendar[] getTimeXData() {
		GregorianCalendar[] cals = new GregorianCalendar[xData.length];
		for (int i = 0; i < cals.length; i++)
			cals[i] = TimeSimpleDataset.toCalendar(xData[i]);
		return cals;
	}

	public GregorianCalendar getTimeXDataValue(int i) {
		return TimeSimpleDataset.toCalendar(xData[i]);
	}

	public double getYDataValue(int group, int i) {
		return yData[group][i];
	}

	public double getYGroupDataValue(int group, int i) {
		return yData[group][i];
	}

	public void setXString(String s) {
		xString = s;
	}

	/** The name of the x values, the head of the dates row in a DatasetViewer. */
	String getXString() {
		return xString;
	}

	/**
	 * Reads the points from comma-separated text in the form CSV states (date, then one value per
	 * group), replacing the dataset's. Rows before startRow and value columns before startColumn
	 * are left out. A malformed row or an unreadable date throws.
	 */
	public void readTimeGroupDatasetAsResource(CSV csv, BufferedReader reader, int startRow, int startColumn)
			throws IOException {
		csv.read(reader, startRow, startColumn);
		xData = csv.xValues;
		yData = csv.values;
	}
}
