// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A symbol (see {@link ChartSymbol}) at each valid point of a polar dataset (x magnitude, y angle in radians). */
public class PolarScatterPlot extends ChartPlot {
	private int symbolNumber;

	public PolarScatterPlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public PolarScatterPlot(PhysicalCoordinates coords, SimpleDataset dataset, int symbol, ChartAttribute attrib) {
		this(coords);
		initPolarScatterPlot(dataset, symbol, attrib);
	}

	public void initPolarScatterPlot(SimpleDataset dataset, int symbol, ChartAttribute attrib) {
		simpleDataset = dataset;
		symbolNumber = symbol;
		chartObjAttributes = (ChartAttribute) attrib.clone();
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
		}
	}
}
