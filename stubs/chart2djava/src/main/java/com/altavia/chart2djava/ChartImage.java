// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * An image with its top left corner at a position of a type (0 pixels, 1 physical values, 3 fractions of
 * the view, 4 fractions of the plot area), turned by the last constructor argument in degrees,
 * counter-clockwise, about that corner. Size modes: 0 the image's own pixel size; 1 its pixel size
 * times the scale factor; 2 the size set by setImageSize, in the units of the position type.
 */
public class ChartImage extends ChartObj {
	protected Image chartImage;
	protected double locationX;
	protected double locationY;
	protected int positionType;
	protected int imageRotation;
	protected int sizeMode;
	protected ChartDimension imageScaleFactor = new ChartDimension(1.0, 1.0);
	protected ChartDimension imageSize = new ChartDimension(1.0, 1.0);
	private Rectangle2D.Double drawnBox = new Rectangle2D.Double();

	public ChartImage(PhysicalCoordinates coords, Image image, double x, double y, int posType, int rotation) {
		chartObjScale = coords;
		chartImage = image;
		locationX = x;
		locationY = y;
		positionType = posType;
		imageRotation = rotation;
	}

	public void setSizeMode(int mode) {
		sizeMode = mode;
	}

	public void setImageScaleFactor(ChartDimension factor) {
		imageScaleFactor = factor;
	}

	public void setImageSize(ChartDimension size) {
		imageSize = size;
	}

	/** The image's box in pixels at the current mapping, unturned. */
	Rectangle2D.Double getImageBox() {
		Point2D.Double p = toPixel(locationX, locationY, positionType);
		double w = chartImage.getWidth(null);
		double h = chartImage.getHeight(null);
		if (sizeMode == 1) {
			w *= imageScaleFactor.width;
			h *= imageScaleFactor.height;
		} else if (sizeMode == 2) {
			Point2D.Double q = toPixel(locationX + imageSize.width, locationY + imageSize.height, positionType);
			w = Math.abs(q.x - p.x);
			h = Math.abs(q.y - p.y);
		}
		return new Rectangle2D.Double(p.x, p.y, w, h);
	}

	@Override
	public void draw(Graphics2D g2) {
		if (chartImage == null)
			return;
		Rectangle2D.Double r = getImageBox();
		drawnBox = r;
		Graphics2D g = (Graphics2D) g2.create();
		if (imageRotation != 0)
			g.rotate(Math.toRadians(-imageRotation), r.x, r.y);
		g.drawImage(chartImage, (int) Math.round(r.x), (int) Math.round(r.y), (int) Math.round(r.width),
				(int) Math.round(r.height), chartObjComponent);
		g.dispose();
	}

	@Override
	boolean contains(Point2D p) {
		return drawnBox.contains(p);
	}

	@Override
	void moveBy(double dx, double dy) {
		Point2D.Double p = toPixel(locationX, locationY, positionType);
		Point2D.Double q = chartObjScale.fromPixel(p.x + dx, p.y + dy, positionType);
		locationX = q.x;
		locationY = q.y;
	}
}
