// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * Number labels at an axis' major ticks, formatted per {@link ChartSupport#numToString}; the decimals follow
 * the tick spacing unless set.
 */
public class NumericAxisLabels extends AxisLabels {
	private int decimalPos = -1;
	private int axisLabelsEnds;

	public NumericAxisLabels(Axis axis) {
		super(axis);
		axisLabelsFormat = 1;
	}

	public void setAxisLabelsDecimalPos(int decimals) {
		decimalPos = decimals;
	}

	/** Stored; both end labels are drawn when they fall on ticks. */
	public void setAxisLabelsEnds(int ends) {
		axisLabelsEnds = ends;
	}

	@Override
	String getLabelText(double value, int index) {
		int decimals = decimalPos;
		if (decimals < 0) {
			java.util.List<Double> ticks = labelsAxis.getMajorTicks();
			double space = ticks.size() > 1 ? Math.abs(ticks.get(1) - ticks.get(0)) : Math.abs(value);
			decimals = labelsAxis instanceof LogAxis ? ChartSupport.calcDecimals(Math.min(Math.abs(value), 1.0))
					: ChartSupport.calcDecimals(space == 0 ? 1.0 : space);
			if (axisLabelsFormat == 5)
				decimals = Math.max(0, decimals - 2);
			if (axisLabelsFormat == 6)
				decimals = 1;
		}
		return ChartSupport.numToString(value, axisLabelsFormat, decimals, "");
	}
}
