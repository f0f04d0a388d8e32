/*
 * Builds ten time axes like the plain time-axes demo, but each scale starts at 8:30 AM and is also
 * given a 4:00 PM time of day, which the title presents as a custom hour range. defineTransform
 * pins both end dates to 8:30 before moving the stop date, then builds an eight-argument
 * TimeCoordinates. The constructor places each scale in its own strip and hands it to
 * autoDefineAxis, which adds the axis, labels and caption. Print and SaveJPEG output the finished
 * view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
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

public class TimeAxesCustomHours extends ChartView {
	static final long serialVersionUID = -717323046056571938L;
	// Frame
	ChartView chartView = this;

	/**
	 * Set first in the constructor because autoDefineAxis reads it.
	 */
	Font theFont;
	/**
	 * Shared start date; defineTransform clones it, so it is never changed.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(2003, 0/* January */,
			1);

	/**
	 * Both ends are pinned to 8:30 and the stop end is then moved by timelength units of timebase.
	 * If the length is zero or negative, the two dates swap places in the constructor call, but
	 * the time-of-day arguments keep their order.
	 */
	public TimeCoordinates defineTransform(int timebase, int timelength, int weekmode) {
		GregorianCalendar startdate, stopdate;
		startdate = (GregorianCalendar) currentdate.clone();
		stopdate = (GregorianCalendar) currentdate.clone();
		// 8.5 × 3,600,000 = 30,600,000 ms.
		long startTime = (long) (8.5 * 3600000.0); // 8:30 AM in msecs
		// 16 × 3,600,000 = 57,600,000 ms.
		long stopTime = (long) (16.0 * 3600000.0); // 4:00 PM in msecs
		ChartCalendar.setTODMsecs(startdate, startTime);
		// The stop date also starts at 8:30, not 4:00, so adding the span counts from 8:30.
		ChartCalendar.setTODMsecs(stopdate, startTime);
		// HOUR with 42 takes 8:30 to 2:30 two days later; DAY_OF_YEAR with 3 gives 8:30 three days
		// later.
		stopdate.add(timebase, timelength);

		// Set up the transformation between real world data space and graph
		// coordinates.
		// Maps real world coordinates into graph coordinates.
		TimeCoordinates transform = new TimeCoordinates();

		// Define trasformation
		if (timelength > 0)
			transform = new TimeCoordinates(startdate, startTime, 0.0, stopdate, stopTime, 300.0, 0, weekmode);
		else
			transform = new TimeCoordinates(stopdate, startTime, 0.0, startdate, stopTime, 300.0, 0, weekmode);
		return transform;
	}

	/**
	 * Adds the axis with the given tick base, then labels built from it, then a caption at 0.5,
	 * 0.5 on the same scale.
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
	 * Uses the same two-column, five-row layout as the plain demo, with different spans and tick
	 * bases, and weekmode 0 for every strip.
	 */
	public TimeAxesCustomHours() {
		theFont = new Font("SansSerif", Font.PLAIN, 10);

		chartView = this;
		TimeCoordinates transform1 = defineTransform(Calendar.DAY_OF_YEAR, 3, 0);
		// Set up drawing background
		Background background = new Background(transform1, 0, Color.white);
		// Only the first scale carries the background, the title and the footer.
		chartView.addChartObject(background);

		// The border is set before autoDefineAxis, so the strip's axis, labels and caption share
		// it.
		transform1.setGraphBorderDiagonal(.05, .05, .45, .15);

		autoDefineAxis(transform1, 56, "Day/2 Hour");
		TimeCoordinates transform2 = defineTransform(Calendar.HOUR, 42, 0);
		transform2.setGraphBorderDiagonal(.55, .05, .95, .15);
		autoDefineAxis(transform2, 49, "4 Hour/Hour");
		TimeCoordinates transform3 = defineTransform(Calendar.HOUR, 26, 0);
		transform3.setGraphBorderDiagonal(.05, .225, .45, .325);
		autoDefineAxis(transform3, 48, "2 Hour/Hour");
		TimeCoordinates transform4 = defineTransform(Calendar.HOUR, 6, 0);
		transform4.setGraphBorderDiagonal(.55, .225, .95, .325);
		autoDefineAxis(transform4,  39, "Hour/15 Minute");
		TimeCoordinates transform5 = defineTransform(Calendar.HOUR, 3, 0);
		transform5.setGraphBorderDiagonal(.05, .4, .45, .5);
		autoDefineAxis(transform5,  37, "Hour/5 Minute");
		TimeCoordinates transform6 = defineTransform(Calendar.MINUTE, 60, 0);
		transform6.setGraphBorderDiagonal(.55, .4, .95, .5);
		autoDefineAxis(transform6,  29, "15 Minute/Minute");
		TimeCoordinates transform7 = defineTransform(Calendar.MINUTE, 25, 0);
		transform7.setGraphBorderDiagonal(.05, .575, .45, .675);
		autoDefineAxis(transform7,  27, "5 Minute/Minute");
		TimeCoordinates transform8 = defineTransform(Calendar.MINUTE, 4, 0);
		transform8.setGraphBorderDiagonal(.55, .575, .95, .675);
		autoDefineAxis(transform8,  21, "Minute/15 Seconds");
		TimeCoordinates transform9 = defineTransform(Calendar.MINUTE, 3, 0);
		transform9.setGraphBorderDiagonal(.05, .75, .45, .85);
		autoDefineAxis(transform9,  19, "Minute/5 Second");
		TimeCoordinates transform10 = defineTransform(Calendar.SECOND, 20, 0);
		transform10.setGraphBorderDiagonal(.55, .75, .95, .85);
		autoDefineAxis(transform10,  13, "5 Second/Second");

		// Now put a title on the graph
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 12);
		// Smaller bold 12-point title font, so the longer title fits.
		ChartTitle mainTitle = new ChartTitle(transform1, theTitleFont, "Time/Date Axes with "
				+ "Custom Hour Range (8:30 AM to 4:00 PM)");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartView.addChartObject(mainTitle);
		// Add footer
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(transform1, theFooterFont,
				"A time axis can be customized for non-24 hour range.");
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
		// The print object is pointed at this view before the job starts.
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "TimeAxesCustomHours.jpg";

		// Save the ChartView on a disk file in a JPEG format
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(
				this);
		// Nothing is rendered or written unless the chooser returns true; the saved file then uses
		// the chosen name, not the default.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
