// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A line through the points with a symbol on them: the line in the first attribute, the symbols in the
 * second, on every step-th point from the first-marker index (the last two constructor arguments).
 */
public class SimpleLineMarkerPlot extends ChartPlot {
	private final SimpleLinePlot linePlot;
	private final int symbolNumber;
	private final ChartAttribute symbolAttrib;
	private final int firstMarker;
	private final int markerStep;

	public SimpleLineMarkerPlot(PhysicalCoordinates coords, SimpleDataset dataset, int symbol, ChartAttribute lineAttrib,
			ChartAttribute symbolAttrib, int first, int step) {
		super(coords, lineAttrib);
		simpleDataset = dataset;
		symbolNumber = symbol;
		this.symbolAttrib = (ChartAttribute) symbolAttrib.clone();
		firstMarker = first;
		markerStep = Math.max(1, step);
		linePlot = new SimpleLinePlot(coords, dataset, lineAttrib);
		linePlot.chartObjAttributes.setFillFlag(false);
	}

	@Override
	public void draw(Graphics2D g2) {
		linePlot.chartObjComponent = chartObjComponent;
		linePlot.draw(g2);
		SimpleDataset ds = simpleDataset;
		double scale = getResizeScale();
		for (int i = firstMarker; i < ds.getNumberDatapoints(); i += markerStep) {
			if (!ds.isValid(i))
				continue;
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(i));
			ChartSymbol.drawSymbol(g2, symbolNumber, p.x, p.y, symbolAttrib.getSymbolSize() * scale, symbolAttrib, scale);
			if (showDatapointValue)
				drawValueLabel(g2, ds.getYValue(i), p.x, p.y - symbolAttrib.getSymbolSize() * scale / 2.0);
		}
	}
}
