// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A data cursor drawn while the mask's button is held and dragged. Type 5: a horizontal and a vertical
 * line through the mouse across the plot area; other types draw a box of the given size (pixels)
 * around the mouse. The mouse position is kept and given back in physical values.
 */
public class DataCursor extends ChartMouseListener {
	private int cursorType;
	private double cursorSize;
	private boolean dataCursorEnable = true;
	private boolean down;
	private Point2D.Double mousePixel = new Point2D.Double();

	public DataCursor() {
	}

	public DataCursor(ChartView view, PhysicalCoordinates coords, int type, double size) {
		initDataCursor(view, coords, type, size);
	}

	public void initDataCursor(ChartView view, PhysicalCoordinates coords, int type, double size) {
		chartObjComponent = view;
		chartObjScale = coords;
		cursorType = type;
		cursorSize = size;
	}

	public void addDataCursorListener() {
		addListener();
	}

	public void setDataCursorEnable(boolean on) {
		dataCursorEnable = on;
	}

	/** The last mouse position in physical values. */
	public ChartPoint2D getLocation() {
		return getLocation(1);
	}

	/** The last mouse position as a position of the type (0 pixels, 1 physical, 3 view, 4 plot-area fractions). */
	public ChartPoint2D getLocation(int posType) {
		syncViewSize();
		Point2D.Double p = chartObjScale.fromPixel(mousePixel.x, mousePixel.y, posType);
		return new ChartPoint2D(p.x, p.y);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		mousePixel = new Point2D.Double(e.getX(), e.getY());
		if (dataCursorEnable && isButton(e)) {
			down = true;
			showFeedback(true);
		}
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		mousePixel = new Point2D.Double(e.getX(), e.getY());
		if (down)
			showFeedback(true);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		mousePixel = new Point2D.Double(e.getX(), e.getY());
		if (down) {
			down = false;
			showFeedback(false);
		}
	}

	@Override
	void drawFeedback(Graphics2D g2) {
		if (!down)
			return;
		g2.setColor(Color.black);
		if (cursorType == 5) {
			Rectangle2D.Double r = chartObjScale.getPlotArea();
			g2.draw(new Line2D.Double(r.x, mousePixel.y, r.x + r.width, mousePixel.y));
			g2.draw(new Line2D.Double(mousePixel.x, r.y, mousePixel.x, r.y + r.height));
		} else {
			double h = cursorSize / 2.0;
			g2.draw(new Rectangle2D.Double(mousePixel.x - h, mousePixel.y - h, cursorSize, cursorSize));
		}
	}
}
