// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;
import java.awt.Graphics2D;

/**
 * A number drawn as text, formatted per {@link ChartSupport#numToString} with its format and decimals.
 * Also the template the plots use for their value labels.
 */
public class NumericLabel extends ChartText {
	private double numericValue;
	private int numericFormat = 1;
	private int decimalPos;

	public NumericLabel() {
	}

	public NumericLabel(int format, int decimals) {
		numericFormat = format;
		decimalPos = decimals;
	}

	public NumericLabel(PhysicalCoordinates coords, Font font, double value, double x, double y, int posType,
			int format, int decimals) {
		super(coords, font, "", x, y, posType);
		numericValue = value;
		numericFormat = format;
		decimalPos = decimals;
	}

	public void setNumericValue(double value) {
		numericValue = value;
	}

	public void setNumericFormat(int format) {
		numericFormat = format;
	}

	public void setDecimalPos(int decimals) {
		decimalPos = decimals;
	}

	/** A value as this label formats it. */
	String format(double value) {
		return ChartSupport.numToString(value, numericFormat, decimalPos, "");
	}

	@Override
	String formatValue(double value) {
		return format(value);
	}

	@Override
	public void draw(Graphics2D g2) {
		setTextString(format(numericValue));
		super.draw(g2);
	}
}
