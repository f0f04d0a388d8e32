// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Maps physical values to pixels at draw time from the view's current size. The plot area is set in
 * fractions of the view (y from the top); each axis has a scale start and stop (start > stop inverts it)
 * and a scale type: 0 linear, 1 log, 2 time (milliseconds since the epoch), 4 elapsed time (milliseconds).
 * The scale start maps to the left or bottom edge of the plot area.
 */
public class PhysicalCoordinates {
	protected int xScaleType;
	protected int yScaleType;
	protected double scaleStartX = 0.0;
	protected double scaleStopX = 1.0;
	protected double scaleStartY = 0.0;
	protected double scaleStopY = 1.0;
	protected double graphLeft = 0.15;
	protected double graphTop = 0.15;
	protected double graphRight = 0.85;
	protected double graphBottom = 0.85;
	private int viewWidth = 800;
	private int viewHeight = 600;

	public void setGraphBorderDiagonal(double x1, double y1, double x2, double y2) {
		graphLeft = x1;
		graphTop = y1;
		graphRight = x2;
		graphBottom = y2;
	}

	/** Sets the scale: x from x1 to x2, y from y1 to y2. */
	public void setCoordinateBounds(double x1, double y1, double x2, double y2) {
		scaleStartX = x1;
		scaleStartY = y1;
		scaleStopX = x2;
		scaleStopY = y2;
	}

	public void setScaleStartX(double v) {
		scaleStartX = v;
	}

	public void setScaleStopX(double v) {
		scaleStopX = v;
	}

	public void setScaleStartY(double v) {
		scaleStartY = v;
	}

	public void setScaleStopY(double v) {
		scaleStopY = v;
	}

	public double getScaleStartX() {
		return scaleStartX;
	}

	public double getScaleStopX() {
		return scaleStopX;
	}

	public double getScaleStartY() {
		return scaleStartY;
	}

	public double getScaleStopY() {
		return scaleStopY;
	}

	public double getStartX() {
		return scaleStartX;
	}

	public double getStopX() {
		return scaleStopX;
	}

	public double getStartY() {
		return scaleStartY;
	}

	public double getStopY() {
		return scaleStopY;
	}

	int getScaleType(int axis) {
		return axis == 0 ? xScaleType : yScaleType;
	}

	double getScaleStart(int axis) {
		return axis == 0 ? scaleStartX : scaleStartY;
	}

	double getScaleStop(int axis) {
		return axis == 0 ? scaleStopX : scaleStopY;
	}

	void setScale(int axis, double start, double stop) {
		if (axis == 0) {
			scaleStartX = start;
			scaleStopX = stop;
		} else {
			scaleStartY = start;
			scaleStopY = stop;
		}
	}

	void setViewSize(int width, int height) {
		if (width > 0 && height > 0) {
			viewWidth = width;
			viewHeight = height;
		}
	}

	int getViewWidth() {
		return viewWidth;
	}

	int getViewHeight() {
		return viewHeight;
	}

	/** The plot area in pixels. */
	Rectangle2D.Double getPlotArea() {
		double x1 = graphLeft * viewWidth;
		double y1 = graphTop * viewHeight;
		return new Rectangle2D.Double(x1, y1, graphRight * viewWidth - x1, graphBottom * viewHeight - y1);
	}

	/** A value along an axis on the scale's linear measure: log10 on log scales; time scales may squeeze. */
	double toLinear(int axis, double v) {
		if (getScaleType(axis) == 1)
			return Math.log10(v > 0 ? v : Double.MIN_NORMAL);
		return v;
	}

	/** The inverse of {@link #toLinear}. */
	double fromLinear(int axis, double s) {
		if (getScaleType(axis) == 1)
			return Math.pow(10.0, s);
		return s;
	}

	/** The fraction (0 at the scale start, 1 at its stop) at which a value lies along an axis. */
	double toFraction(int axis, double v) {
		double s0 = toLinear(axis, getScaleStart(axis));
		double s1 = toLinear(axis, getScaleStop(axis));
		return s1 == s0 ? 0.0 : (toLinear(axis, v) - s0) / (s1 - s0);
	}

	double fromFraction(int axis, double f) {
		double s0 = toLinear(axis, getScaleStart(axis));
		double s1 = toLinear(axis, getScaleStop(axis));
		return fromLinear(axis, s0 + f * (s1 - s0));
	}

	double physToPixelX(double x) {
		Rectangle2D.Double r = getPlotArea();
		return r.x + toFraction(0, x) * r.width;
	}

	double physToPixelY(double y) {
		Rectangle2D.Double r = getPlotArea();
		return r.y + r.height - toFraction(1, y) * r.height;
	}

	/** A physical point in pixels. */
	Point2D.Double physToPixel(double x, double y) {
		return new Point2D.Double(physToPixelX(x), physToPixelY(y));
	}

	/** A point in pixels in physical values. */
	Point2D.Double pixelToPhys(double px, double py) {
		Rectangle2D.Double r = getPlotArea();
		return new Point2D.Double(fromFraction(0, (px - r.x) / r.width), fromFraction(1, (r.y + r.height - py) / r.height));
	}

	/** A position of the given type (0 pixels, 1 physical, 3 view fractions, 4 plot-area fractions) in pixels. */
	Point2D.Double toPixel(double x, double y, int posType) {
		switch (posType) {
		case 1:
			return physToPixel(x, y);
		case 3:
			return new Point2D.Double(x * viewWidth, y * viewHeight);
		case 4:
			Rectangle2D.Double r = getPlotArea();
			return new Point2D.Double(r.x + x * r.width, r.y + y * r.height);
		default:
			return new Point2D.Double(x, y);
		}
	}

	/** A point in pixels as a position of the given type. */
	Point2D.Double fromPixel(double px, double py, int posType) {
		switch (posType) {
		case 1:
			return pixelToPhys(px, py);
		case 3:
			return new Point2D.Double(px / viewWidth, py / viewHeight);
		case 4:
			Rectangle2D.Double r = getPlotArea();
			return new Point2D.Double((px - r.x) / r.width, (py - r.y) / r.height);
		default:
			return new Point2D.Double(px, py);
		}
	}

	/**
	 * Sets an axis' scale from a data range. Mode 0 takes the range exactly; mode 1 rounds it outward to
	 * the major tick spacing, mode 2 to the minor tick spacing (tighter), but where a value other than zero
	 * lies on that minor tick, mode 2 leaves room past it by going on to the next major tick. Log scales
	 * round to decades.
	 */
	void autoScaleAxis(int axis, double min, double max, int mode) {
		if (min > max)
			return;
		if (getScaleType(axis) == 1) {
			if (mode != 0) {
				min = Math.pow(10.0, Math.floor(Math.log10(min) + 1e-9));
				max = Math.pow(10.0, Math.ceil(Math.log10(max) - 1e-9));
			}
			if (min == max)
				max = min * 10.0;
		} else {
			if (min == max) {
				double d = min == 0.0 ? 1.0 : Math.abs(min) * 0.1;
				min -= d;
				max += d;
			}
			if (mode != 0) {
				double major = ChartSupport.calcTickSpace(max - min);
				double space = mode == 2 ? major / ChartSupport.calcMinorTicks(major) : major;
				double lo = Math.floor(min / space + 1e-9) * space;
				double hi = Math.ceil(max / space - 1e-9) * space;
				min = mode == 2 && min != 0.0 && Math.abs(lo - min) < 1e-9 * space ? Math.floor(min / major - 1e-9) * major : lo;
				max = mode == 2 && max != 0.0 && Math.abs(hi - max) < 1e-9 * space ? Math.ceil(max / major + 1e-9) * major : hi;
			}
		}
		setScale(axis, min, max);
	}

	/** Sets both scales from the valid points of the datasets, rounded per the modes. */
	void autoScaleFrom(SimpleDataset[] datasets, int xMode, int yMode) {
		double[][] ext = {{Double.MAX_VALUE, -Double.MAX_VALUE}, {Double.MAX_VALUE, -Double.MAX_VALUE}};
		for (SimpleDataset ds : datasets)
			for (int axis = 0; axis < 2; axis++) {
				double[] e = ds.getExtent(axis);
				ext[axis][0] = Math.min(ext[axis][0], e[0]);
				ext[axis][1] = Math.max(ext[axis][1], e[1]);
			}
		autoScaleAxis(0, ext[0][0], ext[0][1], xMode);
		autoScaleAxis(1, ext[1][0], ext[1][1], yMode);
	}

	/** Sets both scales from a group dataset (the groups that count for auto-scale), rounded per the modes. */
	void autoScaleFrom(GroupDataset dataset, int xMode, int yMode) {
		double[] ex = dataset.getExtent(0);
		double[] ey = dataset.getExtent(1);
		autoScaleAxis(0, ex[0], ex[1], xMode);
		autoScaleAxis(1, ey[0], ey[1], yMode);
	}
}
