// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/** Elapsed-time labels at an axis' major ticks, as {@link ElapsedTimeLabel} formats them. */
public class ElapsedTimeAxisLabels extends AxisLabels {
	private int axisLabelsDayFormat;

	public ElapsedTimeAxisLabels(Axis axis) {
		super(axis);
	}

	/** Stored; days show as a count in front of h:mm:ss. */
	public void setAxisLabelsDayFormat(int format) {
		axisLabelsDayFormat = format;
	}

	@Override
	String getLabelText(double value, int index) {
		return ElapsedTimeLabel.format(value);
	}
}
