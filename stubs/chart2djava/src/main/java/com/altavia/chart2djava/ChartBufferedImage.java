// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Renders a ChartView, Swing children and all, into a BufferedImage at the view's size, and
 * writes that image to a JPEG file.
 */
public class ChartBufferedImage {
	/** The view that render draws. */
	private ChartView chartView;

	/** The image of the last render, null before the first. */
	private BufferedImage bufferedImage;

	/**
	 * Makes an image object with no view; setChartViewComponent gives it one.
	 */
	public ChartBufferedImage() {
	}

	/**
	 * Makes an image object for the given view.
	 *
	 * @param view the view to render
	 */
	public ChartBufferedImage(ChartView view) {
		chartView = view;
	}

	/**
	 * Sets the view that render draws.
	 *
	 * @param view the view to render
	 */
	public void setChartViewComponent(ChartView view) {
		chartView = view;
	}

	/**
	 * Draws the view into a new image at the view's size. A view that was never laid out (width
	 * or height 0) is first given the preferred size set on it, else 800 by 600, and its children
	 * are laid out.
	 */
	public void render() {
		if (chartView.getWidth() == 0 || chartView.getHeight() == 0) {
			Dimension size = chartView.isPreferredSizeSet() ? chartView.getPreferredSize() : null;
			if (size != null && size.width > 0 && size.height > 0)
				chartView.setSize(size);
			else
				chartView.setSize(800, 600);
			layoutTree(chartView);
		}
		bufferedImage = new BufferedImage(chartView.getWidth(), chartView.getHeight(),
			BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = bufferedImage.createGraphics();
		chartView.paint(g2);
		g2.dispose();
	}

	/**
	 * Lays out a container and every container inside it. A view outside a window has no peer,
	 * so validate would do nothing.
	 */
	private static void layoutTree(Container container) {
		container.doLayout();
		for (Component child : container.getComponents()) {
			if (child instanceof Container)
				layoutTree((Container) child);
		}
	}

	/**
	 * Returns the image of the last render.
	 *
	 * @return the rendered image, null before the first render
	 */
	public BufferedImage getBufferedImage() {
		return bufferedImage;
	}

	/**
	 * Writes the rendered image to a JPEG file, rendering first if nothing was rendered yet. A
	 * write error is printed.
	 *
	 * @param filename the file to write
	 */
	public void saveImageAsJPEG(String filename) {
		if (bufferedImage == null)
			render();
		try {
			ImageIO.write(bufferedImage, "jpg", new File(filename));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
