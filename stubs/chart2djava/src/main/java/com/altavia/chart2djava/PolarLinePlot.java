// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * A line through the valid points of a polar dataset (x magnitude, y angle in radians) with true polar
 * interpolation: between two points the magnitude and the angle change together (the shorter way round),
 * so the line follows arcs, not chords. Invalid points break the line. With the attribute's fill flag on,
 * the points form a closed polygon (closed the same way) filled with the fill colour.
 */
public class PolarLinePlot extends ChartPlot {
	/** Largest angle step, in radians, of the pieces that approximate an arc. */
	private static final double ARC_STEP = Math.toRadians(1.0);

	public PolarLinePlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public PolarLinePlot(PhysicalCoordinates coords, SimpleDataset dataset, ChartAttribute attrib) {
		this(coords);
		initPolarLinePlot(dataset, attrib);
	}

	public void initPolarLinePlot(SimpleDataset dataset, ChartAttribute attrib) {
		simpleDataset = dataset;
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	/** Adds the polar interpolation from point i to point j (not including i) to the path. */
	private void appendArc(GeneralPath path, int i, int j) {
		SimpleDataset ds = simpleDataset;
		double r0 = ds.getXValue(i);
		double a0 = ds.getYValue(i);
		double dr = ds.getXValue(j) - r0;
		double da = Math.IEEEremainder(ds.getYValue(j) - a0, 2.0 * Math.PI);
		int steps = Math.max(1, (int) Math.ceil(Math.abs(da) / ARC_STEP));
		for (int k = 1; k <= steps; k++) {
			double f = (double) k / steps;
			Point2D.Double p = chartObjScale.physToPixel(r0 + f * dr, a0 + f * da);
			path.lineTo(p.x, p.y);
		}
	}

	@Override
	public void draw(Graphics2D g2) {
		SimpleDataset ds = simpleDataset;
		ChartAttribute a = chartObjAttributes;
		// The line breaks at invalid points; the polygon joins every valid point and closes.
		GeneralPath line = new GeneralPath();
		GeneralPath polygon = new GeneralPath();
		int first = -1;
		int previous = -1;
		int last = -1;
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			if (!ds.isValid(i)) {
				previous = -1;
				continue;
			}
			Point2D.Double p = chartObjScale.physToPixel(ds.getXValue(i), ds.getYValue(i));
			if (previous < 0)
				line.moveTo(p.x, p.y);
			else
				appendArc(line, previous, i);
			if (first < 0) {
				polygon.moveTo(p.x, p.y);
				first = i;
			} else {
				appendArc(polygon, last, i);
			}
			previous = i;
			last = i;
		}
		if (first < 0)
			return;
		if (a.getFillFlag()) {
			appendArc(polygon, last, first);
			polygon.closePath();
			g2.setColor(a.getFillColor());
			g2.fill(polygon);
		}
		if (a.getLineFlag()) {
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(getResizeScale()));
			g2.draw(a.getFillFlag() ? polygon : line);
		}
	}
}
