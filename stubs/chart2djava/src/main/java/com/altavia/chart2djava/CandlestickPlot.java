// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Candlesticks from a group dataset: group 0 open, 1 high, 2 low, 3 close. A wick from low to high and
 * a body from open to close, the bar width wide in x units (milliseconds on time scales). The body is
 * filled with the first attribute when the close is at or above the open, with the second when the
 * open is above the close; wick and outline use the line colour of the attribute that filled it.
 */
public class CandlestickPlot extends ChartPlot {
	protected double barWidth;
	private final ChartAttribute downAttributes;

	public CandlestickPlot(PhysicalCoordinates coords, GroupDataset dataset, double width, ChartAttribute upAttrib,
			ChartAttribute downAttrib) {
		super(coords, upAttrib);
		groupDataset = dataset;
		barWidth = width;
		downAttributes = (ChartAttribute) downAttrib.clone();
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			double x = ds.getXValue(i);
			double px = chartObjScale.physToPixelX(x);
			double e0 = chartObjScale.physToPixelX(x - barWidth / 2.0);
			double e1 = chartObjScale.physToPixelX(x + barWidth / 2.0);
			double open = chartObjScale.physToPixelY(ds.getYValue(0, i));
			double close = chartObjScale.physToPixelY(ds.getYValue(3, i));
			ChartAttribute a = ds.getYValue(0, i) > ds.getYValue(3, i) ? downAttributes : getSegmentAttributes(i);
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(getResizeScale()));
			g2.draw(new Line2D.Double(px, chartObjScale.physToPixelY(ds.getYValue(2, i)), px,
					chartObjScale.physToPixelY(ds.getYValue(1, i))));
			Rectangle2D.Double body = new Rectangle2D.Double(Math.min(e0, e1), Math.min(open, close), Math.abs(e1 - e0),
					Math.abs(open - close));
			if (a.getFillFlag()) {
				g2.setColor(a.getFillColor());
				g2.fill(body);
			}
			g2.setColor(a.getLineColor());
			g2.draw(body);
		}
	}
}
