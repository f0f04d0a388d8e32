// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * A pie in the middle of its coordinates' plot area. Wedge i is sized by the dataset's x value i and
 * pulled out from the centre by its y value (a fraction of the radius); invalid points are left out.
 * The first wedge starts at the start angle (degrees, counter-clockwise from 3 o'clock) and the wedges
 * follow counter-clockwise. Wedge i fills with attribute i and is outlined in its line colour.
 * <p>
 * Labels use the plot label template's font, colour and number format. setLabelInOut(i, m): m 1 (the
 * default) puts wedge i's label inside the wedge, 2 outside it with a leader line. The two int constructor
 * arguments say what the labels show, the first for labels inside, the second for labels outside:
 * 0 nothing, 1 the wedge's name, 2 the name and its value, 3 the name and its percentage of the whole.
 * setShowDatapointValue(true) adds the value to labels that do not show it.
 * The pie is not clipped to the plot area, so outside labels show whole.
 */
public class PieChart extends ChartPlot {
	protected String[] wedgeNames;
	protected ChartAttribute[] wedgeAttributes;
	protected int insideLabelContent;
	protected int outsideLabelContent;
	protected Map<Integer, Integer> labelInOut = new HashMap<Integer, Integer>();
	protected double startAngle;
	/** The inner radius as a fraction of the outer: 0 for a pie. */
	protected double holeFraction;

	public PieChart(PhysicalCoordinates coords, SimpleDataset dataset, String[] names, ChartAttribute[] attribs,
			int insideContent, int outsideContent) {
		super(coords, attribs.length > 0 && attribs[0] != null ? attribs[0] : null);
		simpleDataset = dataset;
		wedgeNames = names.clone();
		wedgeAttributes = attribs.clone();
		insideLabelContent = insideContent;
		outsideLabelContent = outsideContent;
	}

	public void setStartPieSliceAngle(double degrees) {
		startAngle = degrees;
	}

	public void setLabelInOut(int i, int mode) {
		labelInOut.put(i, mode);
	}

	@Override
	boolean clipsToPlotArea() {
		return false;
	}

	/** The geometry of one wedge in pixels: centre (moved out by the explode offset), radius, angles. */
	static final class Wedge {
		int index;
		double cx;
		double cy;
		double radius;
		double start;
		double extent;
		double mid;
	}

	private double total() {
		double sum = 0.0;
		for (int i = 0; i < simpleDataset.getNumberDatapoints(); i++)
			if (simpleDataset.isValid(i))
				sum += Math.abs(simpleDataset.getXValue(i));
		return sum;
	}

	/** The valid wedges in drawing order, laid out for the current view size. */
	Wedge[] layout() {
		SimpleDataset ds = simpleDataset;
		int n = ds.getNumberDatapoints();
		double total = total();
		double maxExplode = 0.0;
		boolean outside = false;
		int count = 0;
		for (int i = 0; i < n; i++) {
			if (!ds.isValid(i))
				continue;
			count++;
			maxExplode = Math.max(maxExplode, ds.getYValue(i));
			outside |= getLabelInOut(i) == 2 && outsideLabelContent != 0;
		}
		Rectangle2D.Double area = chartObjScale.getPlotArea();
		double radius = Math.min(area.width, area.height) / 2.0 / (1.0 + maxExplode) * (outside ? 0.75 : 1.0);
		double cx = area.getCenterX();
		double cy = area.getCenterY();
		Wedge[] wedges = new Wedge[count];
		double angle = startAngle;
		for (int i = 0, k = 0; i < n; i++) {
			if (!ds.isValid(i))
				continue;
			Wedge w = new Wedge();
			w.index = i;
			w.radius = radius;
			w.start = angle;
			w.extent = total == 0.0 ? 0.0 : 360.0 * Math.abs(ds.getXValue(i)) / total;
			w.mid = Math.toRadians(angle + w.extent / 2.0);
			double offset = ds.getYValue(i) * radius;
			w.cx = cx + offset * Math.cos(w.mid);
			w.cy = cy - offset * Math.sin(w.mid);
			angle += w.extent;
			wedges[k++] = w;
		}
		return wedges;
	}

	int getLabelInOut(int i) {
		Integer m = labelInOut.get(i);
		return m == null ? 1 : m;
	}

	ChartAttribute getWedgeAttributes(int i) {
		if (segmentAttributes.containsKey(i))
			return segmentAttributes.get(i);
		return i < wedgeAttributes.length && wedgeAttributes[i] != null ? wedgeAttributes[i] : chartObjAttributes;
	}

	/** The wedge's shape in pixels. */
	Shape wedgeShape(Wedge w) {
		return new Arc2D.Double(w.cx - w.radius, w.cy - w.radius, 2 * w.radius, 2 * w.radius, w.start, w.extent,
				Arc2D.PIE);
	}

	/** A point at a distance from a wedge's centre along its middle. */
	static Point2D.Double along(Wedge w, double distance) {
		return new Point2D.Double(w.cx + distance * Math.cos(w.mid), w.cy - distance * Math.sin(w.mid));
	}

	/** The label text of wedge i for a content code (see the class comment). */
	String labelText(int i, int content, double total) {
		if (content == 0)
			return null;
		StringBuilder s = new StringBuilder(i < wedgeNames.length && wedgeNames[i] != null ? wedgeNames[i] : "");
		double v = simpleDataset.getXValue(i);
		if (content == 2 || showDatapointValue)
			s.append('\n').append(plotLabelTemplate.format(v));
		if (content == 3)
			s.append('\n').append(ChartSupport.numToString(total == 0.0 ? 0.0 : Math.abs(v) / total, 5, 1, ""));
		return s.toString();
	}

	@Override
	public void draw(Graphics2D g2) {
		double scale = getResizeScale();
		Wedge[] wedges = layout();
		for (Wedge w : wedges) {
			ChartAttribute a = getWedgeAttributes(w.index);
			Shape shape = wedgeShape(w);
			if (a.getFillFlag()) {
				g2.setColor(a.getFillColor());
				g2.fill(shape);
			}
			if (a.getLineFlag()) {
				g2.setColor(a.getLineColor());
				g2.setStroke(a.getStroke(scale));
				g2.draw(shape);
			}
		}
		double total = total();
		for (Wedge w : wedges) {
			boolean out = getLabelInOut(w.index) == 2;
			String text = labelText(w.index, out ? outsideLabelContent : insideLabelContent, total);
			if (text == null)
				continue;
			NumericLabel label = new NumericLabel();
			label.copyStyle(plotLabelTemplate);
			label.chartObjComponent = chartObjComponent;
			label.setTextRotation(0.0);
			label.setTextNudge(0.0, 0.0);
			label.setTextString(text);
			label.setYJust(1);
			if (out) {
				Point2D.Double p0 = along(w, w.radius);
				Point2D.Double p1 = along(w, w.radius * 1.12);
				double dir = Math.cos(w.mid) >= 0 ? 1.0 : -1.0;
				Point2D.Double p2 = new Point2D.Double(p1.x + dir * 10 * scale, p1.y);
				ChartAttribute a = getWedgeAttributes(w.index);
				g2.setColor(a.getLineColor());
				g2.setStroke(a.getStroke(scale));
				g2.draw(new Line2D.Double(p0, p1));
				g2.draw(new Line2D.Double(p1, p2));
				label.setXJust(dir > 0 ? 0 : 2);
				label.drawAt(g2, p2.x + dir * 3 * scale, p2.y);
			} else {
				Point2D.Double p = along(w, w.radius * (holeFraction == 0.0 ? 0.6 : (1.0 + holeFraction) / 2.0));
				label.setXJust(1);
				label.drawAt(g2, p.x, p.y);
			}
		}
	}

	/** The wedge under a point in pixels, or null. */
	Wedge wedgeAt(double px, double py) {
		for (Wedge w : layout()) {
			double dx = px - w.cx;
			double dy = w.cy - py;
			double d = Math.hypot(dx, dy);
			if (d > w.radius || d < w.radius * holeFraction)
				continue;
			double a = Math.toDegrees(Math.atan2(dy, dx)) - w.start;
			a = ((a % 360.0) + 360.0) % 360.0;
			if (a <= w.extent)
				return w;
		}
		return null;
	}

	@Override
	boolean contains(Point2D p) {
		return wedgeAt(p.getX(), p.getY()) != null;
	}

	/**
	 * Mode 5 on a pie: the wedge under the point (in pixels). Fills the wedge's index, the point in
	 * physical values and a distance of 0, and sets the result valid; with no wedge there it is not valid.
	 */
	@Override
	public boolean calcNearestPoint(ChartPoint2D p, int mode, NearestPointData npd) {
		Wedge w = wedgeAt(p.getX(), p.getY());
		npd.nearestPointValid = w != null;
		npd.nearestPointIndex = w == null ? -1 : w.index;
		npd.nearestGroup = 0;
		npd.nearestPointMinDistance = w == null ? Double.MAX_VALUE : 0.0;
		Point2D.Double v = chartObjScale.pixelToPhys(p.getX(), p.getY());
		npd.nearestPoint = new ChartPoint2D(v.x, v.y);
		return npd.nearestPointValid;
	}

	/**
	 * Fills the end points of wedge i's arc (where it starts and stops, counter-clockwise) and its origin
	 * (the centre, moved out by the explode offset), in the physical values of the pie's coordinates.
	 */
	public void getPieSlicePoints(int i, ChartPoint2D startArc, ChartPoint2D stopArc, ChartPoint2D origin) {
		for (Wedge w : layout()) {
			if (w.index != i)
				continue;
			double a0 = Math.toRadians(w.start);
			double a1 = Math.toRadians(w.start + w.extent);
			setPhys(startArc, w.cx + w.radius * Math.cos(a0), w.cy - w.radius * Math.sin(a0));
			setPhys(stopArc, w.cx + w.radius * Math.cos(a1), w.cy - w.radius * Math.sin(a1));
			setPhys(origin, w.cx, w.cy);
		}
	}

	private void setPhys(ChartPoint2D p, double px, double py) {
		Point2D.Double v = chartObjScale.pixelToPhys(px, py);
		p.setLocation(v.x, v.y);
	}
}
