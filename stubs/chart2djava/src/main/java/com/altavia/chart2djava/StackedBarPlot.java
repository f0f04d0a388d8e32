// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Bars that stack the groups of a group dataset: at each point group 0 runs from the base value to its
 * value, each later group from the top of the groups before it by its own value. Group g draws with
 * attribute g; a group with fill and line flags off draws nothing (a floating base). Bar width and
 * justification as in {@link SimpleBarPlot}. Value labels show each group's own value in the middle
 * of its part of the bar.
 */
public class StackedBarPlot extends ChartPlot {
	protected double barWidth;
	protected double barBase;
	protected int barJust;
	protected ChartAttribute[] groupAttributes = new ChartAttribute[0];

	public StackedBarPlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public void initStackedBarPlot(GroupDataset dataset, double width, double base, ChartAttribute[] attribs,
			int just) {
		groupDataset = dataset;
		barWidth = width;
		barBase = base;
		barJust = just;
		groupAttributes = new ChartAttribute[attribs.length];
		for (int g = 0; g < attribs.length; g++)
			groupAttributes[g] = (ChartAttribute) attribs[g].clone();
	}

	ChartAttribute getGroupAttributes(int g) {
		return g < groupAttributes.length ? groupAttributes[g] : chartObjAttributes;
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		double scale = getResizeScale();
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			double x0 = SimpleBarPlot.barStart(ds.getXValue(i), barWidth, barJust);
			double bottom = barBase;
			for (int g = 0; g < ds.getNumberGroups(); g++) {
				double top = bottom + ds.getYValue(g, i);
				SimpleBarPlot.drawBar(g2, chartObjScale, x0, x0 + barWidth, bottom, top, getGroupAttributes(g), scale);
				bottom = top;
			}
		}
		if (showDatapointValue)
			for (int i = 0; i < ds.getNumberDatapoints(); i++) {
				double x0 = SimpleBarPlot.barStart(ds.getXValue(i), barWidth, barJust);
				double bottom = barBase;
				for (int g = 0; g < ds.getNumberGroups(); g++) {
					double v = ds.getYValue(g, i);
					ChartAttribute a = getGroupAttributes(g);
					if (a.getFillFlag() || a.getLineFlag()) {
						Point2D.Double p = chartObjScale.physToPixel(x0 + barWidth / 2.0, bottom + v / 2.0);
						int yJust = plotLabelTemplate.yJust;
						ChartPoint2D nudge = plotLabelTemplate.textNudge;
						plotLabelTemplate.yJust = 1;
						plotLabelTemplate.textNudge = new ChartPoint2D(0.0, 0.0);
						drawValueLabel(g2, v, p.x, p.y);
						plotLabelTemplate.yJust = yJust;
						plotLabelTemplate.textNudge = nudge;
					}
					bottom += v;
				}
			}
	}
}
