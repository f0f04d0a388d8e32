// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * A line through the valid points of a dataset; invalid points break it. With the attribute's fill flag
 * on, the area between the line and the fill base value (default 0, kept within the y scale) is filled.
 * Segment i, from point i to i + 1, draws with segment attribute i. Step mode 1 holds each value until the
 * next point.
 */
public class SimpleLinePlot extends ChartPlot {
	private double fillBaseValue;
	private int stepMode;

	public SimpleLinePlot(PhysicalCoordinates coords, SimpleDataset dataset, ChartAttribute attrib) {
		super(coords, attrib);
		simpleDataset = dataset;
	}

	public void setFillBaseValue(double base) {
		fillBaseValue = base;
	}

	public void setStepMode(int mode) {
		stepMode = mode;
	}

	@Override
	public void draw(Graphics2D g2) {
		SimpleDataset ds = simpleDataset;
		int n = ds.getNumberDatapoints();
		double lo = Math.min(chartObjScale.getScaleStartY(), chartObjScale.getScaleStopY());
		double hi = Math.max(chartObjScale.getScaleStartY(), chartObjScale.getScaleStopY());
		double basePixel = chartObjScale.physToPixelY(Math.max(lo, Math.min(hi, fillBaseValue)));
		double scale = getResizeScale();
		for (int i = 0; i + 1 < n; i++) {
			if (!ds.isValid(i) || !ds.isValid(i + 1))
				continue;
			Point2D.Double p0 = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(i));
			Point2D.Double p1 = chartObjScale.physToPixel(ds.getXValue(i + 1), ds.getYValue(i + 1));
			Point2D.Double mid = stepMode == 1 ? new Point2D.Double(p1.x, p0.y) : p1;
			ChartAttribute a = getSegmentAttributes(i);
			if (a.getFillFlag()) {
				GeneralPath area = new GeneralPath();
				area.moveTo(p0.x, basePixel);
				area.lineTo(p0.x, p0.y);
				area.lineTo(mid.x, mid.y);
				area.lineTo(mid.x, basePixel);
				area.closePath();
				g2.setColor(a.getFillColor());
				g2.fill(area);
			}
			if (a.getLineFlag()) {
				g2.setColor(a.getLineColor());
				g2.setStroke(a.getStroke(scale));
				g2.draw(new Line2D.Double(p0, mid));
				if (mid != p1)
					g2.draw(new Line2D.Double(mid, p1));
			}
		}
		if (showDatapointValue)
			for (int i = 0; i < n; i++)
				if (ds.isValid(i)) {
					Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(i));
					drawValueLabel(g2, ds.getYValue(i), p.x, p.y);
				}
	}
}
