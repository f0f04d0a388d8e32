// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * Coordinates with linear or log scales on x and y (scale type 0 linear, 1 log). Auto-scale modes:
 * 0 exact data range, 1 rounded outward to major tick values, 2 rounded outward to minor tick values.
 */
public class CartesianCoordinates extends PhysicalCoordinates {

	public CartesianCoordinates() {
	}

	public CartesianCoordinates(int xScale, int yScale) {
		xScaleType = xScale;
		yScaleType = yScale;
	}

	public CartesianCoordinates(double x1, double y1, double x2, double y2) {
		setCoordinateBounds(x1, y1, x2, y2);
	}

	public void autoScale(SimpleDataset dataset, int xMode, int yMode) {
		autoScale(new SimpleDataset[] {dataset}, xMode, yMode);
	}

	public void autoScale(SimpleDataset[] datasets, int xMode, int yMode) {
		autoScaleFrom(datasets, xMode, yMode);
	}

	public void autoScale(GroupDataset dataset, int xMode, int yMode) {
		autoScaleFrom(dataset, xMode, yMode);
	}

	/** Rounds the current scale outward per the modes. */
	public void autoScale(int xMode, int yMode) {
		autoScaleAxis(0, Math.min(scaleStartX, scaleStopX), Math.max(scaleStartX, scaleStopX), xMode);
		autoScaleAxis(1, Math.min(scaleStartY, scaleStopY), Math.max(scaleStartY, scaleStopY), yMode);
	}
}
