// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

/**
 * Coordinates with an elapsed-time scale (scale type 4, milliseconds) on one axis and a linear (0) or log (1)
 * scale on the other. Auto-scale modes 1 and 2 round an elapsed range outward to the major and minor tick
 * spacing of {@link ElapsedTimeAxis}.
 */
public class ElapsedTimeCoordinates extends PhysicalCoordinates {

	public ElapsedTimeCoordinates(int xScale, int yScale) {
		xScaleType = xScale;
		yScaleType = yScale;
	}

	/** Sets both scales from the dataset; the first code (0 in the demos) is not used. */
	public void elapsedTimeAutoScale(ElapsedTimeSimpleDataset dataset, int code, int xMode, int yMode) {
		autoScaleFrom(new SimpleDataset[] {dataset}, xMode, yMode);
	}

	@Override
	void autoScaleAxis(int axis, double min, double max, int mode) {
		if (getScaleType(axis) != 4) {
			super.autoScaleAxis(axis, min, max, mode);
			return;
		}
		if (min > max)
			return;
		if (min == max)
			max = min + 60000.0;
		if (mode != 0) {
			double[] space = ElapsedTimeAxis.calcSpace(max - min);
			double unit = mode == 1 ? space[0] : space[0] / space[1];
			min = Math.floor(min / unit + 1e-9) * unit;
			max = Math.ceil(max / unit - 1e-9) * unit;
		}
		setScale(axis, min, max);
	}
}
