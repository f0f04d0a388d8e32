/*
 * Builds both demo windows, opens the top tab pane of each and visits every tab of every inner
 * pane. It finds each tab's ChartView, renders it at 800x600 and requires a sampled image to hold
 * more than three colours. The tests then check that enough charts were visited.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.ChartView;

/** Both windows as the start builds them: every tab of every pane holds a chart that draws. */
class WindowsTest {

	private static int walk(JTabbedPane top) {
		int charts = 0;
		for (int i = 0; i < top.getTabCount(); i++) {
			// Each top tab must itself be a tab pane; any other component fails the cast.
			JTabbedPane pane = (JTabbedPane) top.getComponentAt(i);
			for (int j = 0; j < pane.getTabCount(); j++) {
				Component tab = pane.getComponentAt(j);
				ChartView chart = PrimaryDemoPanel.findChartView(tab);
				assertNotNull(chart, top.getTitleAt(i) + " > " + pane.getTitleAt(j));
				BufferedImage image = ChartTestSupport.render(chart, 800, 600);
				Set<Integer> colours = new HashSet<Integer>();
				// Samples every 7th pixel both ways, 115 columns by 86 rows at 800x600, enough to
				// tell a drawn chart from a blank background.
				for (int y = 0; y < image.getHeight(); y += 7)
					for (int x = 0; x < image.getWidth(); x += 7)
						colours.add(image.getRGB(x, y));
				assertTrue(colours.size() > 3, top.getTitleAt(i) + " > " + pane.getTitleAt(j) + " draws nothing");
				charts++;
			}
		}
		return charts;
	}

	private static JTabbedPane topPane(JPanel window) {
		for (Component c : window.getComponents())
			if (c instanceof JTabbedPane)
				return (JTabbedPane) c;
		// Fails the test when the window has no tab pane among its direct children.
		throw new AssertionError("no tabs");
	}

	@Test
	void mainWindowShowsEveryTab() {
		assertTrue(walk(topPane(new PrimaryDemoPanel())) > 60);
	}

	@Test
	void appletWindowShowsEveryTab() {
		assertTrue(walk(topPane(new PrimaryDemoAppletPanel())) > 55);
	}
}
