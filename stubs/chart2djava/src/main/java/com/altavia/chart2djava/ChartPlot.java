// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of the plots: a simple or a group dataset, the default attribute, per-point (segment)
 * attributes, the value-label template, and the nearest-point search the mouse classes use.
 */
public abstract class ChartPlot extends ChartObj {
	protected SimpleDataset simpleDataset;
	protected GroupDataset groupDataset;
	protected Map<Integer, ChartAttribute> segmentAttributes = new HashMap<Integer, ChartAttribute>();
	protected boolean segmentAttributesMode;
	protected NumericLabel plotLabelTemplate = new NumericLabel(1, 1);
	protected boolean showDatapointValue;
	protected int fastClipMode;
	protected int barDatapointLabelPosition;

	protected ChartPlot() {
		plotLabelTemplate.setTextFont(new Font("SansSerif", Font.PLAIN, 10));
		plotLabelTemplate.setXJust(1);
		plotLabelTemplate.setYJust(0);
		plotLabelTemplate.setTextNudge(0.0, -3.0);
	}

	protected ChartPlot(PhysicalCoordinates coords, ChartAttribute attrib) {
		this();
		chartObjScale = coords;
		if (attrib != null)
			chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	/** Whether the view clips this plot to its plot area. */
	boolean clipsToPlotArea() {
		return true;
	}

	SimpleDataset getSimpleDataset() {
		return simpleDataset;
	}

	GroupDataset getGroupDataset() {
		return groupDataset;
	}

	public void setSegmentAttributesMode(boolean mode) {
		segmentAttributesMode = mode;
	}

	/** Sets the attribute of one point or segment; it applies whatever the segment mode. */
	public void setSegmentAttributes(int i, ChartAttribute attrib) {
		segmentAttributes.put(i, (ChartAttribute) attrib.clone());
	}

	public void setSegmentColor(int i, java.awt.Color color) {
		ChartAttribute a = (ChartAttribute) getSegmentAttributes(i).clone();
		a.setColor(color);
		segmentAttributes.put(i, a);
	}

	public void setSegmentFillColor(int i, java.awt.Color color) {
		ChartAttribute a = (ChartAttribute) getSegmentAttributes(i).clone();
		a.setFillColor(color);
		segmentAttributes.put(i, a);
	}

	ChartAttribute getSegmentAttributes(int i) {
		ChartAttribute a = segmentAttributes.get(i);
		return a != null ? a : chartObjAttributes;
	}

	public void setPlotLabelTemplate(ChartText template) {
		if (template instanceof NumericLabel) {
			plotLabelTemplate = (NumericLabel) template;
		} else {
			plotLabelTemplate = new NumericLabel();
			plotLabelTemplate.copyStyle(template);
		}
	}

	/** The live template of the value labels. */
	public NumericLabel getPlotLabelTemplate() {
		return plotLabelTemplate;
	}

	public void setShowDatapointValue(boolean show) {
		showDatapointValue = show;
	}

	/** Stored; every plot draws only what falls in the view. */
	public void setFastClipMode(int mode) {
		fastClipMode = mode;
	}

	/** Stored; bar value labels sit above the bar's end. */
	public void setBarDatapointLabelPosition(int position) {
		barDatapointLabelPosition = position;
	}

	/** Draws a value with the label template, anchored at a pixel position. */
	void drawValueLabel(Graphics2D g2, double value, double px, double py) {
		plotLabelTemplate.chartObjComponent = chartObjComponent;
		plotLabelTemplate.setTextString(plotLabelTemplate.format(value));
		plotLabelTemplate.drawAt(g2, px, py);
	}

	/** How many candidate points the nearest-point search looks at. */
	int getNearestCount() {
		if (simpleDataset != null)
			return simpleDataset.getNumberDatapoints();
		return groupDataset == null ? 0 : groupDataset.getNumberDatapoints() * groupDataset.getNumberGroups();
	}

	/** The candidate point k in physical values, or null when it is not valid. */
	Point2D.Double getNearestCandidate(int k) {
		if (simpleDataset != null)
			return simpleDataset.isValid(k) ? new Point2D.Double(simpleDataset.getXValue(k), simpleDataset.getYValue(k)) : null;
		int n = groupDataset.getNumberDatapoints();
		return new Point2D.Double(groupDataset.getXValue(k % n), groupDataset.getStackedValue(k / n, k % n));
	}

	/** A plot lies under a point in pixels when one of its data points is within 8 pixels of it. */
	@Override
	boolean contains(Point2D p) {
		NearestPointData npd = new NearestPointData();
		return calcNearestPoint(new ChartPoint2D(p.getX(), p.getY()), 5, npd) && npd.nearestPointMinDistance <= 8.0;
	}

	/**
	 * Finds the data point nearest to a point in pixels (mode 5: by pixel distance). Fills the index,
	 * the point in physical values, the distance in pixels and the validity; returns whether one was found.
	 */
	public boolean calcNearestPoint(ChartPoint2D p, int mode, NearestPointData npd) {
		npd.nearestPointValid = false;
		npd.nearestPointMinDistance = Double.MAX_VALUE;
		int n = simpleDataset != null || groupDataset == null ? getNearestCount() : groupDataset.getNumberDatapoints();
		for (int k = 0; k < getNearestCount(); k++) {
			Point2D.Double v = getNearestCandidate(k);
			if (v == null)
				continue;
			Point2D.Double px = chartObjScale.physToPixel(v.x, v.y);
			double d = px.distance(p.getX(), p.getY());
			if (d < npd.nearestPointMinDistance) {
				npd.nearestPointMinDistance = d;
				npd.nearestPointIndex = k % n;
				npd.nearestGroup = k / n;
				npd.nearestPoint = new ChartPoint2D(v.x, v.y);
				npd.nearestPointValid = true;
			}
		}
		return npd.nearestPointValid;
	}
}
