// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A background: type 0 the whole view, 1 the plot area; a flat colour or a two-colour gradient whose
 * direction is 0 vertical (top to bottom), 1 diagonal, 2 horizontal (left to right).
 */
public class Background extends ChartObj {
	private final int backgroundType;
	private final Color color1;
	private final Color color2;
	private final int gradientDir;

	public Background(PhysicalCoordinates coords, int type, Color color) {
		this(coords, type, color, null, 0);
	}

	public Background(PhysicalCoordinates coords, int type, Color c1, Color c2, int dir) {
		chartObjScale = coords;
		backgroundType = type;
		color1 = c1;
		color2 = c2;
		gradientDir = dir;
	}

	@Override
	public void draw(Graphics2D g2) {
		Rectangle2D.Double r = backgroundType == 1 ? chartObjScale.getPlotArea()
				: new Rectangle2D.Double(0, 0, getViewWidth(), getViewHeight());
		if (color2 == null) {
			g2.setColor(color1);
		} else {
			float x2 = (float) (gradientDir == 0 ? r.x : r.getMaxX());
			float y2 = (float) (gradientDir == 2 ? r.y : r.getMaxY());
			g2.setPaint(new GradientPaint((float) r.x, (float) r.y, color1, x2, y2, color2));
		}
		g2.fill(r);
	}
}
