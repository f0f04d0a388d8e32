// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;

/** Named colours. */
public class ChartColors {
	public static final Color LIGHTGRAY = new Color(211, 211, 211);
	public static final Color SKYBLUE = new Color(135, 206, 235);
}
