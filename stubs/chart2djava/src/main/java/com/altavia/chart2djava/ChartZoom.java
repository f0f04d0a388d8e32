// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Zooms by a rubber band: a drag with the mask's button draws the band, and the release sets the scale
 * of every coordinate system held to the band. Round modes per axis: 0 the band exactly, 1 rounded
 * outward to the major tick spacing, 2 to the minor tick spacing (as autoScale rounds). The range
 * limits keep a zoomed range from getting smaller than a minimum (given directly, or as a ratio of the
 * starting range); the band is widened about its centre to that minimum. With the stack on, each zoom
 * saves the scales before it and {@link #popZoomStack} restores them. With internal stack processing on,
 * a click of the right button pops the stack without an override. With rescale on (the constructors' flag),
 * axes set to cross at a fixed value keep their place in the view through a zoom, so the axes of
 * SuperZoom's five scales stay beside the plot.
 */
public class ChartZoom extends ChartMouseListener {
	private PhysicalCoordinates[] coordsArray;
	private boolean rescale;
	private boolean zoomXEnable = true;
	private boolean zoomYEnable = true;
	private int zoomXRoundMode;
	private int zoomYRoundMode;
	private boolean zoomStackEnable;
	private boolean internalZoomStackProcessing;
	/** Stored only: zooming is switched by setEnable. */
	private boolean zoomEnable = true;
	private ChartDimension zoomRangeLimits;
	private ChartDimension zoomRangeLimitsRatio;
	/** The scales [coords][x0, x1, y0, y1] when the zoom was made, for the ratio limits. */
	private final double[][] startScales;
	private final Deque<double[][]> zoomStack = new ArrayDeque<double[][]>();
	private final Deque<java.util.Map<Axis, Double>> interceptStack = new ArrayDeque<java.util.Map<Axis, Double>>();
	private Point2D.Double bandStart;
	private Point2D.Double bandEnd;

	public ChartZoom(ChartView view, PhysicalCoordinates coords, boolean rescale) {
		this(view, new PhysicalCoordinates[] { coords }, 1, rescale);
	}

	public ChartZoom(ChartView view, PhysicalCoordinates[] coords, int n, boolean rescale) {
		super(view, coords[0]);
		coordsArray = java.util.Arrays.copyOf(coords, n);
		this.rescale = rescale;
		startScales = saveScales();
	}

	public void addZoomListener() {
		addListener();
	}

	public void setZoomXEnable(boolean on) {
		zoomXEnable = on;
	}

	public void setZoomYEnable(boolean on) {
		zoomYEnable = on;
	}

	public void setZoomXRoundMode(int mode) {
		zoomXRoundMode = mode;
	}

	public void setZoomYRoundMode(int mode) {
		zoomYRoundMode = mode;
	}

	public void setZoomStackEnable(boolean on) {
		zoomStackEnable = on;
	}

	public void setInternalZoomStackProcesssing(boolean on) {
		internalZoomStackProcessing = on;
	}

	public void setZoomEnable(boolean on) {
		zoomEnable = on;
	}

	public void setZoomRangeLimits(ChartDimension limits) {
		zoomRangeLimits = limits;
	}

	public void setZoomRangeLimitsRatio(ChartDimension ratio) {
		zoomRangeLimitsRatio = ratio;
	}

	private double[][] saveScales() {
		double[][] s = new double[coordsArray.length][];
		for (int i = 0; i < coordsArray.length; i++) {
			PhysicalCoordinates c = coordsArray[i];
			s[i] = new double[] { c.getScaleStart(0), c.getScaleStop(0), c.getScaleStart(1), c.getScaleStop(1) };
		}
		return s;
	}

	/** Restores the scales saved before the latest zoom, if any. */
	public void popZoomStack() {
		if (!enable || zoomStack.isEmpty())
			return;
		double[][] s = zoomStack.pop();
		for (java.util.Map.Entry<Axis, Double> a : interceptStack.pop().entrySet())
			a.getKey().axisIntercept = a.getValue();
		for (int i = 0; i < coordsArray.length; i++) {
			coordsArray[i].setScale(0, s[i][0], s[i][1]);
			coordsArray[i].setScale(1, s[i][2], s[i][3]);
		}
		chartObjComponent.repaint();
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (internalZoomStackProcessing && (e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
			popZoomStack();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (!enable || !isButton(e))
			return;
		bandStart = new Point2D.Double(e.getX(), e.getY());
		bandEnd = bandStart;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (bandStart == null)
			return;
		bandEnd = new Point2D.Double(e.getX(), e.getY());
		showFeedback(true);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (bandStart == null)
			return;
		bandEnd = new Point2D.Double(e.getX(), e.getY());
		Point2D.Double p0 = bandStart;
		bandStart = null;
		showFeedback(false);
		if (!enable || Math.abs(bandEnd.x - p0.x) < 3 || Math.abs(bandEnd.y - p0.y) < 3)
			return;
		syncViewSize();
		if (zoomStackEnable)
			zoomStack.push(saveScales());
		// The pixel at which each fixed-intercept axis of the zoomed scales lies, to keep it there.
		java.util.Map<Axis, Double> intercepts = new java.util.LinkedHashMap<Axis, Double>();
		java.util.Map<Axis, Double> pixels = new java.util.HashMap<Axis, Double>();
		for (ChartObj o : chartObjComponent.getChartObjects())
			if (rescale && o instanceof Axis && ((Axis) o).interceptSet
					&& java.util.Arrays.asList(coordsArray).contains(o.chartObjScale)) {
				Axis axis = (Axis) o;
				intercepts.put(axis, axis.axisIntercept);
				pixels.put(axis, axis.axisType == 0 ? o.chartObjScale.physToPixelY(axis.axisIntercept)
						: o.chartObjScale.physToPixelX(axis.axisIntercept));
			}
		if (zoomStackEnable)
			interceptStack.push(intercepts);
		for (int i = 0; i < coordsArray.length; i++) {
			PhysicalCoordinates c = coordsArray[i];
			Point2D.Double a = c.pixelToPhys(p0.x, p0.y);
			Point2D.Double b = c.pixelToPhys(bandEnd.x, bandEnd.y);
			if (zoomXEnable)
				zoomAxis(c, 0, a.x, b.x, zoomXRoundMode, i);
			if (zoomYEnable)
				zoomAxis(c, 1, a.y, b.y, zoomYRoundMode, i);
		}
		for (java.util.Map.Entry<Axis, Double> p : pixels.entrySet()) {
			Axis axis = p.getKey();
			Point2D.Double v = axis.chartObjScale.pixelToPhys(p.getValue(), p.getValue());
			axis.axisIntercept = axis.axisType == 0 ? v.y : v.x;
		}
		chartObjComponent.repaint();
	}

	/** Sets one axis to the band's range, rounded and kept within the limits; keeps the axis' direction. */
	void zoomAxis(PhysicalCoordinates c, int axis, double v0, double v1, int roundMode, int index) {
		boolean inverted = c.getScaleStart(axis) > c.getScaleStop(axis);
		double min = Math.min(v0, v1);
		double max = Math.max(v0, v1);
		double limit = 0.0;
		if (zoomRangeLimits != null)
			limit = axis == 0 ? zoomRangeLimits.width : zoomRangeLimits.height;
		if (zoomRangeLimitsRatio != null) {
			double[] s = startScales[index];
			double range = Math.abs(axis == 0 ? s[1] - s[0] : s[3] - s[2]);
			limit = Math.max(limit, range * (axis == 0 ? zoomRangeLimitsRatio.width : zoomRangeLimitsRatio.height));
		}
		if (max - min < limit) {
			double mid = (min + max) / 2.0;
			min = mid - limit / 2.0;
			max = mid + limit / 2.0;
		}
		c.autoScaleAxis(axis, min, max, roundMode);
		if (inverted)
			c.setScale(axis, c.getScaleStop(axis), c.getScaleStart(axis));
	}

	@Override
	void drawFeedback(Graphics2D g2) {
		if (bandStart == null)
			return;
		Rectangle2D.Double r = new Rectangle2D.Double(Math.min(bandStart.x, bandEnd.x), Math.min(bandStart.y, bandEnd.y),
				Math.abs(bandEnd.x - bandStart.x), Math.abs(bandEnd.y - bandStart.y));
		g2.setColor(new Color(0, 0, 255, 40));
		g2.fill(r);
		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 4f, 4f }, 0f));
		g2.draw(r);
	}
}
