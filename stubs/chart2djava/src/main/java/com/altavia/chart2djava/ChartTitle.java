// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A chart title. Type 0 header (at the top of the view), 1 subhead (just above the plot area), 2 footer
 * (at the bottom of the view). Position 0 centres it on the view, 1 over its coordinates' plot area.
 * The offset is the gap in pixels from the view's edge (header, footer) or the plot area (subhead).
 */
public class ChartTitle extends ChartText {
	private int titleType;
	private int titlePosition;
	private double titleOffset = 5.0;

	public ChartTitle(PhysicalCoordinates coords, Font font, String text) {
		super(coords, font, text, 0.0, 0.0, 0);
		xJust = 1;
	}

	public void setTitleType(int type) {
		titleType = type;
	}

	public void setTitlePosition(int position) {
		titlePosition = position;
	}

	public void setTitleOffset(double offset) {
		titleOffset = offset;
	}

	@Override
	public void draw(Graphics2D g2) {
		Rectangle2D.Double area = chartObjScale.getPlotArea();
		double x = titlePosition == 1 ? area.getCenterX() : getViewWidth() / 2.0;
		double off = titleOffset * getResizeScale();
		Point2D.Double size = measure(g2);
		double y;
		if (titleType == 0) {
			y = off;
			yJust = 2;
		} else if (titleType == 1) {
			y = area.y - off;
			yJust = 0;
		} else {
			y = getViewHeight() - off - size.y;
			yJust = 2;
		}
		drawAt(g2, x, y);
	}
}
