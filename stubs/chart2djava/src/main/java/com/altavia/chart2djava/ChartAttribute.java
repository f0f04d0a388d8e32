// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

/**
 * How an object draws: line colour, width and style, fill colour and the fill and line flags, symbol size.
 * A fill colour given to the constructor or to {@link #setFillColor} turns the fill flag on; the other
 * constructors leave it off. Line styles: 0 solid, 6 dashed, 7 dotted, 8 dash-dot.
 */
public class ChartAttribute implements Cloneable {
	private Color lineColor;
	private double lineWidth;
	private int lineStyle;
	private Color fillColor;
	private boolean fillFlag;
	private boolean lineFlag = true;
	private double symbolSize = 6.0;

	public ChartAttribute(Color color) {
		this(color, 1.0, 0);
		fillColor = color;
	}

	public ChartAttribute(Color color, double width, int style) {
		lineColor = color;
		fillColor = color;
		lineWidth = width;
		lineStyle = style;
	}

	public ChartAttribute(Color color, double width, int style, Color fill) {
		this(color, width, style);
		setFillColor(fill);
	}

	/** Sets both the line and the fill colour. */
	public void setColor(Color color) {
		lineColor = color;
		fillColor = color;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	public void setFillColor(Color color) {
		fillColor = color;
		fillFlag = true;
	}

	public void setFillFlag(boolean flag) {
		fillFlag = flag;
	}

	public void setLineFlag(boolean flag) {
		lineFlag = flag;
	}

	public void setSymbolSize(double size) {
		symbolSize = size;
	}

	void setLineWidth(double width) {
		lineWidth = width;
	}

	void setLineStyle(int style) {
		lineStyle = style;
	}

	Color getLineColor() {
		return lineColor;
	}

	Color getFillColor() {
		return fillColor;
	}

	boolean getFillFlag() {
		return fillFlag;
	}

	boolean getLineFlag() {
		return lineFlag;
	}

	double getLineWidth() {
		return lineWidth;
	}

	double getSymbolSize() {
		return symbolSize;
	}

	/** The stroke for this attribute, its width multiplied by scale; width 0 draws a hairline. */
	Stroke getStroke(double scale) {
		float w = (float) (lineWidth * scale);
		float u = Math.max(w, 1.0f);
		float[] dash;
		switch (lineStyle) {
		case 6: dash = new float[] {6 * u, 4 * u}; break;
		case 7: dash = new float[] {u, 3 * u}; break;
		case 8: dash = new float[] {8 * u, 3 * u, u, 3 * u}; break;
		default: dash = null;
		}
		return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10.0f, dash, 0.0f);
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
