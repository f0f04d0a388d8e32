// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A bar per valid point, from the base value to the point's y value, the bar width in x units.
 * The justification (the last constructor argument) places the bar: 0 it starts at x, 1 it is centred
 * on x, 2 it ends at x. Bar i draws with segment attribute i; value labels from the plot's label
 * template sit above the bar's end (below it for bars that go down from the base); bars are cut at the
 * plot area, and a bar whose middle lies outside it gets no label.
 */
public class SimpleBarPlot extends ChartPlot {
	protected double barWidth;
	protected double barBase;
	protected int barJust;

	public SimpleBarPlot(PhysicalCoordinates coords, SimpleDataset dataset, double width, double base,
			ChartAttribute attrib, int just) {
		super(coords, attrib);
		simpleDataset = dataset;
		barWidth = width;
		barBase = base;
		barJust = just;
	}

	/** The x value where a bar of the given width and justification starts. */
	static double barStart(double x, double width, int just) {
		return just == 0 ? x : just == 1 ? x - width / 2.0 : x - width;
	}

	/**
	 * Draws the bar [x0, x1] x [y0, y1] (physical values) with an attribute: filled when its fill flag is on,
	 * outlined when its line flag is on. The bar is cut at the plot area.
	 */
	static Rectangle2D drawBar(Graphics2D g2, PhysicalCoordinates c, double x0, double x1, double y0, double y1,
			ChartAttribute a, double scale) {
		Point2D.Double p0 = c.physToPixel(x0, y0);
		Point2D.Double p1 = c.physToPixel(x1, y1);
		Rectangle2D r = new Rectangle2D.Double(Math.min(p0.x, p1.x), Math.min(p0.y, p1.y), Math.abs(p1.x - p0.x),
				Math.abs(p1.y - p0.y));
		Rectangle2D cut = r.createIntersection(c.getPlotArea());
		if (cut.getWidth() < 0 || cut.getHeight() < 0)
			return r;
		if (a.getFillFlag()) {
			g2.setColor(a.getFillColor());
			g2.fill(cut);
		}
		if (a.getLineFlag()) {
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(scale));
			g2.draw(cut);
		}
		return r;
	}

	/** Draws a value label at a bar's end: above it, or below it when the bar goes down. */
	void drawBarLabel(Graphics2D g2, double value, double px, double py, boolean down) {
		NumericLabel t = plotLabelTemplate;
		int yJust = t.yJust;
		ChartPoint2D nudge = t.textNudge;
		if (down) {
			t.yJust = 2;
			t.textNudge = new ChartPoint2D(nudge.getX(), -nudge.getY());
		}
		drawValueLabel(g2, value, px, py);
		t.yJust = yJust;
		t.textNudge = nudge;
	}

	@Override
	public void draw(Graphics2D g2) {
		SimpleDataset ds = simpleDataset;
		double scale = getResizeScale();
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			if (!ds.isValid(i))
				continue;
			double x0 = barStart(ds.getXValue(i), barWidth, barJust);
			double y = ds.getYValue(i);
			drawBar(g2, chartObjScale, x0, x0 + barWidth, barBase, y, getSegmentAttributes(i), scale);
		}
		if (showDatapointValue)
			for (int i = 0; i < ds.getNumberDatapoints(); i++) {
				if (!ds.isValid(i))
					continue;
				double x0 = barStart(ds.getXValue(i), barWidth, barJust);
				double y = ds.getYValue(i);
				Point2D.Double p = chartObjScale.physToPixel(x0 + barWidth / 2.0, y);
				Rectangle2D area = chartObjScale.getPlotArea();
				if (p.x < area.getMinX() || p.x > area.getMaxX())
					continue;
				drawBarLabel(g2, y, p.x, p.y, y < barBase);
			}
	}
}
