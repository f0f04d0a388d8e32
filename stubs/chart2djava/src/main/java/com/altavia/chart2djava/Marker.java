// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A marker symbol (numbers as {@link ChartSymbol}: 4 is a box outline) of a size in pixels at a position
 * of a type (0 pixels, 1 physical values, 3 fractions of the view, 4 fractions of the plot area).
 */
public class Marker extends ChartObj {
	private final int markerType;
	private final double markerX;
	private final double markerY;
	private final double markerSize;
	private final int positionType;

	public Marker(PhysicalCoordinates coords, int type, double x, double y, double size, int posType) {
		chartObjScale = coords;
		markerType = type;
		markerX = x;
		markerY = y;
		markerSize = size;
		positionType = posType;
	}

	@Override
	public void draw(Graphics2D g2) {
		Point2D.Double p = toPixel(markerX, markerY, positionType);
		double s = getResizeScale();
		ChartSymbol.drawSymbol(g2, markerType, p.x, p.y, markerSize * s, chartObjAttributes, s);
	}
}
