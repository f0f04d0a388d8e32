// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Finds the object under the mouse: a press selects the topmost enabled object whose class (or a
 * parent class) has the given simple name and that lies under the mouse, or nothing.
 */
public class FindObj extends ChartMouseListener {
	private String findObjectFilter;
	private ChartObj selectedObject;

	public FindObj(ChartView view, String filter) {
		super(view, null);
		findObjectFilter = filter;
	}

	public void addChartMouseListener() {
		addListener();
	}

	/** The object the last press selected, or null. */
	public ChartObj getSelectedObject() {
		return selectedObject;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		selectedObject = null;
		if (!enable || !isButton(e))
			return;
		syncViewSize();
		selectedObject = MoveObj.findObject(chartObjComponent, findObjectFilter, new Point2D.Double(e.getX(), e.getY()));
	}
}
