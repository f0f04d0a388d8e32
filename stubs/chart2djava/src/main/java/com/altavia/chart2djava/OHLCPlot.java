// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Open-high-low-close bars from a group dataset: group 0 open, 1 high, 2 low, 3 close. Each point is a
 * vertical line from low to high with the open as a tick to the left and the close as a tick to the
 * right; the ticks together span the bar width, given in x units (milliseconds on time scales).
 */
public class OHLCPlot extends ChartPlot {
	protected double barWidth;

	public OHLCPlot(PhysicalCoordinates coords, GroupDataset dataset, double width, ChartAttribute attrib) {
		super(coords, attrib);
		groupDataset = dataset;
		barWidth = width;
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			double x = ds.getXValue(i);
			double px = chartObjScale.physToPixelX(x);
			double left = chartObjScale.physToPixelX(x - barWidth / 2.0);
			double right = chartObjScale.physToPixelX(x + barWidth / 2.0);
			ChartAttribute a = getSegmentAttributes(i);
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(getResizeScale()));
			g2.draw(new Line2D.Double(px, chartObjScale.physToPixelY(ds.getYValue(2, i)), px,
					chartObjScale.physToPixelY(ds.getYValue(1, i))));
			double open = chartObjScale.physToPixelY(ds.getYValue(0, i));
			double close = chartObjScale.physToPixelY(ds.getYValue(3, i));
			g2.draw(new Line2D.Double(left, open, px, open));
			g2.draw(new Line2D.Double(px, close, right, close));
		}
	}
}
