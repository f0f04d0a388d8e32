// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * Bubbles at (x, group 0) sized from group 1 of a group dataset; bubble i draws with segment
 * attribute i. Size mode 0: the size is the bubble's radius; mode 1: the size is its area (radius =
 * sqrt(size / pi)). Sizes are in y-axis units, so a bubble of radius 1 reaches one y unit above its
 * centre.
 */
public class BubblePlot extends ChartPlot {
	protected int bubbleSizeMode;

	public BubblePlot(PhysicalCoordinates coords, GroupDataset dataset, int sizeMode, ChartAttribute attrib) {
		super(coords, attrib);
		groupDataset = dataset;
		bubbleSizeMode = sizeMode;
	}

	/** The radius in pixels of a bubble of the given size. */
	double getBubbleRadius(double size) {
		double r = bubbleSizeMode == 1 ? Math.sqrt(Math.abs(size) / Math.PI) : Math.abs(size);
		double span = Math.abs(chartObjScale.getScaleStop(1) - chartObjScale.getScaleStart(1));
		return span == 0.0 ? 0.0 : r * chartObjScale.getPlotArea().height / span;
	}

	/** Draws one bubble centred at a pixel position: filled, then outlined. */
	static void drawBubble(Graphics2D g2, double px, double py, double r, ChartAttribute a, double scale) {
		Ellipse2D.Double e = new Ellipse2D.Double(px - r, py - r, 2 * r, 2 * r);
		if (a.getFillFlag()) {
			g2.setColor(a.getFillColor());
			g2.fill(e);
		}
		if (a.getLineFlag()) {
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(scale));
			g2.draw(e);
		}
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		double scale = getResizeScale();
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(0, i));
			drawBubble(g2, p.x, p.y, getBubbleRadius(ds.getYValue(1, i)), getSegmentAttributes(i), scale);
			if (showDatapointValue)
				drawValueLabel(g2, ds.getYValue(0, i), p.x, p.y);
		}
	}

	/** The bubble centres are the candidates; group 1 is a size, not a position. */
	@Override
	int getNearestCount() {
		return groupDataset.getNumberDatapoints();
	}

	@Override
	Point2D.Double getNearestCandidate(int k) {
		return new Point2D.Double(groupDataset.getXValue(k), groupDataset.getYValue(0, k));
	}
}
