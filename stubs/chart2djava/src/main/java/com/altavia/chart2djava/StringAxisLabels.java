// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Font;

/** Text labels at an axis' major ticks: the i-th string at the i-th major tick from the axis minimum. */
public class StringAxisLabels extends AxisLabels {
	private String[] axisLabelsStrings = new String[0];

	public StringAxisLabels(Axis axis) {
		super(axis);
	}

	public void setAxisLabelsStrings(String[] strings, int count) {
		axisLabelsStrings = java.util.Arrays.copyOf(strings, count);
	}

	/** Font, rotation (degrees), direction, format, colour, the strings and how many of them. */
	public void setAxisLabels(Font font, double rotation, int dir, int format, Color color, String[] strings, int count) {
		setTextFont(font);
		labelsRotation = rotation;
		axisLabelsDir = dir;
		axisLabelsFormat = format;
		setColor(color);
		setAxisLabelsStrings(strings, count);
	}

	@Override
	String getLabelText(double value, int index) {
		return index < axisLabelsStrings.length ? axisLabelsStrings[index] : null;
	}
}
