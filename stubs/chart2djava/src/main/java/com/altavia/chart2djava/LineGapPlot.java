// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * The gap between groups 0 and 1 of a group dataset: the area between their lines is filled with the
 * attribute's fill colour (fill flag on) and outlined with its line colour (line flag on).
 */
public class LineGapPlot extends ChartPlot {

	public LineGapPlot(PhysicalCoordinates coords, GroupDataset dataset, ChartAttribute attrib) {
		super(coords, attrib);
		groupDataset = dataset;
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		int n = ds.getNumberDatapoints();
		if (n == 0 || ds.getNumberGroups() < 2)
			return;
		GeneralPath gap = new GeneralPath();
		for (int i = 0; i < n; i++) {
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(0, i));
			if (i == 0)
				gap.moveTo(p.x, p.y);
			else
				gap.lineTo(p.x, p.y);
		}
		for (int i = n - 1; i >= 0; i--) {
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(1, i));
			gap.lineTo(p.x, p.y);
		}
		gap.closePath();
		ChartAttribute a = chartObjAttributes;
		if (a.getFillFlag()) {
			g2.setColor(a.getFillColor());
			g2.fill(gap);
		}
		if (a.getLineFlag()) {
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(getResizeScale()));
			g2.draw(gap);
		}
	}
}
