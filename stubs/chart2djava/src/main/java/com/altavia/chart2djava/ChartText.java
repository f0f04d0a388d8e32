// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Text, one or more lines, at a position of a type (0 pixels, 1 physical values, 3 fractions of the view,
 * 4 fractions of the plot area). X justification: 0 the text starts at the anchor, 1 centred on it,
 * 2 ends at it. Y justification: 0 text above the anchor, 1 centred, 2 below. The nudge moves
 * it by pixels; the rotation is in degrees, counter-clockwise.
 */
public class ChartText extends ChartObj {
	protected Font textFont = new Font("SansSerif", Font.PLAIN, 12);
	protected List<String> textLines = new ArrayList<String>();
	protected double locationX;
	protected double locationY;
	protected int positionType;
	protected int xJust;
	protected int yJust = 1;
	protected double textRotation;
	protected ChartPoint2D textNudge = new ChartPoint2D(0.0, 0.0);
	protected boolean textBgMode;
	protected Color textBgColor = Color.white;
	protected boolean textBoxMode;
	private Rectangle2D boundingBox = new Rectangle2D.Double();

	public ChartText() {
		textLines.add("");
	}

	public ChartText(Font font, String text) {
		textFont = font;
		setTextString(text);
	}

	public ChartText(PhysicalCoordinates coords, Font font, String text, double x, double y, int posType) {
		this(font, text);
		chartObjScale = coords;
		locationX = x;
		locationY = y;
		positionType = posType;
	}

	public void setTextString(String text) {
		textLines.clear();
		for (String line : (text == null ? "" : text).split("\n", -1))
			textLines.add(line);
	}

	public String getTextString() {
		return String.join("\n", textLines);
	}

	public void addNewLineTextString(String text) {
		textLines.add(text);
	}

	public void setTextFont(Font font) {
		textFont = font;
	}

	Font getTextFont() {
		return textFont;
	}

	public void setLocation(double x, double y) {
		locationX = x;
		locationY = y;
	}

	public void setLocation(double x, double y, int posType) {
		setLocation(x, y);
		positionType = posType;
	}

	public void setXJust(int just) {
		xJust = just;
	}

	public void setYJust(int just) {
		yJust = just;
	}

	public void setTextRotation(double degrees) {
		textRotation = degrees;
	}

	public void setTextNudge(double dx, double dy) {
		textNudge = new ChartPoint2D(dx, dy);
	}

	public ChartPoint2D getTextNudge() {
		return textNudge;
	}

	public void setTextBgMode(boolean mode) {
		textBgMode = mode;
	}

	public void setTextBgColor(Color color) {
		textBgColor = color;
	}

	public void setTextBoxMode(boolean mode) {
		textBoxMode = mode;
	}

	/** The box the text took when last drawn, in pixels. */
	public Rectangle2D getBoundingBox() {
		return boundingBox;
	}

	/** A value as text in this template's form (the tooltip's x and y templates). */
	String formatValue(double value) {
		return ChartSupport.numToString(value, 1, 2, "");
	}

	/** Copies the look (font, colour, justification, background) of another text. */
	void copyStyle(ChartText t) {
		textFont = t.textFont;
		chartObjAttributes = (ChartAttribute) t.chartObjAttributes.clone();
		xJust = t.xJust;
		yJust = t.yJust;
		textRotation = t.textRotation;
		textNudge = t.textNudge;
		textBgMode = t.textBgMode;
		textBgColor = t.textBgColor;
		textBoxMode = t.textBoxMode;
	}

	/** The font as drawn, scaled in resize mode 1. */
	Font getDrawFont() {
		double s = getResizeScale();
		return s == 1.0 ? textFont : textFont.deriveFont((float) (textFont.getSize2D() * s));
	}

	/** The width and height of the text block in pixels, unrotated. */
	Point2D.Double measure(Graphics2D g2) {
		FontMetrics fm = g2.getFontMetrics(getDrawFont());
		double w = 0;
		for (String line : textLines)
			w = Math.max(w, fm.stringWidth(line));
		return new Point2D.Double(w, fm.getHeight() * textLines.size());
	}

	@Override
	public void draw(Graphics2D g2) {
		Point2D.Double p = toPixel(locationX, locationY, positionType);
		drawAt(g2, p.x, p.y);
	}

	/** Draws the text with its anchor at a pixel position. */
	void drawAt(Graphics2D g2, double px, double py) {
		g2.setFont(getDrawFont());
		FontMetrics fm = g2.getFontMetrics();
		Point2D.Double size = measure(g2);
		double x0 = -size.x * xJust / 2.0;
		double y0 = yJust == 0 ? -size.y : yJust == 1 ? -size.y / 2.0 : 0.0;
		AffineTransform saved = g2.getTransform();
		g2.translate(px + textNudge.getX(), py + textNudge.getY());
		if (textRotation != 0.0)
			g2.rotate(Math.toRadians(-textRotation));
		Rectangle2D.Double box = new Rectangle2D.Double(x0 - 2, y0 - 1, size.x + 4, size.y + 2);
		if (textBgMode) {
			g2.setColor(textBgColor);
			g2.fill(box);
		}
		if (textBoxMode) {
			g2.setColor(chartObjAttributes.getLineColor());
			g2.draw(box);
		}
		g2.setColor(chartObjAttributes.getLineColor());
		for (int i = 0; i < textLines.size(); i++) {
			String line = textLines.get(i);
			double lx = x0 + (size.x - fm.stringWidth(line)) * xJust / 2.0;
			g2.drawString(line, (float) lx, (float) (y0 + i * fm.getHeight() + fm.getAscent()));
		}
		boundingBox = g2.getTransform().createTransformedShape(box).getBounds2D();
		try {
			boundingBox = saved.createInverse().createTransformedShape(boundingBox).getBounds2D();
		} catch (java.awt.geom.NoninvertibleTransformException e) {
			// keep the device box
		}
		g2.setTransform(saved);
	}
}
