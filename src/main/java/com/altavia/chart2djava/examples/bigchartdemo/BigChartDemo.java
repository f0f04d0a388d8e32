package com.altavia.chart2djava.examples.bigchartdemo;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the main window: a frame holding the PrimaryDemoPanel, whose tabs show every demo and
 * whose menu prints or saves the chart on top.
 *
 * @see PrimaryDemoPanel
 * @see BigChartDemoApplet
 */
public class BigChartDemo
{
	/**
	 * Builds and shows the main window on the event thread.
	 *
	 * @param args not used
	 */
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				JFrame frame = new JFrame("Big Chart Demo");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setContentPane(new PrimaryDemoPanel());
				frame.setSize(810, 690);
				frame.setVisible(true);
			}
		});
	}
}
