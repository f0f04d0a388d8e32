// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A key to a bubble plot: a box (x, y, width, height in fractions of the view; filled and framed per
 * its attribute's flags), a heading, and sample bubbles of the given sizes, drawn as the plot would
 * draw them. The samples nest, largest first, on one bottom point, each ringed thinly and labelled just
 * above its top in the heading's colour.
 * General text position 0 is the heading at the top of the box; any other position puts it at the
 * bottom.
 */
public class BubblePlotLegend extends ChartObj {
	private final ChartPlot bubblePlot;
	private final double legendX;
	private final double legendY;
	private final double legendWidth;
	private final double legendHeight;
	private final List<String> itemText = new ArrayList<String>();
	private final List<Double> itemSize = new ArrayList<Double>();
	private final List<ChartAttribute> itemAttrib = new ArrayList<ChartAttribute>();
	private final List<Font> itemFont = new ArrayList<Font>();
	private String generalText;
	private int generalPosition;
	private Color generalColor = Color.black;
	private Font generalFont = new Font("SansSerif", Font.PLAIN, 10);

	public BubblePlotLegend(ChartPlot plot, double x, double y, double width, double height, ChartAttribute attrib) {
		bubblePlot = plot;
		chartObjScale = plot.chartObjScale;
		legendX = x;
		legendY = y;
		legendWidth = width;
		legendHeight = height;
		chartObjAttributes = (ChartAttribute) attrib.clone();
	}

	public void addLegendItem(String text, double size, ChartAttribute attrib, Font font) {
		itemText.add(text);
		itemSize.add(size);
		itemAttrib.add((ChartAttribute) attrib.clone());
		itemFont.add(font);
	}

	public void addLegendGeneralText(int position, String text, Color color, Font font) {
		generalPosition = position;
		generalText = text;
		generalColor = color;
		generalFont = font;
	}

	@Override
	public void draw(Graphics2D g2) {
		double s = getResizeScale();
		Rectangle2D.Double box = new Rectangle2D.Double(legendX * getViewWidth(), legendY * getViewHeight(),
				legendWidth * getViewWidth(), legendHeight * getViewHeight());
		if (chartObjAttributes.getFillFlag()) {
			g2.setColor(chartObjAttributes.getFillColor());
			g2.fill(box);
		}
		if (chartObjAttributes.getLineFlag()) {
			g2.setColor(chartObjAttributes.getLineColor());
			g2.setStroke(chartObjAttributes.getStroke(s));
			g2.draw(box);
		}
		double bottom = box.y + box.height - 4 * s;
		if (generalText != null) {
			g2.setFont(scaled(generalFont, s));
			FontMetrics fm = g2.getFontMetrics();
			double tx = box.x + (box.width - fm.stringWidth(generalText)) / 2.0;
			g2.setColor(generalColor);
			if (generalPosition == 0) {
				g2.drawString(generalText, (float) tx, (float) (box.y + 2 * s + fm.getAscent()));
			} else {
				g2.drawString(generalText, (float) tx, (float) (box.y + box.height - 2 * s - fm.getDescent()));
				bottom -= fm.getHeight();
			}
		}
		BubblePlot plot = bubblePlot instanceof BubblePlot ? (BubblePlot) bubblePlot : null;
		if (plot == null)
			return;
		// Largest first, so the smaller samples stay visible on top of it.
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < itemSize.size(); i++)
			order.add(i);
		order.sort((a, b) -> Double.compare(itemSize.get(b), itemSize.get(a)));
		double cx = box.x + box.width / 2.0;
		for (int i : order) {
			double r = plot.getBubbleRadius(itemSize.get(i));
			BubblePlot.drawBubble(g2, cx, bottom - r, r, itemAttrib.get(i), s);
		}
		// A thin ring in the text colour keeps nested samples of one colour apart.
		g2.setColor(generalColor);
		g2.setStroke(new BasicStroke(1.0f));
		for (int i : order) {
			double r = plot.getBubbleRadius(itemSize.get(i));
			g2.draw(new Ellipse2D.Double(cx - r, bottom - 2 * r, 2 * r, 2 * r));
		}
		for (int i : order) {
			double r = plot.getBubbleRadius(itemSize.get(i));
			g2.setFont(scaled(itemFont.get(i), s));
			FontMetrics fm = g2.getFontMetrics();
			g2.setColor(generalColor);
			g2.drawString(itemText.get(i), (float) (cx - fm.stringWidth(itemText.get(i)) / 2.0),
					(float) (bottom - 2 * r - fm.getDescent() - 1));
		}
	}

	private static Font scaled(Font f, double s) {
		return s == 1.0 ? f : f.deriveFont((float) (f.getSize2D() * s));
	}
}
