// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.Arrays;

/**
 * A named series of x and y values. The dataset keeps its own copies of the arrays it is given;
 * {@link #getYData()} returns the live y array. Points marked invalid are skipped and break lines.
 */
public class SimpleDataset {
	protected String dataName = "";
	protected double[] xData = new double[0];
	protected double[] yData = new double[0];
	protected boolean[] validData = new boolean[0];

	public SimpleDataset() {
	}

	public SimpleDataset(String name, double[] x, double[] y) {
		dataName = name;
		setData(x.clone(), y.clone());
	}

	void setData(double[] x, double[] y) {
		xData = x;
		yData = y;
		validData = new boolean[x.length];
		Arrays.fill(validData, true);
	}

	public String getDataName() {
		return dataName;
	}

	public int getNumberDatapoints() {
		return xData.length;
	}

	public double[] getYData() {
		return yData;
	}

	double getXValue(int i) {
		return xData[i];
	}

	double getYValue(int i) {
		return yData[i];
	}

	boolean isValid(int i) {
		return validData[i] && !Double.isNaN(xData[i]) && !Double.isNaN(yData[i]);
	}

	public void setValidData(int i, boolean valid) {
		validData[i] = valid;
	}

	public void addDataPoint(double x, double y) {
		int n = xData.length;
		xData = Arrays.copyOf(xData, n + 1);
		yData = Arrays.copyOf(yData, n + 1);
		validData = Arrays.copyOf(validData, n + 1);
		xData[n] = x;
		yData[n] = y;
		validData[n] = true;
	}

	public void setDataPoint(int i, double x, double y) {
		xData[i] = x;
		yData[i] = y;
	}

	void setYValue(int i, double y) {
		yData[i] = y;
	}

	public double getAverageY() {
		double sum = 0.0;
		int n = 0;
		for (int i = 0; i < yData.length; i++) {
			if (isValid(i)) {
				sum += yData[i];
				n++;
			}
		}
		return n == 0 ? 0.0 : sum / n;
	}

	/** Smallest and largest valid value: axis 0 x, 1 y. */
	double[] getExtent(int axis) {
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		for (int i = 0; i < xData.length; i++) {
			if (isValid(i)) {
				double v = axis == 0 ? xData[i] : yData[i];
				min = Math.min(min, v);
				max = Math.max(max, v);
			}
		}
		return new double[] {min, max};
	}
}
