// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Drags data points: a press within 10 pixels of a point of a plot on these coordinates picks it, a
 * marker (symbol type and size) follows the mouse, and the release writes the new value into the
 * plot's dataset and repaints. Move mode 0 moves x and y, 1 only y. Works on any coordinates that map
 * pixels back to values, polar ones included.
 */
public class MoveData extends ChartMouseListener {
	private int markerType = 1;
	private double markerSize = 8.0;
	private int moveMode;
	private SimpleDataset movingDataset;
	private int movingIndex;
	private Point2D.Double mousePixel;

	public MoveData(ChartView view, PhysicalCoordinates coords) {
		super(view, coords);
	}

	public void addMouseMoveDataListener() {
		addListener();
	}

	public void setMarkerType(int type) {
		markerType = type;
	}

	public void setMarkerSize(double size) {
		markerSize = size;
	}

	public void setMoveMode(int mode) {
		moveMode = mode;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (!enable || !isButton(e))
			return;
		syncViewSize();
		ChartPoint2D mouse = new ChartPoint2D(e.getX(), e.getY());
		double best = 10.0;
		movingDataset = null;
		for (ChartObj o : chartObjComponent.getChartObjects()) {
			if (!(o instanceof ChartPlot) || o.chartObjScale != chartObjScale || ((ChartPlot) o).getSimpleDataset() == null)
				continue;
			NearestPointData npd = new NearestPointData();
			if (((ChartPlot) o).calcNearestPoint(mouse, 5, npd) && npd.nearestPointMinDistance <= best) {
				best = npd.nearestPointMinDistance;
				movingDataset = ((ChartPlot) o).getSimpleDataset();
				movingIndex = npd.nearestPointIndex;
			}
		}
		if (movingDataset != null) {
			mousePixel = markerPixel(e);
			showFeedback(true);
		}
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (movingDataset == null)
			return;
		mousePixel = markerPixel(e);
		showFeedback(true);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (movingDataset == null)
			return;
		syncViewSize();
		Point2D.Double p = chartObjScale.pixelToPhys(e.getX(), e.getY());
		if (moveMode == 1)
			movingDataset.setYValue(movingIndex, p.y);
		else
			movingDataset.setDataPoint(movingIndex, p.x, p.y);
		movingDataset = null;
		showFeedback(false);
	}

	/** Where the marker goes: the mouse, or in move mode 1 the mouse's y over the point's x. */
	private Point2D.Double markerPixel(MouseEvent e) {
		if (moveMode != 1)
			return new Point2D.Double(e.getX(), e.getY());
		Point2D.Double p = chartObjScale.pixelToPhys(e.getX(), e.getY());
		return chartObjScale.physToPixel(movingDataset.getXValue(movingIndex), p.y);
	}

	@Override
	void drawFeedback(Graphics2D g2) {
		if (movingDataset == null)
			return;
		ChartAttribute attrib = new ChartAttribute(Color.black, 1.0, 0, Color.black);
		ChartSymbol.drawSymbol(g2, markerType, mousePixel.x, mousePixel.y, markerSize, attrib, 1.0);
	}
}
