// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Lines that stack the groups of a group dataset: group g is drawn at the sum of groups 0..g. With its
 * attribute's fill flag on, the band between a group's line and the one below it (zero under group 0)
 * is filled; with the line flag on, the group's line is drawn. Group g draws with attribute g.
 */
public class StackedLinePlot extends ChartPlot {
	protected ChartAttribute[] groupAttributes = new ChartAttribute[0];

	public StackedLinePlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public StackedLinePlot(PhysicalCoordinates coords, GroupDataset dataset, ChartAttribute[] attribs) {
		this(coords);
		initStackedLinePlot(dataset, attribs);
	}

	public void initStackedLinePlot(GroupDataset dataset, ChartAttribute[] attribs) {
		groupDataset = dataset;
		groupAttributes = new ChartAttribute[attribs.length];
		for (int g = 0; g < attribs.length; g++)
			groupAttributes[g] = (ChartAttribute) attribs[g].clone();
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		int n = ds.getNumberDatapoints();
		double scale = getResizeScale();
		double[] below = new double[n];
		for (int g = 0; g < ds.getNumberGroups(); g++) {
			ChartAttribute a = g < groupAttributes.length ? groupAttributes[g] : chartObjAttributes;
			double[] top = new double[n];
			GeneralPath line = new GeneralPath();
			for (int i = 0; i < n; i++) {
				top[i] = below[i] + ds.getYValue(g, i);
				Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), top[i]);
				if (i == 0)
					line.moveTo(p.x, p.y);
				else
					line.lineTo(p.x, p.y);
			}
			if (n > 0 && a.getFillFlag()) {
				GeneralPath band = new GeneralPath(line);
				for (int i = n - 1; i >= 0; i--) {
					Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), below[i]);
					band.lineTo(p.x, p.y);
				}
				band.closePath();
				g2.setColor(a.getFillColor());
				g2.fill(band);
			}
			if (n > 0 && a.getLineFlag()) {
				g2.setColor(a.getLineColor());
				g2.setStroke(a.getStroke(scale));
				g2.draw(line);
			}
			below = top;
		}
	}
}
