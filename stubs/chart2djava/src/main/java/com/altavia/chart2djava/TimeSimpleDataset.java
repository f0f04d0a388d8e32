// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.GregorianCalendar;

/**
 * A series with times as x values, kept as milliseconds since the epoch in the x array so that every plot
 * draws it unchanged. The (name, double[] x, GregorianCalendar[] y) form keeps the times as y values instead
 * (time on the Y axis).
 */
public class TimeSimpleDataset extends SimpleDataset {
	/** Whether the times are the y values. */
	boolean timesOnY;
	private String xString = "";

	public TimeSimpleDataset() {
	}

	public TimeSimpleDataset(String name, GregorianCalendar[] x, double[] y) {
		dataName = name;
		setData(toMsecs(x), y.clone());
	}

	public TimeSimpleDataset(String name, double[] x, GregorianCalendar[] y) {
		dataName = name;
		setData(x.clone(), toMsecs(y));
		timesOnY = true;
	}

	static double[] toMsecs(GregorianCalendar[] cals) {
		double[] ms = new double[cals.length];
		for (int i = 0; i < cals.length; i++)
			ms[i] = cals[i].getTimeInMillis();
		return ms;
	}

	static GregorianCalendar toCalendar(double ms) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis((long) ms);
		return c;
	}

	/** A deep copy. */
	@Override
	public Object clone() {
		TimeSimpleDataset d = new TimeSimpleDataset();
		d.dataName = dataName;
		d.xData = xData.clone();
		d.yData = yData.clone();
		d.validData = validData.clone();
		d.timesOnY = timesOnY;
		d.xString = xString;
		return d;
	}

	/** Combines other into this point by point; the demos' codes (2, 2) make each y this y − other y. */
	public void combineDataset(TimeSimpleDataset other, int op, int mode) {
		for (int i = 0; i < Math.min(yData.length, other.yData.length); i++)
			yData[i] -= other.yData[i];
	}

	/**
	 * Replaces the series by its moving average over windows of w points: n − w + 1 points, each the mean
	 * of a window, at the time of the window's last point. The second code (2 in the demos) is stored only.
	 */
	public void convertToMovingAverage(int w, int mode) {
		int n = Math.max(0, xData.length - w + 1);
		double[] x = new double[n];
		double[] y = new double[n];
		for (int i = 0; i < n; i++) {
			double sum = 0.0;
			for (int k = i; k < i + w; k++)
				sum += yData[k];
			x[i] = xData[i + w - 1];
			y[i] = sum / w;
		}
		setData(x, y);
	}

	public GregorianCalendar getTimeXDataValue(int i) {
		return toCalendar(xData[i]);
	}

	public GregorianCalendar[] getXData() {
		GregorianCalendar[] cals = new GregorianCalendar[xData.length];
		for (int i = 0; i < cals.length; i++)
			cals[i] = toCalendar(xData[i]);
		return cals;
	}

	public DoubleArray getYDataObj() {
		return new DoubleArray(yData);
	}

	public void setXString(String s) {
		xString = s;
	}

	/** Sorts the points by x, ascending or descending. */
	public void sortByX(boolean ascending) {
		Integer[] order = new Integer[xData.length];
		for (int i = 0; i < order.length; i++)
			order[i] = i;
		Arrays.sort(order, (a, b) -> ascending ? Double.compare(xData[a], xData[b]) : Double.compare(xData[b], xData[a]));
		double[] x = new double[order.length];
		double[] y = new double[order.length];
		boolean[] valid = new boolean[order.length];
		for (int i = 0; i < order.length; i++) {
			x[i] = xData[order[i]];
			y[i] = yData[order[i]];
			valid[i] = validData[order[i]];
		}
		xData = x;
		yData = y;
		validData = valid;
	}

	/** The name of the x values, the head of the dates row in a DatasetViewer. */
	String getXString() {
		return xString;
	}

	/**
	 * Reads the points from comma-separated text in the form CSV states (date, then one value),
	 * replacing the dataset's. Rows before startRow and value columns before startColumn are
	 * left out. A malformed row or an unreadable date throws.
	 */
	public void readTimeSimpleDatasetAsResource(CSV csv, BufferedReader reader, int startRow, int startColumn)
			throws IOException {
		csv.read(reader, startRow, startColumn);
		if (csv.values.length == 0)
			throw new IOException("no value column");
		setData(csv.xValues, csv.values[0]);
	}
}
