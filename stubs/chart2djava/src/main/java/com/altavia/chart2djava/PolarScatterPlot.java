// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * A symbol (see {@link ChartSymbol}) at each valid point of a polar dataset (x magnitude, y angle in radians);
 * it draws as a scatter plot does, through the polar coordinates' mapping.
 */
public class PolarScatterPlot extends SimpleScatterPlot {

	public PolarScatterPlot(PhysicalCoordinates coords) {
		super(coords, null, 0, null);
	}

	public PolarScatterPlot(PhysicalCoordinates coords, SimpleDataset dataset, int symbol, ChartAttribute attrib) {
		super(coords, dataset, symbol, attrib);
	}

	public void initPolarScatterPlot(SimpleDataset dataset, int symbol, ChartAttribute attrib) {
		simpleDataset = dataset;
		symbolNumber = symbol;
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}
}
