// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a ChartView on one page through java.awt.print.PrinterJob, scaled to fit the page's
 * imageable area. The printer chosen in printDialog is used by later startPrint calls. With no
 * printer (or no display for the dialog) the error is printed and nothing more happens.
 */
public class ChartPrint {
	/** The job that printDialog sets up and startPrint runs. */
	private PrinterJob printerJob = PrinterJob.getPrinterJob();

	/** The view that startPrint prints. */
	private ChartView printChartView;

	/**
	 * Sets the view that startPrint prints.
	 *
	 * @param view the view to print
	 */
	public void setPrintChartView(ChartView view) {
		printChartView = view;
	}

	/**
	 * Shows the system print dialog, where the user picks the printer and its settings.
	 */
	public void printDialog() {
		try {
			printerJob.printDialog();
		} catch (HeadlessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints the view on one page.
	 */
	public void startPrint() {
		printerJob.setPrintable(this::printPage);
		try {
			printerJob.print();
		} catch (PrinterException | HeadlessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws the view on the first page, scaled to fit the imageable area and keeping its shape.
	 */
	private int printPage(Graphics graphics, PageFormat pageFormat, int pageIndex) {
		if (pageIndex > 0)
			return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) graphics;
		double scale = Math.min(pageFormat.getImageableWidth() / printChartView.getWidth(),
			pageFormat.getImageableHeight() / printChartView.getHeight());
		g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
		g2.scale(scale, scale);
		printChartView.print(g2);
		return Printable.PAGE_EXISTS;
	}
}
