// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Polar coordinates: x is the magnitude, y the angle in radians (counter-clockwise from the positive
 * horizontal axis). The plot area is the largest square centred in the border set by
 * {@link #setGraphBorderDiagonal}; magnitude 0 (the scale start) is its centre and the scale stop its
 * edge. A negative magnitude is plotted at the angle + pi, where its absolute value goes.
 */
public class PolarCoordinates extends PhysicalCoordinates {

	public PolarCoordinates() {
		setCoordinateBounds(0.0, 0.0, 1.0, 2.0 * Math.PI);
	}

	/** Sets the magnitude range from 0 to the largest absolute magnitude, rounded up to a tick value. */
	public void autoScale(SimpleDataset dataset) {
		double[] e = dataset.getExtent(0);
		double max = Math.max(Math.abs(e[0]), Math.abs(e[1]));
		autoScaleAxis(0, 0.0, max > 0.0 ? max : 1.0, 1);
	}

	/** Axes that fit this scale: the magnitude axes through the centre and the outer angle circle. */
	public PolarAxes getCompatibleAxes() {
		return new PolarAxes(this);
	}

	/** The largest square centred in the border, in pixels. */
	@Override
	Rectangle2D.Double getPlotArea() {
		Rectangle2D.Double r = super.getPlotArea();
		double side = Math.min(r.width, r.height);
		return new Rectangle2D.Double(r.getCenterX() - side / 2.0, r.getCenterY() - side / 2.0, side, side);
	}

	/** The radius of the outer circle in pixels. */
	double getRadius() {
		return getPlotArea().width / 2.0;
	}

	@Override
	Point2D.Double physToPixel(double mag, double angle) {
		if (mag < 0.0) {
			mag = -mag;
			angle += Math.PI;
		}
		Rectangle2D.Double r = getPlotArea();
		double span = scaleStopX - scaleStartX;
		double rpx = span == 0.0 ? 0.0 : (mag - scaleStartX) / span * r.width / 2.0;
		return new Point2D.Double(r.getCenterX() + rpx * Math.cos(angle), r.getCenterY() - rpx * Math.sin(angle));
	}

	/** A point in pixels as (magnitude, angle in 0 … 2 pi). */
	@Override
	Point2D.Double pixelToPhys(double px, double py) {
		Rectangle2D.Double r = getPlotArea();
		double dx = px - r.getCenterX();
		double dy = r.getCenterY() - py;
		double mag = scaleStartX + Math.hypot(dx, dy) / (r.width / 2.0) * (scaleStopX - scaleStartX);
		double angle = Math.atan2(dy, dx);
		if (angle < 0.0)
			angle += 2.0 * Math.PI;
		return new Point2D.Double(mag, angle);
	}
}
