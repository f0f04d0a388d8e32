// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Drags chart objects: a press on an object whose class (or a parent class) has the filter's simple
 * name picks the topmost such object, and each drag moves it by the mouse's movement.
 */
public class MoveObj extends ChartMouseListener {
	private String moveObjectFilter = "ChartObj";
	private ChartObj movingObj;
	private Point2D.Double lastPixel;

	public MoveObj(ChartView view) {
		super(view, null);
	}

	public void addMouseMoveListener() {
		addListener();
	}

	public void setMoveObjectFilter(String filter) {
		moveObjectFilter = filter;
	}

	/** Whether the object's class or one of its parents has the simple name. */
	static boolean isOfClass(ChartObj o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			if (c.getSimpleName().equals(name))
				return true;
		return false;
	}

	/** The topmost enabled object of the class under a point in pixels, or null. */
	static ChartObj findObject(ChartView view, String name, Point2D p) {
		List<ChartObj> objs = view.getChartObjects();
		for (int i = objs.size() - 1; i >= 0; i--) {
			ChartObj o = objs.get(i);
			if (o.isEnabled() && isOfClass(o, name) && o.contains(p))
				return o;
		}
		return null;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (!enable || !isButton(e))
			return;
		syncViewSize();
		lastPixel = new Point2D.Double(e.getX(), e.getY());
		movingObj = findObject(chartObjComponent, moveObjectFilter, lastPixel);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (movingObj == null)
			return;
		movingObj.moveBy(e.getX() - lastPixel.x, e.getY() - lastPixel.y);
		lastPixel = new Point2D.Double(e.getX(), e.getY());
		chartObjComponent.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		movingObj = null;
	}
}
