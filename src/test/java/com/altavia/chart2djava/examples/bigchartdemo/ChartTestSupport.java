package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartView;

/** Renders demos the way the menu's image save does, and sends them mouse input. */
final class ChartTestSupport {

	private ChartTestSupport() {
	}

	/** The view rendered with the library's ChartBufferedImage at the given size. */
	static BufferedImage render(ChartView view, int width, int height) {
		view.setSize(width, height);
		ChartBufferedImage image = new ChartBufferedImage(view);
		image.render();
		return image.getBufferedImage();
	}

	/** How many pixels in the rectangle are within 40 (per channel) of the colour. */
	static int count(BufferedImage image, Color color, Rectangle r) {
		int n = 0;
		for (int y = r.y; y < r.y + r.height; y++)
			for (int x = r.x; x < r.x + r.width; x++) {
				Color c = new Color(image.getRGB(x, y));
				if (Math.abs(c.getRed() - color.getRed()) < 40 && Math.abs(c.getGreen() - color.getGreen()) < 40
						&& Math.abs(c.getBlue() - color.getBlue()) < 40)
					n++;
			}
		return n;
	}

	/** Sends a mouse event of the given id (MouseEvent.MOUSE_PRESSED …) with button 1 held. */
	static void mouse(Component c, int id, int x, int y) {
		int mods = id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? InputEvent.BUTTON1_MASK
				: InputEvent.BUTTON1_DOWN_MASK | InputEvent.BUTTON1_MASK;
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mods, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** A press at (x0, y0), a drag to (x1, y1) and a release there. */
	static void drag(Component c, int x0, int y0, int x1, int y1) {
		mouse(c, MouseEvent.MOUSE_PRESSED, x0, y0);
		mouse(c, MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2);
		mouse(c, MouseEvent.MOUSE_DRAGGED, x1, y1);
		mouse(c, MouseEvent.MOUSE_RELEASED, x1, y1);
	}
}
