// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * The grid of polar axes: rings at the major magnitude ticks inside the outer circle and spokes at the
 * major angle ticks (kind 0, the only kind the demos use). Spokes along the axes themselves are left to
 * the axes.
 */
public class PolarGrid extends ChartObj {
	private final PolarAxes gridAxes;
	private final int gridKind;

	public PolarGrid(Axis axes, int kind) {
		gridAxes = (PolarAxes) axes;
		gridKind = kind;
		chartObjScale = axes.getScale();
		chartObjAttributes = new ChartAttribute(Color.lightGray, 1.0, 0);
	}

	@Override
	public void draw(Graphics2D g2) {
		gridAxes.calcAutoAxis();
		Point2D.Double c = gridAxes.getCentre();
		double rad = gridAxes.getRadius();
		g2.setColor(chartObjAttributes.getLineColor());
		g2.setStroke(chartObjAttributes.getStroke(getResizeScale()));
		for (double v : gridAxes.getMajorTicks()) {
			double r = gridAxes.magnitudeToRadius(v);
			if (r > 0.0 && r < rad - 0.5)
				g2.draw(new Ellipse2D.Double(c.x - r, c.y - r, 2.0 * r, 2.0 * r));
		}
		for (int deg = 0; deg < 360; deg += PolarAxes.MAJOR_ANGLE_STEP) {
			if (deg % 90 == 0)
				continue;
			double a = Math.toRadians(deg);
			g2.draw(new Line2D.Double(c.x, c.y, c.x + rad * Math.cos(a), c.y - rad * Math.sin(a)));
		}
	}
}
