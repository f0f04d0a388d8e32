// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Font;

/** A text label at a position of a type (see {@link ChartText}). */
public class StringLabel extends ChartText {

	public StringLabel(PhysicalCoordinates coords, Font font, String text, double x, double y, int posType) {
		super(coords, font, text, x, y, posType);
	}
}
