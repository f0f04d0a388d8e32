// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A legend in a rectangle given in fractions of the view; layout 0 lays the items out in a row, 1 in a
 * column. Each item is a swatch (a symbol number, see {@link ChartSymbol}) in its attribute and a text.
 * The legend's attribute fills the box when its fill flag is on and frames it when its line flag is on.
 * General text 0 is a heading above the items. Item texts are black unless a uniform colour is set.
 */
public class StandardLegend extends ChartObj {
	private final double legendX;
	private final double legendY;
	private final double legendWidth;
	private final double legendHeight;
	private final int legendLayout;
	private final List<String> itemTexts = new ArrayList<String>();
	private final List<Integer> itemSymbols = new ArrayList<Integer>();
	private final List<ChartAttribute> itemAttributes = new ArrayList<ChartAttribute>();
	private final List<ChartText> itemLabels = new ArrayList<ChartText>();
	private ChartText heading;
	private Color uniformTextColor;

	public StandardLegend(double x, double y, double width, double height, ChartAttribute attrib, int layout) {
		legendX = x;
		legendY = y;
		legendWidth = width;
		legendHeight = height;
		chartObjAttributes = (ChartAttribute) attrib.clone();
		legendLayout = layout;
	}

	public void addLegendItem(String text, int symbol, ChartAttribute attrib, Font font) {
		itemTexts.add(text);
		itemSymbols.add(symbol);
		itemAttributes.add((ChartAttribute) attrib.clone());
		ChartText label = new ChartText(font, text);
		label.setYJust(1);
		itemLabels.add(label);
	}

	public void addLegendItem(String text, int symbol, ChartPlot plot, Font font) {
		addLegendItem(text, symbol, plot.chartObjAttributes, font);
	}

	public void addLegendGeneralText(int position, String text, Color color, Font font) {
		heading = new ChartText(font, text);
		heading.setColor(color);
		heading.setXJust(1);
		heading.setYJust(2);
	}

	public void setLegendItemUniformTextColor(Color color) {
		uniformTextColor = color;
	}

	@Override
	public void draw(Graphics2D g2) {
		double w = getViewWidth();
		double h = getViewHeight();
		Rectangle2D.Double box = new Rectangle2D.Double(legendX * w, legendY * h, legendWidth * w, legendHeight * h);
		double scale = getResizeScale();
		if (chartObjAttributes.getFillFlag()) {
			g2.setColor(chartObjAttributes.getFillColor());
			g2.fill(box);
		}
		if (chartObjAttributes.getLineFlag()) {
			g2.setColor(chartObjAttributes.getLineColor());
			g2.setStroke(chartObjAttributes.getStroke(scale));
			g2.draw(box);
		}
		double top = box.y;
		if (heading != null) {
			heading.chartObjComponent = chartObjComponent;
			heading.drawAt(g2, box.getCenterX(), box.y + 2);
			Point2D.Double hs = heading.measure(g2);
			top += hs.y + 2;
		}
		int n = itemTexts.size();
		if (n == 0)
			return;
		double swatch = 10.0 * scale;
		for (int i = 0; i < n; i++) {
			double cx;
			double cy;
			if (legendLayout == 0) {
				double cell = box.width / n;
				cx = box.x + i * cell + 4 + swatch;
				cy = (top + box.getMaxY()) / 2.0;
			} else {
				double cell = (box.getMaxY() - top) / n;
				cx = box.x + 4 + swatch;
				cy = top + (i + 0.5) * cell;
			}
			ChartAttribute a = itemAttributes.get(i);
			int symbol = itemSymbols.get(i);
			double size = symbol == 8 ? swatch / 1.5 : Math.max(swatch, Math.min(a.getSymbolSize() * scale, 2 * swatch));
			ChartSymbol.drawSymbol(g2, symbol, cx, cy, symbol == 8 ? swatch : size, a, scale);
			ChartText label = itemLabels.get(i);
			label.chartObjComponent = chartObjComponent;
			label.setColor(uniformTextColor != null ? uniformTextColor : Color.black);
			label.drawAt(g2, cx + swatch + 4, cy);
		}
	}
}
