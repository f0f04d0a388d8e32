// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Rectangles from a group dataset: cell i is [x, x + g1] x [g0, g0 + g2], from the raw group values
 * (the dataset's stack mode does not apply). Cell i draws with segment attribute i; with a plot image
 * set, the image is drawn stretched over each cell instead of the fill. Cells are cut at the plot area.
 */
public class CellPlot extends ChartPlot {
	protected Image plotImage;

	public CellPlot(PhysicalCoordinates coords) {
		super(coords, null);
	}

	public CellPlot(PhysicalCoordinates coords, GroupDataset dataset, ChartAttribute attrib) {
		super(coords, attrib);
		groupDataset = dataset;
	}

	public void initCellPlot(GroupDataset dataset, ChartAttribute attrib) {
		groupDataset = dataset;
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	public void setPlotImage(Image image) {
		plotImage = image;
	}

	@Override
	public void draw(Graphics2D g2) {
		GroupDataset ds = groupDataset;
		double scale = getResizeScale();
		for (int i = 0; i < ds.getNumberDatapoints(); i++) {
			double x = ds.getXValue(i);
			double y = ds.getYValue(0, i);
			ChartAttribute a = getSegmentAttributes(i);
			if (plotImage == null) {
				SimpleBarPlot.drawBar(g2, chartObjScale, x, x + ds.getYValue(1, i), y, y + ds.getYValue(2, i), a, scale);
				continue;
			}
			Point2D.Double p0 = chartObjScale.physToPixel(x, y + ds.getYValue(2, i));
			Point2D.Double p1 = chartObjScale.physToPixel(x + ds.getYValue(1, i), y);
			Rectangle2D.Double r = new Rectangle2D.Double(Math.min(p0.x, p1.x), Math.min(p0.y, p1.y),
					Math.abs(p1.x - p0.x), Math.abs(p1.y - p0.y));
			Graphics2D g = (Graphics2D) g2.create();
			g.clip(chartObjScale.getPlotArea());
			g.drawImage(plotImage, (int) Math.round(r.x), (int) Math.round(r.y), (int) Math.round(r.width),
					(int) Math.round(r.height), chartObjComponent);
			g.dispose();
		}
	}
}
