// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.Arrays;

/**
 * A named set of groups of y values over one x array: y[group][point]. Stack mode 0 keeps the groups
 * separate, 1 stacks them (each group drawn on the sum of the groups before it; auto-scale covers the sums).
 * With setAutoScaleNumberGroups(n) only the first n groups count for auto-scale.
 */
public class GroupDataset {
	protected String dataName = "";
	protected double[] xData = new double[0];
	protected double[][] yData = new double[0][0];
	protected int stackMode;
	protected int autoScaleNumberGroups = -1;

	public GroupDataset() {
	}

	public GroupDataset(String name, double[] x, double[][] y) {
		dataName = name;
		xData = x.clone();
		yData = new double[y.length][];
		for (int g = 0; g < y.length; g++)
			yData[g] = y[g].clone();
	}

	public String getDataName() {
		return dataName;
	}

	public int getNumberDatapoints() {
		return xData.length;
	}

	public int getNumberGroups() {
		return yData.length;
	}

	public void setStackMode(int mode) {
		stackMode = mode;
	}

	public void setAutoScaleNumberGroups(int n) {
		autoScaleNumberGroups = n;
	}

	public void addGroup(double[] y) {
		yData = Arrays.copyOf(yData, yData.length + 1);
		yData[yData.length - 1] = y.clone();
	}

	public void deleteGroup(int group) {
		double[][] y = new double[yData.length - 1][];
		for (int g = 0, k = 0; g < yData.length; g++)
			if (g != group)
				y[k++] = yData[g];
		yData = y;
	}

	double getXValue(int i) {
		return xData[i];
	}

	double getYValue(int group, int i) {
		return yData[group][i];
	}

	void setYValue(int group, int i, double y) {
		yData[group][i] = y;
	}

	/** The top of a group at a point: its value, or in stack mode 1 the sum of it and the groups before it. */
	double getStackedValue(int group, int i) {
		if (stackMode != 1)
			return yData[group][i];
		double sum = 0.0;
		for (int g = 0; g <= group; g++)
			sum += yData[g][i];
		return sum;
	}

	/** Smallest and largest value: axis 0 x, 1 y over the groups that count for auto-scale. */
	double[] getExtent(int axis) {
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		int groups = autoScaleNumberGroups < 0 ? yData.length : Math.min(autoScaleNumberGroups, yData.length);
		for (int i = 0; i < xData.length; i++) {
			if (axis == 0) {
				min = Math.min(min, xData[i]);
				max = Math.max(max, xData[i]);
			} else {
				for (int g = 0; g < groups; g++) {
					double v = getStackedValue(g, i);
					min = Math.min(min, v);
					max = Math.max(max, v);
				}
			}
		}
		return new double[] {min, max};
	}
}
