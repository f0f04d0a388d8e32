// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * Polar axes: the horizontal and vertical magnitude axes through the centre, with ticks at the magnitude
 * ticks on both sides, and the outer circle carrying the angle ticks, major every 30 degrees and minor
 * every 10 degrees, pointing outward.
 */
public class PolarAxes extends Axis {
	/** Degrees between major and between minor angle ticks. */
	static final int MAJOR_ANGLE_STEP = 30;
	static final int MINOR_ANGLE_STEP = 10;

	PolarAxes(PolarCoordinates coords) {
		super(coords, 0);
	}

	/** Labels for these axes: magnitudes along the horizontal axis, angles in degrees round the circle. */
	public AxisLabels getCompatibleAxesLabels() {
		return new PolarAxesLabels(this);
	}

	/** The centre of the axes in pixels. */
	Point2D.Double getCentre() {
		return chartObjScale.physToPixel(0.0, 0.0);
	}

	double getRadius() {
		return ((PolarCoordinates) chartObjScale).getRadius();
	}

	/** A magnitude as a distance from the centre in pixels. */
	double magnitudeToRadius(double v) {
		double span = axisMax - axisMin;
		return span == 0.0 ? 0.0 : (v - axisMin) / span * getRadius();
	}

	@Override
	public void draw(Graphics2D g2) {
		calcAutoAxis();
		double scale = getResizeScale();
		Point2D.Double c = getCentre();
		double rad = getRadius();
		g2.setColor(chartObjAttributes.getLineColor());
		g2.setStroke(chartObjAttributes.getStroke(scale));
		g2.draw(new Line2D.Double(c.x - rad, c.y, c.x + rad, c.y));
		g2.draw(new Line2D.Double(c.x, c.y - rad, c.x, c.y + rad));
		g2.draw(new Ellipse2D.Double(c.x - rad, c.y - rad, 2.0 * rad, 2.0 * rad));
		for (double v : minorTicks)
			drawMagnitudeTick(g2, c, magnitudeToRadius(v), axisMinorTickLength * scale / 2.0);
		for (double v : majorTicks)
			drawMagnitudeTick(g2, c, magnitudeToRadius(v), axisMajorTickLength * scale / 2.0);
		for (int deg = 0; deg < 360; deg += MINOR_ANGLE_STEP) {
			double len = (deg % MAJOR_ANGLE_STEP == 0 ? axisMajorTickLength : axisMinorTickLength) * scale;
			double a = Math.toRadians(deg);
			g2.draw(new Line2D.Double(c.x + rad * Math.cos(a), c.y - rad * Math.sin(a),
					c.x + (rad + len) * Math.cos(a), c.y - (rad + len) * Math.sin(a)));
		}
	}

	/** Ticks across both magnitude axes at a distance from the centre, on both sides of it. */
	private void drawMagnitudeTick(Graphics2D g2, Point2D.Double c, double r, double half) {
		if (r <= 0.0)
			return;
		for (int s = -1; s <= 1; s += 2) {
			g2.draw(new Line2D.Double(c.x + s * r, c.y - half, c.x + s * r, c.y + half));
			g2.draw(new Line2D.Double(c.x - half, c.y + s * r, c.x + half, c.y + s * r));
		}
	}
}
