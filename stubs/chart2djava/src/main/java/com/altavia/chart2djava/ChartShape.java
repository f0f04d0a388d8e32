// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

/**
 * A shape whose points are in one position type (0 pixels, 1 physical, 3 view fractions, 4 plot-area
 * fractions), offset by a position in another, rotated by degrees (counter-clockwise) about that position.
 * It is filled when its attribute's fill flag is on, outlined when its line flag is on.
 */
public class ChartShape extends ChartObj {
	private final Shape shape;
	private final int shapePosType;
	private final double locationX;
	private final double locationY;
	private final int locationPosType;
	private double shapeRotation;

	public ChartShape(PhysicalCoordinates coords, Shape shape, int shapePosType, double x, double y, int posType,
			int rotation) {
		chartObjScale = coords;
		this.shape = shape;
		this.shapePosType = shapePosType;
		locationX = x;
		locationY = y;
		locationPosType = posType;
		shapeRotation = rotation;
	}

	public void setShapeRotation(double degrees) {
		shapeRotation = degrees;
	}

	@Override
	public void draw(Graphics2D g2) {
		boolean sameType = shapePosType == locationPosType;
		Point2D.Double anchor = toPixel(locationX, locationY, locationPosType);
		Point2D.Double origin = toPixel(0.0, 0.0, shapePosType);
		GeneralPath path = new GeneralPath();
		double[] c = new double[6];
		for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
			int type = it.currentSegment(c);
			for (int i = 0; i < 6; i += 2) {
				// In the same units the offset is added before mapping; else the shape is moved to the anchor.
				Point2D.Double p = sameType ? toPixel(c[i] + locationX, c[i + 1] + locationY, shapePosType)
						: toPixel(c[i], c[i + 1], shapePosType);
				c[i] = sameType ? p.x : anchor.x + p.x - origin.x;
				c[i + 1] = sameType ? p.y : anchor.y + p.y - origin.y;
			}
			if (type == PathIterator.SEG_MOVETO)
				path.moveTo(c[0], c[1]);
			else if (type == PathIterator.SEG_LINETO)
				path.lineTo(c[0], c[1]);
			else if (type == PathIterator.SEG_QUADTO)
				path.quadTo(c[0], c[1], c[2], c[3]);
			else if (type == PathIterator.SEG_CUBICTO)
				path.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]);
			else
				path.closePath();
		}
		Shape s = shapeRotation == 0.0 ? path
				: AffineTransform.getRotateInstance(Math.toRadians(-shapeRotation), anchor.x, anchor.y).createTransformedShape(path);
		if (chartObjAttributes.getFillFlag()) {
			g2.setColor(chartObjAttributes.getFillColor());
			g2.fill(s);
		}
		if (chartObjAttributes.getLineFlag()) {
			g2.setColor(chartObjAttributes.getLineColor());
			g2.setStroke(chartObjAttributes.getStroke(getResizeScale()));
			g2.draw(s);
		}
	}
}
