// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A symbol (see {@link ChartSymbol}) at each valid point; point i draws with segment attribute i. */
public class SimpleScatterPlot extends ChartPlot {
	protected int symbolNumber;

	public SimpleScatterPlot(PhysicalCoordinates coords, SimpleDataset dataset, int symbol, ChartAttribute attrib) {
		super(coords, attrib);
		simpleDataset = dataset;
		symbolNumber = symbol;
	}

	@Override
	public void draw(Graphics2D g2) {
		SimpleDataset ds = simpleDataset;
		double scale = getResizeScale();
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			if (!ds.isValid(i))
				continue;
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(i));
			ChartAttribute a = getSegmentAttributes(i);
			ChartSymbol.drawSymbol(g2, symbolNumber, p.x, p.y, a.getSymbolSize() * scale, a, scale);
			if (showDatapointValue)
				drawValueLabel(g2, ds.getYValue(i), p.x, p.y - a.getSymbolSize() * scale / 2.0);
		}
	}
}
