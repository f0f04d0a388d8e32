// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

/**
 * A ring: a {@link PieChart} with a hole of half its radius. Wedges, explode offsets, labels (the two
 * int constructor arguments and setLabelInOut mean what they mean for a pie; labels inside sit in the
 * middle of the ring) and the wedge search are the pie's.
 */
public class RingChart extends PieChart {

	public RingChart(PhysicalCoordinates coords, SimpleDataset dataset, String[] names, ChartAttribute[] attribs,
			int insideContent, int outsideContent) {
		super(coords, dataset, names, attribs, insideContent, outsideContent);
		holeFraction = 0.5;
	}

	@Override
	Shape wedgeShape(Wedge w) {
		Area ring = new Area(super.wedgeShape(w));
		double r = w.radius * holeFraction;
		ring.subtract(new Area(new Ellipse2D.Double(w.cx - r, w.cy - r, 2 * r, 2 * r)));
		return ring;
	}
}
