// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/** One line per group of a group dataset, group g in attribute g. */
public class MultiLinePlot extends ChartPlot {
	private ChartAttribute[] lineAttributes = new ChartAttribute[0];

	public MultiLinePlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public MultiLinePlot(PhysicalCoordinates coords, GroupDataset dataset, ChartAttribute[] attribs) {
		super(coords, null);
		initMultiLinePlot(dataset, attribs);
	}

	public void initMultiLinePlot(GroupDataset dataset, ChartAttribute[] attribs) {
		groupDataset = dataset;
		lineAttributes = new ChartAttribute[attribs.length];
		for (int i = 0; i < attribs.length; i++)
			lineAttributes[i] = (ChartAttribute) attribs[i].clone();
		if (attribs.length > 0)
			chartObjAttributes = lineAttributes[0];
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		double scale = getResizeScale();
		for (int g = 0; g < ds.getNumberGroups(); g++) {
			GeneralPath path = new GeneralPath();
			boolean started = false;
			for (int i = 0; i < ds.getNumberDatapoints(); i++) {
				double y = ds.getStackedValue(g, i);
				if (Double.isNaN(y)) {
					started = false;
					continue;
				}
				Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), y);
				if (started)
					path.lineTo(p.x, p.y);
				else
					path.moveTo(p.x, p.y);
				started = true;
			}
			ChartAttribute a = lineAttributes[Math.min(g, lineAttributes.length - 1)];
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(scale));
			g2.draw(path);
		}
	}
}
