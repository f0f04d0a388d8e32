// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The base of everything a {@link ChartView} draws: its coordinates, its attribute, an enable flag
 * (0 hidden, 1 and 2 shown) and the view that draws it.
 */
public abstract class ChartObj {
	protected PhysicalCoordinates chartObjScale;
	protected ChartAttribute chartObjAttributes = new ChartAttribute(Color.black, 1.0, 0);
	protected int chartObjEnable = 1;
	protected int chartObjClipping;
	protected ChartView chartObjComponent;

	/** Draws the object with its coordinates' current mapping. */
	public abstract void draw(Graphics2D g2);

	public void setChartObjEnable(int enable) {
		chartObjEnable = enable;
	}

	public void setChartObjAttributes(ChartAttribute attrib) {
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	/** Clipping mode, stored: objects already draw inside the view. */
	public void setChartObjClipping(int mode) {
		chartObjClipping = mode;
	}

	public void setColor(Color color) {
		chartObjAttributes.setColor(color);
	}

	public void setLineColor(Color color) {
		chartObjAttributes.setLineColor(color);
	}

	public void setLineWidth(double width) {
		chartObjAttributes.setLineWidth(width);
	}

	public void setLineStyle(int style) {
		chartObjAttributes.setLineStyle(style);
	}

	PhysicalCoordinates getScale() {
		return chartObjScale;
	}

	boolean isEnabled() {
		return chartObjEnable != 0;
	}

	/** Text and line sizes are multiplied by this: 1, or the view's factor in resize mode 1. */
	double getResizeScale() {
		return chartObjComponent == null ? 1.0 : chartObjComponent.getResizeScale();
	}

	int getViewWidth() {
		if (chartObjComponent != null && chartObjComponent.getWidth() > 0)
			return chartObjComponent.getWidth();
		return chartObjScale != null ? chartObjScale.getViewWidth() : 800;
	}

	int getViewHeight() {
		if (chartObjComponent != null && chartObjComponent.getHeight() > 0)
			return chartObjComponent.getHeight();
		return chartObjScale != null ? chartObjScale.getViewHeight() : 600;
	}

	/** A position of the given type (0 pixels, 1 physical, 3 view fractions, 4 plot-area fractions) in pixels. */
	Point2D.Double toPixel(double x, double y, int posType) {
		if (chartObjScale != null)
			return chartObjScale.toPixel(x, y, posType);
		if (posType == 3)
			return new Point2D.Double(x * getViewWidth(), y * getViewHeight());
		return new Point2D.Double(x, y);
	}

	/** Whether the point in pixels lies on this object, for the mouse classes. */
	boolean contains(Point2D p) {
		return false;
	}

	/** Moves the object by pixels, for the mouse classes; objects with a position override it. */
	void moveBy(double dx, double dy) {
	}
}
