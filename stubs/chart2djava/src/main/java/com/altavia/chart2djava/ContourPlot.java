// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A contour plot of a {@link ContourDataset}, drawn triangle by triangle with z linear inside each
 * triangle. With filled mode 1 each band is filled with its attribute's fill colour: attribute 0 below
 * the first level, attribute k between levels k - 1 and k, attribute n above the last level. Level i draws
 * its contour line in attribute i where its line flag (and the attribute's line flag) is on, and its value
 * as a label on the line where its label flag is on. The polygon grid draws the triangles.
 */
public class ContourPlot extends ChartPlot {
	private final ContourDataset contourDataset;
	private final double[] contourLevels;
	private final ChartAttribute[] contourAttributes;
	private final boolean[] contourLineFlags;
	private final boolean[] contourLabelFlags;
	private final int numContourLevels;
	private final int filledMode;
	private boolean polygonGridOn;
	private int contourLineAlgorithm;
	/** The triangle grid's colour. */
	private final ChartAttribute polygonGridAttributes = new ChartAttribute(Color.lightGray, 1.0, 0);
	/** Labels of one level stand at least this many pixels apart. */
	private static final double LABEL_SPACING = 150.0;

	public ContourPlot(PhysicalCoordinates coords, ContourDataset dataset, double[] levels, ChartAttribute[] attribs,
			boolean[] lineFlags, boolean[] labelFlags, int numLevels, int filled) {
		super(coords, null);
		contourDataset = dataset;
		numContourLevels = numLevels;
		contourLevels = levels.clone();
		contourAttributes = new ChartAttribute[numLevels + 1];
		for (int i = 0; i < contourAttributes.length; i++)
			contourAttributes[i] = (ChartAttribute) attribs[i].clone();
		contourLineFlags = lineFlags.clone();
		contourLabelFlags = labelFlags.clone();
		filledMode = filled;
		plotLabelTemplate.setYJust(1);
		plotLabelTemplate.setTextNudge(0.0, 0.0);
		plotLabelTemplate.setTextBgMode(true);
	}

	public void setContourLineFlag(int level, boolean flag) {
		contourLineFlags[level] = flag;
	}

	public void setContourLabelFlag(int level, boolean flag) {
		contourLabelFlags[level] = flag;
	}

	public void setPolygonGridOn(boolean on) {
		polygonGridOn = on;
	}

	/** Stored; contour lines are always traced triangle by triangle. */
	public void setContourLineAlgorithm(int algorithm) {
		contourLineAlgorithm = algorithm;
	}

	@Override
	int getNearestCount() {
		return contourDataset.getNumberDatapoints();
	}

	@Override
	Point2D.Double getNearestCandidate(int k) {
		return new Point2D.Double(contourDataset.getXValue(k), contourDataset.getYValue(k));
	}

	private Point2D.Double pixel(int i) {
		return chartObjScale.physToPixel(contourDataset.getXValue(i), contourDataset.getYValue(i));
	}

	/**
	 * The point where z = level on the edge between points i and j, in pixels. The edge is always taken from
	 * the lower index, so neighbouring triangles get the very same point.
	 */
	private Point2D.Double crossing(int i, int j, double level) {
		if (i > j) {
			int t = i;
			i = j;
			j = t;
		}
		double zi = contourDataset.getZValue(i);
		double f = (level - zi) / (contourDataset.getZValue(j) - zi);
		Point2D.Double a = pixel(i);
		Point2D.Double b = pixel(j);
		return new Point2D.Double(a.x + f * (b.x - a.x), a.y + f * (b.y - a.y));
	}

	/** The part of a triangle where lo <= z <= hi, walking its edges; null when it is empty. */
	private GeneralPath bandPolygon(int[] t, double lo, double hi) {
		GeneralPath path = new GeneralPath();
		int count = 0;
		for (int e = 0; e < 3; e++) {
			int a = t[e];
			int b = t[(e + 1) % 3];
			double za = contourDataset.getZValue(a);
			double zb = contourDataset.getZValue(b);
			List<Point2D.Double> pts = new ArrayList<Point2D.Double>();
			if (za >= lo && za <= hi)
				pts.add(pixel(a));
			double first = za < zb ? lo : hi;
			double second = za < zb ? hi : lo;
			for (double level : new double[] {first, second})
				if ((level > za && level < zb) || (level < za && level > zb))
					pts.add(crossing(a, b, level));
			for (Point2D.Double p : pts) {
				if (count++ == 0)
					path.moveTo(p.x, p.y);
				else
					path.lineTo(p.x, p.y);
			}
		}
		if (count < 3)
			return null;
		path.closePath();
		return path;
	}

	/** The segment of a triangle where z = level, or null. */
	private Line2D.Double levelSegment(int[] t, double level) {
		List<Point2D.Double> pts = new ArrayList<Point2D.Double>();
		for (int e = 0; e < 3; e++) {
			int a = t[e];
			int b = t[(e + 1) % 3];
			if ((contourDataset.getZValue(a) >= level) != (contourDataset.getZValue(b) >= level))
				pts.add(crossing(a, b, level));
		}
		return pts.size() == 2 ? new Line2D.Double(pts.get(0), pts.get(1)) : null;
	}

	@Override
	public void draw(Graphics2D g2) {
		List<int[]> triangles = contourDataset.getTriangles();
		Rectangle2D.Double area = chartObjScale.getPlotArea();
		g2.clip(area);
		double scale = getResizeScale();
		if (filledMode == 1) {
			// Without antialiasing the bands meet without seams.
			Object hint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			for (int[] t : triangles) {
				double zmin = Math.min(contourDataset.getZValue(t[0]), Math.min(contourDataset.getZValue(t[1]), contourDataset.getZValue(t[2])));
				double zmax = Math.max(contourDataset.getZValue(t[0]), Math.max(contourDataset.getZValue(t[1]), contourDataset.getZValue(t[2])));
				for (int k = 0; k <= numContourLevels; k++) {
					double lo = k == 0 ? -Double.MAX_VALUE : contourLevels[k - 1];
					double hi = k == numContourLevels ? Double.MAX_VALUE : contourLevels[k];
					if (zmax < lo || zmin > hi)
						continue;
					GeneralPath band = bandPolygon(t, lo, hi);
					if (band != null) {
						g2.setColor(contourAttributes[k].getFillColor());
						g2.fill(band);
					}
				}
			}
			if (hint != null)
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, hint);
		}
		if (polygonGridOn) {
			g2.setColor(polygonGridAttributes.getLineColor());
			g2.setStroke(polygonGridAttributes.getStroke(scale));
			for (int[] t : triangles) {
				GeneralPath p = new GeneralPath();
				Point2D.Double a = pixel(t[0]);
				p.moveTo(a.x, a.y);
				for (int e = 1; e < 3; e++) {
					Point2D.Double b = pixel(t[e]);
					p.lineTo(b.x, b.y);
				}
				p.closePath();
				g2.draw(p);
			}
		}
		List<List<Line2D.Double>> segments = new ArrayList<List<Line2D.Double>>();
		for (int i = 0; i < numContourLevels; i++) {
			List<Line2D.Double> s = new ArrayList<Line2D.Double>();
			if (contourLineFlags[i] || contourLabelFlags[i])
				for (int[] t : triangles) {
					Line2D.Double l = levelSegment(t, contourLevels[i]);
					if (l != null)
						s.add(l);
				}
			segments.add(s);
			ChartAttribute a = contourAttributes[i];
			if (contourLineFlags[i] && a.getLineFlag()) {
				g2.setColor(a.getLineColor());
				g2.setStroke(a.getStroke(scale));
				for (Line2D.Double l : s)
					g2.draw(l);
			}
		}
		for (int i = 0; i < numContourLevels; i++) {
			if (!contourLabelFlags[i])
				continue;
			double level = contourLevels[i];
			plotLabelTemplate.setDecimalPos(level == Math.rint(level) ? 0 : ChartSupport.calcDecimals(Math.abs(level)));
			List<Point2D.Double> placed = new ArrayList<Point2D.Double>();
			for (Line2D.Double l : segments.get(i)) {
				Point2D.Double m = new Point2D.Double((l.x1 + l.x2) / 2.0, (l.y1 + l.y2) / 2.0);
				if (m.x < area.x + 15 || m.x > area.getMaxX() - 15 || m.y < area.y + 10 || m.y > area.getMaxY() - 10)
					continue;
				boolean near = false;
				for (Point2D.Double q : placed)
					near |= q.distance(m) < LABEL_SPACING * scale;
				if (near)
					continue;
				placed.add(m);
				drawValueLabel(g2, level, m.x, m.y);
			}
		}
	}
}
