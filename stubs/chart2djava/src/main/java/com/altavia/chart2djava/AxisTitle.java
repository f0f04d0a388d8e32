// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The title of an axis, outside its labels: centred below (or, with tick direction 2, above) an X axis,
 * rotated to read upwards beside a Y axis.
 */
public class AxisTitle extends ChartText {
	private final Axis titleAxis;

	public AxisTitle(Axis axis, Font font, String text) {
		super(axis.getScale(), font, text, 0.0, 0.0, 0);
		titleAxis = axis;
		xJust = 1;
	}

	@Override
	public void draw(Graphics2D g2) {
		titleAxis.calcAxisRange();
		Point2D.Double p0 = titleAxis.valueToPixel(titleAxis.axisMin);
		Point2D.Double p1 = titleAxis.valueToPixel(titleAxis.axisMax);
		double gap = (titleAxis.getAxisMajorTickLength() + 4) * getResizeScale() + titleAxis.labelExtent;
		boolean far = titleAxis.getAxisTickDir() == 2;
		if (titleAxis.getAxisType() == 0) {
			textRotation = 0.0;
			yJust = far ? 0 : 2;
			drawAt(g2, (p0.x + p1.x) / 2.0, p0.y + (far ? -gap : gap));
		} else {
			textRotation = 90.0;
			yJust = far ? 2 : 0;
			drawAt(g2, p0.x + (far ? gap : -gap), (p0.y + p1.y) / 2.0);
		}
	}
}
