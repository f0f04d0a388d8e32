// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * The base of the mouse classes: the view, its coordinates, the mask of the button that drives them
 * (left by default) and an enable flag. The feedback a subclass shows while the mouse is down (a rubber
 * band, cursor lines, a tooltip) is drawn by a transient object that sits last in the view's list
 * from the press to the release, so it shows in the window and in a rendered image alike.
 */
public class ChartMouseListener extends MouseAdapter {
	protected ChartView chartObjComponent;
	protected PhysicalCoordinates chartObjScale;
	protected int buttonMask = InputEvent.BUTTON1_MASK;
	protected boolean enable = true;
	private boolean registered;

	/** Draws {@link #drawFeedback} on top of the chart while shown. */
	private final ChartObj feedback = new ChartObj() {
		@Override
		public void draw(Graphics2D g2) {
			drawFeedback(g2);
		}
	};

	public ChartMouseListener() {
	}

	public ChartMouseListener(ChartView view, PhysicalCoordinates coords) {
		chartObjComponent = view;
		chartObjScale = coords;
	}

	public void setButtonMask(int mask) {
		buttonMask = mask;
	}

	public int getButtonMask() {
		return buttonMask;
	}

	public ChartView getChartObjComponent() {
		return chartObjComponent;
	}

	public PhysicalCoordinates getChartObjScale() {
		return chartObjScale;
	}

	public void setEnable(boolean on) {
		enable = on;
	}

	/** Registers this object with the view as mouse and mouse-motion listener, once. */
	void addListener() {
		if (registered || chartObjComponent == null)
			return;
		chartObjComponent.addMouseListener(this);
		chartObjComponent.addMouseMotionListener(this);
		registered = true;
	}

	/** Whether the event carries this object's button. */
	boolean isButton(MouseEvent e) {
		return (e.getModifiers() & buttonMask) != 0;
	}

	/** Brings every coordinate system in the view to the view's current size, as painting does. */
	void syncViewSize() {
		for (ChartObj o : chartObjComponent.getChartObjects())
			if (o.chartObjScale != null)
				o.chartObjScale.setViewSize(chartObjComponent.getWidth(), chartObjComponent.getHeight());
		if (chartObjScale != null)
			chartObjScale.setViewSize(chartObjComponent.getWidth(), chartObjComponent.getHeight());
	}

	/** The mouse position in physical values of the given coordinates. */
	static Point2D.Double toPhys(PhysicalCoordinates coords, MouseEvent e) {
		return coords.pixelToPhys(e.getX(), e.getY());
	}

	/** Shows or hides the feedback and repaints. */
	void showFeedback(boolean show) {
		java.util.List<ChartObj> objs = chartObjComponent.getChartObjects();
		objs.remove(feedback);
		if (show) {
			feedback.chartObjComponent = chartObjComponent;
			objs.add(feedback);
		}
		chartObjComponent.repaint();
	}

	/** Draws what the mouse is doing; nothing here. */
	void drawFeedback(Graphics2D g2) {
	}
}
