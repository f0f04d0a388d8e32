// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * An axis of a coordinate system: type 0 X, 1 Y. It lies where the other axis has the intercept value
 * (by default the other scale's start, the left or bottom edge). Tick direction 0 puts ticks out to the
 * left or below, 1 across the axis, 2 to the right or above. Ticks are computed from the scale by
 * {@link #calcAutoAxis()}, and again each time the axis is drawn.
 */
public abstract class Axis extends ChartObj {
	protected int axisType;
	protected double axisIntercept;
	protected boolean interceptSet;
	protected double axisMin;
	protected double axisMax;
	protected boolean axisMinSet;
	protected double axisTickSpace;
	protected boolean tickSpaceSet;
	protected double axisTickOrigin;
	protected boolean tickOriginSet;
	protected int axisMinorTicksPerMajor = 5;
	protected boolean minorTicksSet;
	protected int axisMajorNthTick = 1;
	protected int axisMajorTickLength = 8;
	protected int axisMinorTickLength = 4;
	protected int axisTickDir;
	protected List<Double> majorTicks = new ArrayList<Double>();
	protected List<Double> minorTicks = new ArrayList<Double>();
	/** Space taken by this axis' labels when last drawn (pixels across the axis), for the axis title. */
	double labelExtent = 20.0;

	protected Axis(PhysicalCoordinates coords, int type) {
		chartObjScale = coords;
		axisType = type;
	}

	public void setAxisIntercept(double v) {
		axisIntercept = v;
		interceptSet = true;
	}

	public void setAxisMin(double v) {
		axisMin = v;
		axisMinSet = true;
	}

	public double getAxisMin() {
		calcAxisRange();
		return axisMin;
	}

	public double getAxisMax() {
		calcAxisRange();
		return axisMax;
	}

	public void setAxisTickSpace(double v) {
		axisTickSpace = v;
		tickSpaceSet = true;
	}

	public void setAxisTickOrigin(double v) {
		axisTickOrigin = v;
		tickOriginSet = true;
	}

	public void setAxisMinorTicksPerMajor(int n) {
		axisMinorTicksPerMajor = n;
		minorTicksSet = true;
	}

	/** Every nth tick is major (and labelled); the ticks between become minor ticks. */
	public void setAxisMajorNthTick(int n) {
		axisMajorNthTick = Math.max(1, n);
	}

	public void setAxisMajorTickLength(int n) {
		axisMajorTickLength = n;
	}

	public void setAxisMinorTickLength(int n) {
		axisMinorTickLength = n;
	}

	public void setAxisTickDir(int dir) {
		axisTickDir = dir;
	}

	int getAxisType() {
		return axisType;
	}

	int getAxisTickDir() {
		return axisTickDir;
	}

	int getAxisMajorTickLength() {
		return axisMajorTickLength;
	}

	List<Double> getMajorTicks() {
		return majorTicks;
	}

	List<Double> getMinorTicks() {
		return minorTicks;
	}

	void calcAxisRange() {
		double start = chartObjScale.getScaleStart(axisType);
		double stop = chartObjScale.getScaleStop(axisType);
		if (!axisMinSet)
			axisMin = Math.min(start, stop);
		axisMax = Math.max(start, stop);
	}

	/** Computes the tick values from the current scale. */
	public void calcAutoAxis() {
		calcAxisRange();
		majorTicks.clear();
		minorTicks.clear();
		calcTicks();
		if (axisMajorNthTick > 1) {
			List<Double> major = new ArrayList<Double>();
			for (int i = 0; i < majorTicks.size(); i++)
				(i % axisMajorNthTick == 0 ? major : minorTicks).add(majorTicks.get(i));
			majorTicks = major;
		}
	}

	/** Fills the major and minor tick lists between axisMin and axisMax. */
	protected void calcTicks() {
		double range = axisMax - axisMin;
		double space = tickSpaceSet ? axisTickSpace : ChartSupport.calcTickSpace(range);
		if (!(space > 0) || range / space > 2000)
			return;
		int minors = minorTicksSet ? axisMinorTicksPerMajor : ChartSupport.calcMinorTicks(space);
		double origin = tickOriginSet ? axisTickOrigin : 0.0;
		double eps = space * 1e-7;
		long k0 = (long) Math.ceil((axisMin - origin) / space - 1e-7);
		for (long k = k0 - 1; origin + k * space <= axisMax + eps; k++) {
			double v = origin + k * space;
			if (v >= axisMin - eps)
				majorTicks.add(Math.abs(v) < eps ? 0.0 : v);
			for (int m = 1; m < minors; m++) {
				double mv = v + m * space / minors;
				if (mv >= axisMin - eps && mv <= axisMax + eps)
					minorTicks.add(mv);
			}
		}
	}

	/** The intercept value: set, or the other axis' scale start. */
	double getInterceptValue() {
		return interceptSet ? axisIntercept : chartObjScale.getScaleStart(1 - axisType);
	}

	/** A value along this axis in pixels, on the axis line. */
	Point2D.Double valueToPixel(double v) {
		return axisType == 0 ? chartObjScale.physToPixel(v, getInterceptValue())
				: chartObjScale.physToPixel(getInterceptValue(), v);
	}

	@Override
	public void draw(Graphics2D g2) {
		calcAutoAxis();
		double scale = getResizeScale();
		g2.setColor(chartObjAttributes.getLineColor());
		g2.setStroke(chartObjAttributes.getStroke(scale));
		Point2D.Double p0 = valueToPixel(axisMin);
		Point2D.Double p1 = valueToPixel(axisMax);
		g2.draw(new Line2D.Double(p0, p1));
		for (double v : minorTicks)
			drawTick(g2, v, axisMinorTickLength * scale);
		for (double v : majorTicks)
			drawTick(g2, v, axisMajorTickLength * scale);
	}

	private void drawTick(Graphics2D g2, double v, double len) {
		Point2D.Double p = valueToPixel(v);
		// The outward direction: below an X axis, left of a Y axis; tick direction 2 flips it.
		double out = axisTickDir == 2 ? -1.0 : 1.0;
		double in = axisTickDir == 1 ? len : 0.0;
		if (axisType == 0)
			g2.draw(new Line2D.Double(p.x, p.y - in * out, p.x, p.y + len * out));
		else
			g2.draw(new Line2D.Double(p.x + in * out, p.y, p.x - len * out, p.y));
	}
}
