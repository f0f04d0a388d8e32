// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * An arrow shape in pixels for a {@link ChartShape}: it points along +x with its tip at (0, 0), the
 * shaft reaching back along -x. At scale factor 1 the head is 4 long and 6 wide and the shaft 2 wide;
 * the scale factor multiplies every size, the shaft length included. The callers draw the shape through a
 * ChartShape, so the arrow itself draws nothing.
 */
public class Arrow extends ChartObj {
	private double arrowScaleFactor = 1.0;
	private double arrowShaftLength = 10.0;

	public void setArrowScaleFactor(double factor) {
		arrowScaleFactor = factor;
	}

	public void setArrowShaftLength(double length) {
		arrowShaftLength = length;
	}

	public GeneralPath getArrowShape() {
		double s = arrowScaleFactor;
		double head = 4.0 * s;
		double tail = -head - arrowShaftLength * s;
		GeneralPath path = new GeneralPath();
		path.moveTo(0.0, 0.0);
		path.lineTo(-head, -3.0 * s);
		path.lineTo(-head, -1.0 * s);
		path.lineTo(tail, -1.0 * s);
		path.lineTo(tail, 1.0 * s);
		path.lineTo(-head, 1.0 * s);
		path.lineTo(-head, 3.0 * s);
		path.closePath();
		return path;
	}

	@Override
	public void draw(Graphics2D g2) {
	}
}
