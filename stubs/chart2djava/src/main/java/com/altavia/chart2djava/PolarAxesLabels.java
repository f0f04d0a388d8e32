// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Labels of {@link PolarAxes}: the magnitude of each major tick below the horizontal axis on both sides
 * of the centre, and the angle in degrees outside the circle at each major angle tick.
 */
public class PolarAxesLabels extends AxisLabels {

	PolarAxesLabels(PolarAxes axes) {
		super(axes);
		axisLabelsFormat = 1;
	}

	@Override
	String getLabelText(double value, int index) {
		List<Double> ticks = labelsAxis.getMajorTicks();
		double space = ticks.size() > 1 ? Math.abs(ticks.get(1) - ticks.get(0)) : Math.abs(value);
		return ChartSupport.numToString(value, axisLabelsFormat, ChartSupport.calcDecimals(space == 0 ? 1.0 : space), "");
	}

	@Override
	public void draw(Graphics2D g2) {
		PolarAxes axes = (PolarAxes) labelsAxis;
		axes.calcAutoAxis();
		labelTemplate.chartObjComponent = chartObjComponent;
		labelTemplate.chartObjAttributes = chartObjAttributes;
		double scale = getResizeScale();
		Point2D.Double c = axes.getCentre();
		double rad = axes.getRadius();
		List<Double> ticks = axes.getMajorTicks();
		labelTemplate.setXJust(1);
		labelTemplate.setYJust(2);
		double gap = (axes.getAxisMajorTickLength() / 2.0 + 2.0) * scale;
		for (int i = 0; i < ticks.size(); i++) {
			double r = axes.magnitudeToRadius(ticks.get(i));
			if (r <= 0.0)
				continue;
			labelTemplate.setTextString(getLabelText(ticks.get(i), i));
			labelTemplate.drawAt(g2, c.x + r, c.y + gap);
			labelTemplate.drawAt(g2, c.x - r, c.y + gap);
		}
		double out = rad + (axes.getAxisMajorTickLength() + 3.0) * scale;
		for (int deg = 0; deg < 360; deg += PolarAxes.MAJOR_ANGLE_STEP) {
			double a = Math.toRadians(deg);
			double cos = Math.cos(a);
			double sin = Math.sin(a);
			labelTemplate.setXJust(cos > 0.3 ? 0 : cos < -0.3 ? 2 : 1);
			labelTemplate.setYJust(sin > 0.3 ? 0 : sin < -0.3 ? 2 : 1);
			labelTemplate.setTextString(deg + "\u00b0");
			labelTemplate.drawAt(g2, c.x + out * cos, c.y - out * sin);
		}
	}
}
