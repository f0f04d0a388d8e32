// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Pans a coordinate system: a drag with the mask's button shifts both axes' scales by the mouse's
 * movement, so the chart follows the mouse.
 */
public class MoveCoordinates extends ChartMouseListener {
	private boolean moveCoordinatesEnable = true;
	private Point2D.Double lastPixel;

	public MoveCoordinates(ChartView view, PhysicalCoordinates coords) {
		super(view, coords);
	}

	public void addMoveCoordinatesListener() {
		addListener();
	}

	public void setMoveCoordinatesEnable(boolean on) {
		moveCoordinatesEnable = on;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		lastPixel = moveCoordinatesEnable && enable && isButton(e) ? new Point2D.Double(e.getX(), e.getY()) : null;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (lastPixel == null)
			return;
		syncViewSize();
		Point2D.Double from = chartObjScale.pixelToPhys(lastPixel.x, lastPixel.y);
		Point2D.Double to = chartObjScale.pixelToPhys(e.getX(), e.getY());
		pan(0, from.x, to.x);
		pan(1, from.y, to.y);
		lastPixel = new Point2D.Double(e.getX(), e.getY());
		chartObjComponent.repaint();
	}

	/** Shifts an axis' scale on its linear measure so the value at "from" moves to "to". */
	private void pan(int axis, double from, double to) {
		PhysicalCoordinates c = chartObjScale;
		double d = c.toLinear(axis, to) - c.toLinear(axis, from);
		c.setScale(axis, c.fromLinear(axis, c.toLinear(axis, c.getScaleStart(axis)) - d),
				c.fromLinear(axis, c.toLinear(axis, c.getScaleStop(axis)) - d));
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		lastPixel = null;
	}
}
