// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its chart objects in the order they were added. Resize mode 0 keeps text and line
 * sizes fixed; mode 1 scales them with the view against an 800 x 600 reference.
 */
public class ChartView extends JPanel {
	static final long serialVersionUID = 1L;
	private final List<ChartObj> chartObjects = new ArrayList<ChartObj>();
	private RenderingHints renderingHints;
	private int resizeMode;

	public ChartView() {
		super();
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		renderingHints = hints;
	}

	public void addChartObject(ChartObj o) {
		o.chartObjComponent = this;
		chartObjects.add(o);
	}

	/** The objects in drawing order, for the mouse classes. */
	List<ChartObj> getChartObjects() {
		return chartObjects;
	}

	public void setResizeMode(int mode) {
		resizeMode = mode;
	}

	double getResizeScale() {
		if (resizeMode != 1 || getWidth() <= 0 || getHeight() <= 0)
			return 1.0;
		return Math.min(getWidth() / 800.0, getHeight() / 600.0);
	}

	public void setRenderingHints(RenderingHints hints) {
		renderingHints = hints;
	}

	/** Called while painting, before the objects draw; applies the hints set. */
	public void setRenderingHints(Graphics2D g) {
		if (renderingHints != null)
			g.addRenderingHints(renderingHints);
	}

	/** Redraws the view. */
	public void updateDraw() {
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		setRenderingHints(g2);
		for (ChartObj o : new ArrayList<ChartObj>(chartObjects)) {
			if (o.chartObjScale != null)
				o.chartObjScale.setViewSize(getWidth(), getHeight());
		}
		for (ChartObj o : new ArrayList<ChartObj>(chartObjects)) {
			if (o.isEnabled()) {
				Graphics2D og = (Graphics2D) g2.create();
				if (o instanceof ChartPlot && ((ChartPlot) o).clipsToPlotArea()) {
					// A margin keeps symbols and value labels at the edges whole.
					java.awt.geom.Rectangle2D.Double r = o.chartObjScale.getPlotArea();
					og.clip(new java.awt.geom.Rectangle2D.Double(r.x - 10, r.y - 20, r.width + 20, r.height + 30));
				}
				o.draw(og);
				og.dispose();
			}
		}
		g2.dispose();
	}
}
