package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartView;

/**
 * <code>UserChartExample1</code> allows you to get started with your own plot
 */

public class UserChartExample1 extends ChartView {

	/**
	 * A fixed serial ID keeps serialized forms compatible across changes to the class.
	 */
	static final long serialVersionUID = 367623320097519289L;

	// fill the chart2D canvas with your plot code

}
