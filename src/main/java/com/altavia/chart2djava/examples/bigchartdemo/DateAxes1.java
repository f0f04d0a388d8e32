/*
 * A grid of ten standalone time/date axes, each drawn on its own TimeCoordinates span anchored at
 * 1 January 2003 and placed in its own band of the view with a centered caption. defineTransform
 * builds a span from a Calendar field and a signed length. autoDefineAxis then adds an axis with a
 * given tick time base, its labels and the caption to this chart. The titles are attached to the
 * first transform, and print and JPEG export act on the whole view.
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

public class DateAxes1 extends ChartView
{
	static final long serialVersionUID = -1881691414109146354L;

	ChartView gWG;
	Font theFont;
	/**
	 * GregorianCalendar months are zero-based, so month 0 makes this 1 January 2003, the anchor of
	 * every span.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(2003, 0, 1);

	TimeAxis xAxis1 = new TimeAxis();
	TimeAxisLabels xAxisLab1 = new TimeAxisLabels();

	public TimeCoordinates defineTransform(int timebase, int timelength, int weekmode)
	{
		GregorianCalendar startdate = (GregorianCalendar) currentdate.clone();
		GregorianCalendar stopdate = (GregorianCalendar) currentdate.clone();
		// The stop date is the anchor shifted by timelength units of the Calendar field timebase,
		// which may be negative.
		stopdate.add(timebase, timelength);
		TimeCoordinates pTransform = new TimeCoordinates();

		// The earlier date is always passed first. For example, YEAR with -20 gives a stop date in
		// 1983, so the transform runs from 1983 to 2003, while MONTH with 3 runs from 1 January to
		// 1 April.
		if (timelength > 0)
			pTransform = new TimeCoordinates(startdate, 0.0, stopdate, 300.0, 0,
					weekmode);
		else
			pTransform = new TimeCoordinates(stopdate, 0.0, startdate, 300.0, 0,
					weekmode);

		return pTransform;
	}

	// make a time/date axis
	public void autoDefineAxis(TimeCoordinates transform, int axistimebase, String captionstring)
	{
		// Each call replaces the xAxis1 and xAxisLab1 fields. The earlier axes stay drawn because
		// each one has already been added to the chart.
		xAxis1 = new TimeAxis(transform);
		xAxis1.setAxisTickMarkTimeBase(axistimebase);
		gWG.addChartObject(xAxis1);

		xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setTextFont(theFont);
		gWG.addChartObject(xAxisLab1);

		ChartText caption1 = new ChartText(transform, theFont, captionstring, 0.5, 0.5, 4);
		caption1.setXJust(1);
		caption1.setYJust(1);
		gWG.addChartObject(caption1);
	}

	public DateAxes1()
	{
		theFont = new Font("SansSerif", Font.PLAIN, 10);
		gWG = this;

		// Only this first transform gets a background, created before its border is set. Its
		// default border is not used for drawing anything else, because setGraphBorderDiagonal is
		// called next.
		TimeCoordinates pTransform1 = defineTransform(Calendar.YEAR, -20, 0);
		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);
		pTransform1.setGraphBorderDiagonal(.05, .05, .45, .15);
		autoDefineAxis(pTransform1, 112, "Year");

		TimeCoordinates pTransform2 = defineTransform(Calendar.YEAR, -5,
				0);
		pTransform2.setGraphBorderDiagonal(.55, .05, .95, .15);
		autoDefineAxis(pTransform2, 110, "Year/Quarter");

		TimeCoordinates pTransform3 = defineTransform(Calendar.YEAR, -5,
				0);
		pTransform3.setGraphBorderDiagonal(.05, .225, .45, .325);
		autoDefineAxis(pTransform3, 109, "Year/Month");

		TimeCoordinates pTransform4 = defineTransform(Calendar.MONTH, -12, 0);
		pTransform4.setGraphBorderDiagonal(.55, .225, .95, .325);
		autoDefineAxis(pTransform4, 99, "Quarter/Month");

		TimeCoordinates pTransform5 = defineTransform(Calendar.MONTH, -4, 0);
		pTransform5.setGraphBorderDiagonal(.05, .4, .45, .5);
		autoDefineAxis(pTransform5, 89, "Month/Week");

		TimeCoordinates pTransform6 = defineTransform(Calendar.MONTH, -2, 0);
		pTransform6.setGraphBorderDiagonal(.55, .4, .95, .5);
		autoDefineAxis(pTransform6, 88, "Month/Day (7 Day Week)");

		// Week mode 1 is passed for the two spans whose captions name a 5 Day Week; all the other
		// spans pass 0.
		TimeCoordinates pTransform7 = defineTransform(Calendar.MONTH, 3, 1);
		pTransform7.setGraphBorderDiagonal(.05, .575, .45, .675);
		autoDefineAxis(pTransform7, 88, "Month/Day (5 Day Week)");

		TimeCoordinates pTransform8 = defineTransform(Calendar.DAY_OF_YEAR, 30, 0);
		pTransform8.setGraphBorderDiagonal(.55, .575, .95, .675);
		autoDefineAxis(pTransform8, 69, "Week/Day (7 Day Week)");

		TimeCoordinates pTransform9 = defineTransform(Calendar.DAY_OF_YEAR, 30, 1);
		pTransform9.setGraphBorderDiagonal(.05, .75, .45, .85);
		autoDefineAxis(pTransform9, 69, "Week/Day (5 Day Week)");

		TimeCoordinates pTransform10 = defineTransform(Calendar.DAY_OF_YEAR, 3, 0);
		pTransform10.setGraphBorderDiagonal(.55, .75, .95, .85);

		autoDefineAxis(pTransform10, 58, "Day/8 Hour");

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		// Both titles use pTransform1, the top-left axis band, as their coordinate system.
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Date Axes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "There are more than 40 different time/date axes types.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.);
		gWG.addChartObject(footer);
		gWG.setResizeMode(1);
	}

	// Print the example view
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	// Save the example view as a JPEG image
	public void SaveJPEG() {
		String filename = "DateAxes1.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// The whole view is rendered and saved only when process returns true, under the name the
		// chooser reports.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
