// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Labels at the major ticks of an axis: below an X axis (above with tick direction 2), left of a Y axis
 * (right with tick direction 2). Subclasses give each label's text.
 */
public abstract class AxisLabels extends ChartObj {
	protected Axis labelsAxis;
	protected ChartText labelTemplate = new ChartText(new Font("SansSerif", Font.PLAIN, 10), "");
	protected int axisLabelsFormat;
	protected int axisLabelsDir;
	protected int overlapLabelMode;
	protected double labelsRotation;

	protected AxisLabels(Axis axis) {
		labelsAxis = axis;
		chartObjScale = axis == null ? null : axis.getScale();
	}

	public void setTextFont(Font font) {
		labelTemplate.setTextFont(font);
	}

	public void setAxisLabelsFormat(int format) {
		axisLabelsFormat = format;
	}

	/** Stored; labels are drawn horizontally. */
	public void setAxisLabelsDir(int dir) {
		axisLabelsDir = dir;
	}

	/** Stored; every label is drawn. */
	public void setOverlapLabelMode(int mode) {
		overlapLabelMode = mode;
	}

	/** Recomputes the axis' ticks, at which the labels stand. */
	public void calcAutoAxisLabels() {
		labelsAxis.calcAutoAxis();
	}

	/** The text of the label at a major tick value, the index-th major tick. */
	abstract String getLabelText(double value, int index);

	/** Extra text under a label (crossover labels); null for none. */
	String getSecondLine(double value, int index) {
		return null;
	}

	@Override
	public void draw(Graphics2D g2) {
		labelsAxis.calcAutoAxis();
		List<Double> ticks = labelsAxis.getMajorTicks();
		labelTemplate.chartObjComponent = chartObjComponent;
		labelTemplate.chartObjAttributes = chartObjAttributes;
		labelTemplate.setTextRotation(labelsRotation);
		double gap = (Math.max(labelsAxis.getAxisMajorTickLength(), 0) + 3) * getResizeScale();
		boolean far = labelsAxis.getAxisTickDir() == 2;
		double extent = 0.0;
		for (int i = 0; i < ticks.size(); i++) {
			double v = ticks.get(i);
			String text = getLabelText(v, i);
			if (text == null)
				continue;
			String second = getSecondLine(v, i);
			labelTemplate.setTextString(second == null ? text : text + "\n" + second);
			Point2D.Double p = labelsAxis.valueToPixel(v);
			Point2D.Double size = labelTemplate.measure(g2);
			if (labelsAxis.getAxisType() == 0) {
				labelTemplate.setXJust(1);
				labelTemplate.setYJust(far ? 0 : 2);
				labelTemplate.drawAt(g2, p.x, p.y + (far ? -gap : gap));
				extent = Math.max(extent, size.y);
			} else {
				labelTemplate.setXJust(far ? 0 : 2);
				labelTemplate.setYJust(1);
				labelTemplate.drawAt(g2, p.x + (far ? gap : -gap), p.y);
				extent = Math.max(extent, size.x);
			}
		}
		labelsAxis.labelExtent = extent;
	}
}
