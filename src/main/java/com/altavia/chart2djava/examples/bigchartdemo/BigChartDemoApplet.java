package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.BorderLayout;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The applet window: a JApplet holding the PrimaryDemoAppletPanel, which has the demo tabs but no
 * menu. JApplet is deprecated; main plays the host's part so the applet runs in a frame.
 *
 * @see PrimaryDemoAppletPanel
 * @see BigChartDemo
 */
@SuppressWarnings("removal")
public class BigChartDemoApplet extends JApplet
{
	static final long serialVersionUID = 1L;

	/**
	 * Puts the demo panel in the applet's content pane.
	 */
	public void init()
	{
		getContentPane().add(new PrimaryDemoAppletPanel(), BorderLayout.CENTER);
	}

	/**
	 * Does what an applet host does: a frame holding the applet, then init and start.
	 *
	 * @param args not used
	 */
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				JFrame frame = new JFrame("Big Chart Demo Applet");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				BigChartDemoApplet applet = new BigChartDemoApplet();
				frame.getContentPane().add(applet, BorderLayout.CENTER);
				applet.init();
				applet.start();
				frame.setSize(810, 690);
				frame.setVisible(true);
			}
		});
	}
}
