/*
 * Builds a chart of ten horizontal time axes, each covering a different span from one shared start
 * date, with its own tick spacing and caption. For each axis the constructor gets a
 * TimeCoordinates scale from defineTransform, places it with setGraphBorderDiagonal, then passes
 * it to autoDefineAxis, which adds the axis, labels and caption to this view. Print and SaveJPEG
 * send the finished view to a printer or a JPEG file.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeAxes extends ChartView {
	static final long serialVersionUID = -4967160133825395326L;
	// Frame
	ChartView chartView = this;
	/**
	 * Set first in the constructor because autoDefineAxis reads it for every label set and
	 * caption.
	 */
	Font theFont;
	/**
	 * Shared start instant; defineTransform works only on clones of it, so every axis starts at
	 * the same moment.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(2003, 0/* January */,1);

	/**
	 * Returns a scale from the start date to that date moved by timelength units of the Calendar
	 * field timebase, mapped onto 0.0 to 300.0. For a negative or zero length the moved date goes
	 * in as the first end instead.
	 */
	public TimeCoordinates defineTransform(int timebase, int timelength, int weekmode) {
		GregorianCalendar startdate, stopdate;
		startdate = (GregorianCalendar) currentdate.clone();
		stopdate = (GregorianCalendar) currentdate.clone();
		// For Calendar.HOUR and 36, the stop date lands 36 hours after the start.
		stopdate.add(timebase, timelength);

		// Set up the transformation between real world data space and graph
		// coordinates.
		// Maps real world coordinates into graph coordinates.
		TimeCoordinates transform = new TimeCoordinates();

		// Define trasformation
		if (timelength > 0)
			transform = new TimeCoordinates(startdate, 0.0, stopdate, 300.0, 0, weekmode);
		else
			transform = new TimeCoordinates(stopdate, 0.0, startdate, 300.0, 0, weekmode);
		return transform;
	}

	/**
	 * Adds three objects on the given scale, in this order: an axis with the given tick time base,
	 * labels built from that axis, and a caption centred at 0.5, 0.5.
	 */
	public void autoDefineAxis(TimeCoordinates transform, int axistimebase, String captionstring) {

		// Setup X-axis
		TimeAxis xAxis = new TimeAxis(transform);
		// x axis tick mark time base
		xAxis.setAxisTickMarkTimeBase(axistimebase);

		chartView.addChartObject(xAxis);

		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartView.addChartObject(xAxisLab);

		ChartText caption = new ChartText(transform, theFont, captionstring, .5, 0.5, 4);
		caption.setXJust(1);
		caption.setYJust(1);

		chartView.addChartObject(caption);
	}

	/**
	 * Ten strips sit in two columns, x .05 to .45 and .55 to .95, with rows stepping down by .175
	 * in y.
	 */
	public TimeAxes() {
		theFont = new Font("SansSerif", Font.PLAIN, 10);
		TimeCoordinates transform1 = defineTransform(Calendar.DAY_OF_YEAR, 3, 0);
		// Set up drawing background
		Background background = new Background(transform1, 0, Color.white);
		// Only the first scale carries the background, the title and the footer.
		chartView.addChartObject(background);

		// Each border is set before autoDefineAxis, so the axis, labels and caption of a strip all
		// use it.
		transform1.setGraphBorderDiagonal(.05, .05, .45, .15);

		autoDefineAxis(transform1, 57, "Day/4 Hour");
		TimeCoordinates transform2 = defineTransform(Calendar.HOUR, 36, 0);
		transform2.setGraphBorderDiagonal(.55, .05, .95, .15);
		autoDefineAxis(transform2, 50, "8 Hour/Hour");
		TimeCoordinates transform3 = defineTransform(Calendar.HOUR, 18, 0);
		transform3.setGraphBorderDiagonal(.05, .225, .45, .325);
		autoDefineAxis(transform3, 49, "4 Hour/Hour");
		TimeCoordinates transform4 = defineTransform(Calendar.HOUR, 4, 0);
		transform4.setGraphBorderDiagonal(.55, .225, .95, .325);
		autoDefineAxis(transform4,  39, "Hour/15 Minute");
		TimeCoordinates transform5 = defineTransform(Calendar.HOUR, 3, 0);
		transform5.setGraphBorderDiagonal(.05, .4, .45, .5);
		autoDefineAxis(transform5,  37, "Hour/5 Minute");
		TimeCoordinates transform6 = defineTransform(Calendar.MINUTE, 60, 0);
		transform6.setGraphBorderDiagonal(.55, .4, .95, .5);
		autoDefineAxis(transform6,  29, "15 Minute/Minute");
		// Only this strip and the 3-minute one pass weekmode 1; all the others pass 0.
		TimeCoordinates transform7 = defineTransform(Calendar.MINUTE, 25, 1);
		transform7.setGraphBorderDiagonal(.05, .575, .45, .675);
		autoDefineAxis(transform7,  27, "5 Minute/Minute");
		TimeCoordinates transform8 = defineTransform(Calendar.MINUTE, 4, 0);
		transform8.setGraphBorderDiagonal(.55, .575, .95, .675);
		autoDefineAxis(transform8,  21, "Minute/15 Seconds");
		TimeCoordinates transform9 = defineTransform(Calendar.MINUTE, 3, 1);
		transform9.setGraphBorderDiagonal(.05, .75, .45, .85);
		autoDefineAxis(transform9,  19, "Minute/5 Second");
		TimeCoordinates transform10 = defineTransform(Calendar.SECOND, 20, 0);
		transform10.setGraphBorderDiagonal(.55, .75, .95, .85);
		autoDefineAxis(transform10,  13, "5 Second/Second");

		// Now put a title on the graph
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(transform1,
				theTitleFont, "Date and Time Axes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartView.addChartObject(mainTitle);
		// Add footer
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(transform1, theFooterFont,
				"Time scales can integrate both date and time-of-day information.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);
		// Make the chart rescale when the window is resized.
		chartView.setResizeMode(1);
	}

	public void Print(ChartPrint printobj) {
		// Get the current ChartView from the screen
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "TimeAxes.jpg";

		// Save the ChartView on a disk file in a JPEG format
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(
				this);
		// The view is rendered and saved under the chosen name only when the chooser returns true.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
