// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A symbol. Numbers: 0 none, 1 filled square, 2 filled triangle, 3 filled diamond, 4 box (outline),
 * 5 circle (outline), 6 cross, 7 plus, 8 line swatch, 9 filled box, 10 bar swatch, 11 filled circle.
 * Filled symbols use the fill colour and an outline in the line colour.
 */
public class ChartSymbol extends ChartObj {
	private int symbolNumber;
	private double locationX;
	private double locationY;

	public ChartSymbol(Object coords, int number, ChartAttribute attrib) {
		chartObjScale = coords instanceof PhysicalCoordinates ? (PhysicalCoordinates) coords : null;
		symbolNumber = number;
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	public void setSymbolNumber(int number) {
		symbolNumber = number;
	}

	public void setSymbolSize(double size) {
		chartObjAttributes.setSymbolSize(size);
	}

	void setLocation(double x, double y) {
		locationX = x;
		locationY = y;
	}

	@Override
	public void draw(Graphics2D g2) {
		Point2D.Double p = toPixel(locationX, locationY, 1);
		drawAt(g2, p.x, p.y);
	}

	/** Draws this symbol centred at a pixel position. */
	void drawAt(Graphics2D g2, double x, double y) {
		drawSymbol(g2, symbolNumber, x, y, chartObjAttributes.getSymbolSize() * getResizeScale(), chartObjAttributes, 1.0);
	}

	/** Draws a symbol of the given number and size (pixels) centred at x, y. */
	static void drawSymbol(Graphics2D g2, int number, double x, double y, double size, ChartAttribute attrib,
			double scale) {
		double h = size / 2.0;
		Shape shape;
		boolean filled = true;
		switch (number) {
		case 1:
		case 9:
			shape = new Rectangle2D.Double(x - h, y - h, size, size);
			break;
		case 2:
			GeneralPath t = new GeneralPath();
			t.moveTo(x, y - h);
			t.lineTo(x + h, y + h);
			t.lineTo(x - h, y + h);
			t.closePath();
			shape = t;
			break;
		case 3:
			GeneralPath d = new GeneralPath();
			d.moveTo(x, y - h);
			d.lineTo(x + h, y);
			d.lineTo(x, y + h);
			d.lineTo(x - h, y);
			d.closePath();
			shape = d;
			break;
		case 4:
			shape = new Rectangle2D.Double(x - h, y - h, size, size);
			filled = false;
			break;
		case 5:
			shape = new Ellipse2D.Double(x - h, y - h, size, size);
			filled = false;
			break;
		case 6:
			GeneralPath c = new GeneralPath(new Line2D.Double(x - h, y - h, x + h, y + h));
			c.append(new Line2D.Double(x - h, y + h, x + h, y - h), false);
			shape = c;
			filled = false;
			break;
		case 7:
			GeneralPath p = new GeneralPath(new Line2D.Double(x - h, y, x + h, y));
			p.append(new Line2D.Double(x, y - h, x, y + h), false);
			shape = p;
			filled = false;
			break;
		case 8:
			shape = new Line2D.Double(x - size, y, x + size, y);
			filled = false;
			break;
		case 10:
			shape = new Rectangle2D.Double(x - h / 2.0, y - h, h, size);
			break;
		case 11:
			shape = new Ellipse2D.Double(x - h, y - h, size, size);
			break;
		default:
			return;
		}
		if (filled) {
			g2.setColor(attrib.getFillColor());
			g2.fill(shape);
		}
		if (!filled || attrib.getLineFlag()) {
			g2.setColor(attrib.getLineColor());
			g2.setStroke(attrib.getStroke(scale));
			if (!filled || attrib.getLineWidth() > 0)
				g2.draw(shape);
		}
	}
}
