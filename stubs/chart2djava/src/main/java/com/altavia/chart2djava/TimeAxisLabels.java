// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Date and time labels at the major ticks of a time axis, in a time format of {@link TimeLabel}; format 0
 * (the default) suits the axis' major unit: yyyy for years, MMM yy for quarters, MMM for months, MMM d for
 * weeks and days, HH:mm for hours and minutes, HH:mm:ss for seconds. Crossover mode 2 adds a second line
 * in the crossover format under the first label and wherever the condition's unit changes (condition
 * 4 year, 2 month). Labels that would overlap are thinned to every nth.
 * Format 50 reads as format 0 here: yearly ticks show the year, finer ticks a label in their own unit.
 */
public class TimeAxisLabels extends AxisLabels {
	private int dateCrossoverMode;
	private int crossoverLabelFormat = 21;
	private int dateCrossoverCondition = 4;
	private int labelStep = 1;

	public TimeAxisLabels() {
		this(null);
	}

	public TimeAxisLabels(Axis axis) {
		super(axis);
	}

	public void setDateCrossoverMode(int mode) {
		dateCrossoverMode = mode;
	}

	public void setCrossoverLabelFormat(int format) {
		crossoverLabelFormat = format;
	}

	public void setDateCrossoverCondition(int condition) {
		dateCrossoverCondition = condition;
	}

	private String format(double value) {
		if (axisLabelsFormat != 0 && axisLabelsFormat != 50 || !(labelsAxis instanceof TimeAxis))
			return TimeLabel.format((long) value, axisLabelsFormat);
		int[] base = ((TimeAxis) labelsAxis).getTimeBaseUnits();
		switch (base[0]) {
		case Calendar.YEAR:
			return TimeLabel.pattern((long) value, "yyyy");
		case Calendar.MONTH:
			return TimeLabel.pattern((long) value, base[1] == 1 ? "MMM" : "MMM yy");
		case Calendar.SECOND:
			return TimeLabel.pattern((long) value, "HH:mm:ss");
		case Calendar.HOUR_OF_DAY:
		case Calendar.MINUTE:
			return TimeLabel.pattern((long) value, "HH:mm");
		default:
			return TimeLabel.pattern((long) value, "MMM d");
		}
	}

	@Override
	String getLabelText(double value, int index) {
		if (index == 0)
			labelStep = calcLabelStep();
		return index % labelStep == 0 ? format(value) : null;
	}

	@Override
	String getSecondLine(double value, int index) {
		if (dateCrossoverMode != 2)
			return null;
		List<Double> ticks = labelsAxis.getMajorTicks();
		if (index >= labelStep) {
			int field = dateCrossoverCondition == 2 ? Calendar.MONTH : Calendar.YEAR;
			GregorianCalendar a = new GregorianCalendar();
			GregorianCalendar b = new GregorianCalendar();
			a.setTimeInMillis((long) value);
			b.setTimeInMillis(ticks.get(index - labelStep).longValue());
			if (a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(field) == b.get(field))
				return null;
		}
		return TimeLabel.format((long) value, crossoverLabelFormat);
	}

	/** Every how many major ticks a label fits without touching the next. */
	private int calcLabelStep() {
		List<Double> ticks = labelsAxis.getMajorTicks();
		if (ticks.size() < 2)
			return 1;
		Font font = labelTemplate.getDrawFont();
		FontRenderContext frc = new FontRenderContext(null, true, true);
		double size = 0.0;
		double gap = Double.MAX_VALUE;
		for (int i = 0; i < ticks.size(); i++) {
			if (labelsAxis.getAxisType() == 0)
				size = Math.max(size, font.getStringBounds(format(ticks.get(i)), frc).getWidth());
			else
				size = font.getSize2D() * 1.3;
			if (i > 0) {
				java.awt.geom.Point2D.Double p0 = labelsAxis.valueToPixel(ticks.get(i - 1));
				java.awt.geom.Point2D.Double p1 = labelsAxis.valueToPixel(ticks.get(i));
				gap = Math.min(gap, Math.max(Math.abs(p1.x - p0.x), Math.abs(p1.y - p0.y)));
			}
		}
		int step = 1;
		while (step < ticks.size() && gap * step < size + 6.0)
			step++;
		return step;
	}
}
