// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Box and whisker plots of populations, each at its own x value, the box the given width in x units.
 * Quartiles are taken by linear interpolation between the sorted values (the p-quantile of n values
 * lies at rank p * (n - 1), counted from 0). The box spans the first to the third quartile with a line
 * at the median. Whisker formats: 0 to the smallest and largest value; 1 to the furthest values within
 * 1.5 x IQR of the box, the values beyond drawn as symbols (outliers); 2 the same with every value
 * drawn as a symbol. Symbols are filled circles, drawn by the plot from {@link #getScatterPlot()}. Value
 * labels (the quartiles, the median and the whisker ends) sit to the right of the box.
 * {@link #autoBWChart()} recomputes everything, after a format change too.
 */
public class BoxWhiskerPlot extends ChartPlot {
	protected double boxWidth;
	protected int bwFormat;
	protected List<double[]> populations = new ArrayList<double[]>();
	protected List<Double> populationX = new ArrayList<Double>();
	/** Per population: lower whisker, first quartile, median, third quartile, upper whisker. */
	protected double[][] bwValues = new double[0][];
	protected SimpleScatterPlot scatterPlot;

	public BoxWhiskerPlot(PhysicalCoordinates coords, double width, ChartAttribute attrib) {
		super(coords, attrib);
		boxWidth = width;
		ChartAttribute symbolAttrib = new ChartAttribute(Color.black, 1.0, 0, chartObjAttributes.getFillColor());
		scatterPlot = new SimpleScatterPlot(coords, new SimpleDataset(), 11, symbolAttrib);
	}

	public void addPopulation(double[] values, double x) {
		populations.add(values.clone());
		populationX.add(x);
	}

	public void setBWFormat(int format) {
		bwFormat = format;
	}

	/** The plot of the outliers (format 1) or of every value (format 2). */
	public SimpleScatterPlot getScatterPlot() {
		return scatterPlot;
	}

	/** The p-quantile of sorted values by linear interpolation. */
	static double quantile(double[] sorted, double p) {
		double h = p * (sorted.length - 1);
		int k = (int) Math.floor(h);
		if (k + 1 >= sorted.length)
			return sorted[sorted.length - 1];
		return sorted[k] + (h - k) * (sorted[k + 1] - sorted[k]);
	}

	/** Computes the boxes, whiskers and symbol points of every population for the current format. */
	public void autoBWChart() {
		bwValues = new double[populations.size()][];
		List<double[]> symbols = new ArrayList<double[]>();
		for (int p = 0; p < populations.size(); p++) {
			double[] v = populations.get(p).clone();
			Arrays.sort(v);
			double q1 = quantile(v, 0.25);
			double q3 = quantile(v, 0.75);
			double lo = v[0];
			double hi = v[v.length - 1];
			if (bwFormat != 0) {
				double fence = 1.5 * (q3 - q1);
				lo = q1;
				hi = q3;
				for (double d : v) {
					if (d >= q1 - fence)
						lo = Math.min(lo, d);
					if (d <= q3 + fence)
						hi = Math.max(hi, d);
				}
			}
			bwValues[p] = new double[] {lo, q1, quantile(v, 0.5), q3, hi};
			for (double d : v)
				if (bwFormat == 2 || (bwFormat == 1 && (d < lo || d > hi)))
					symbols.add(new double[] {populationX.get(p), d});
		}
		double[] x = new double[symbols.size()];
		double[] y = new double[symbols.size()];
		for (int i = 0; i < x.length; i++) {
			x[i] = symbols.get(i)[0];
			y[i] = symbols.get(i)[1];
		}
		scatterPlot.simpleDataset = new SimpleDataset("", x, y);
	}

	@Override
	public void draw(Graphics2D g2) {
		ChartAttribute a = chartObjAttributes;
		double scale = getResizeScale();
		for (int p = 0; p < bwValues.length; p++) {
			double[] b = bwValues[p];
			double x = populationX.get(p);
			double left = chartObjScale.physToPixelX(x - boxWidth / 2.0);
			double right = chartObjScale.physToPixelX(x + boxWidth / 2.0);
			double centre = chartObjScale.physToPixelX(x);
			double[] py = new double[5];
			for (int k = 0; k < 5; k++)
				py[k] = chartObjScale.physToPixelY(b[k]);
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(scale));
			double capLeft = (left + centre) / 2.0;
			double capRight = (right + centre) / 2.0;
			g2.draw(new Line2D.Double(centre, py[0], centre, py[1]));
			g2.draw(new Line2D.Double(centre, py[3], centre, py[4]));
			g2.draw(new Line2D.Double(capLeft, py[0], capRight, py[0]));
			g2.draw(new Line2D.Double(capLeft, py[4], capRight, py[4]));
			SimpleBarPlot.drawBar(g2, chartObjScale, x - boxWidth / 2.0, x + boxWidth / 2.0, b[1], b[3], a, scale);
			g2.setColor(a.getLineColor());
			g2.setStroke(a.getStroke(scale));
			g2.draw(new Line2D.Double(left, py[2], right, py[2]));
		}
		scatterPlot.chartObjComponent = chartObjComponent;
		scatterPlot.draw(g2);
		if (!showDatapointValue)
			return;
		NumericLabel t = plotLabelTemplate;
		int xJust = t.xJust;
		int yJust = t.yJust;
		ChartPoint2D nudge = t.textNudge;
		t.xJust = 0;
		t.yJust = 1;
		t.textNudge = new ChartPoint2D(4.0, 0.0);
		for (int p = 0; p < bwValues.length; p++) {
			double right = chartObjScale.physToPixelX(populationX.get(p) + boxWidth / 2.0);
			for (double v : bwValues[p]) {
				Point2D.Double q = new Point2D.Double(right, chartObjScale.physToPixelY(v));
				drawValueLabel(g2, v, q.x, q.y);
			}
		}
		t.xJust = xJust;
		t.yJust = yJust;
		t.textNudge = nudge;
	}
}
