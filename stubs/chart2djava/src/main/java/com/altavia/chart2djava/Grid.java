// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid lines across the plot area: direction 0 at the X axis' ticks, 1 at the Y axis' ticks; kind 0 at the
 * major ticks, 1 at the minor ticks, 2 at both.
 */
public class Grid extends ChartObj {
	private final Axis xAxis;
	private final Axis yAxis;
	private final int gridDir;
	private final int gridKind;

	public Grid(Axis xAxis, Axis yAxis, int dir, int kind) {
		this.xAxis = xAxis;
		this.yAxis = yAxis;
		gridDir = dir;
		gridKind = kind;
		chartObjScale = (dir == 0 ? xAxis : yAxis).getScale();
		chartObjAttributes = new ChartAttribute(Color.gray, 1.0, 0);
	}

	@Override
	public void draw(Graphics2D g2) {
		Axis axis = gridDir == 0 ? xAxis : yAxis;
		axis.calcAutoAxis();
		List<Double> values = new ArrayList<Double>();
		if (gridKind != 1)
			values.addAll(axis.getMajorTicks());
		if (gridKind != 0)
			values.addAll(axis.getMinorTicks());
		Rectangle2D.Double r = chartObjScale.getPlotArea();
		g2.setColor(chartObjAttributes.getLineColor());
		g2.setStroke(chartObjAttributes.getStroke(getResizeScale()));
		for (double v : values) {
			if (axis.getAxisType() == 0) {
				double x = chartObjScale.physToPixelX(v);
				g2.draw(new Line2D.Double(x, r.y, x, r.getMaxY()));
			} else {
				double y = chartObjScale.physToPixelY(v);
				g2.draw(new Line2D.Double(r.x, y, r.getMaxX(), y));
			}
		}
	}
}
