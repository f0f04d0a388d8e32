/*
 * Builds a chart view that stacks five time axes, each spanning a different date range from one
 * fixed start date, with a caption per axis, a title and a footer, and offers printing and saving
 * as JPEG. The constructor calls defineTransform to map a date range onto 0 to 300, gives that
 * mapping its own strip of the view, then calls autoDefineAxis to add the axis, its labels and a
 * caption. autoDefineAxis leaves xAxisLab1 pointing at the labels it just created. The
 * label-format calls that follow each axis therefore have to come after that call and before the
 * next one.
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

public class DateAxes2 extends ChartView {
	static final long serialVersionUID = -2822973307818147431L;
	ChartView gWG = this;
	Font theFont;
	/**
	 * Shared anchor date for every axis; month 0 is January in GregorianCalendar, so each range
	 * starts or ends on 1 January 2003.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(2003, 0, 1);
	TimeAxis xAxis1 = new TimeAxis();
	TimeAxisLabels xAxisLab1 = new TimeAxisLabels();

	/*
	 * define the map transform
	 */
	public TimeCoordinates defineTransform(int timebase, int timelength,
			int weekmode) {
		// Both ends are clones, so add() below never shifts the shared anchor that later calls
		// reuse.
		GregorianCalendar startdate = (GregorianCalendar) currentdate.clone();
		GregorianCalendar stopdate = (GregorianCalendar) currentdate.clone();
		stopdate.add(timebase, timelength);
		TimeCoordinates pTransform = new TimeCoordinates();
		// Keeps the earlier date at 0.0 and the later at 300.0; for example, YEAR with -2 gives
		// stop 2001-01-01, so the range runs from 2001 to 2003.
		if (timelength > 0)
			pTransform = new TimeCoordinates(startdate, 0.0, stopdate, 300.0, 0,
					weekmode);
		else
			pTransform = new TimeCoordinates(stopdate, 0.0, startdate, 300.0, 0,
					weekmode);
		return pTransform;
	}

	/*
	 * define axis
	 */
	public void autoDefineAxis(TimeCoordinates transform, int axistimebase,
			String captionstring) {
		// Replaces the fields rather than reusing them; objects from earlier calls stay added to
		// the view.
		xAxis1 = new TimeAxis(transform);
		xAxis1.setAxisTickMarkTimeBase(axistimebase);
		gWG.addChartObject(xAxis1);
		xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setTextFont(theFont);
		gWG.addChartObject(xAxisLab1);

		// The caption is placed at 0.5, 0.5 in the given transform's coordinates.
		ChartText caption1 = new ChartText(transform, theFont, captionstring,
				0.5, 0.5, 4);
		caption1.setXJust(1);
		caption1.setYJust(1);
		gWG.addChartObject(caption1);
	}

	public DateAxes2() {
		theFont = new Font("SansSerif", Font.PLAIN, 10);
		/*
		 * set up the coordinate transform
		 */
		TimeCoordinates pTransform1 = defineTransform(Calendar.YEAR, -2, 0);
		Background background = new Background(pTransform1,
				0, Color.white);
		gWG.addChartObject(background);
		// Each transform gets its own non-overlapping band, given as fractions of the view, so the
		// five axes don't draw over each other.
		pTransform1.setGraphBorderDiagonal(0.05, 0.05, 0.95, 0.15);
		autoDefineAxis(pTransform1, 99, "Quarter/Month");

		xAxisLab1.setAxisLabelsFormat(24);
		xAxisLab1.setDateCrossoverMode(2);
		xAxisLab1.setCrossoverLabelFormat(50);
		xAxisLab1
				.setDateCrossoverCondition(4);

		// -36 months gives a range from 2000-01-01 to 2003-01-01.
		TimeCoordinates pTransform3 = defineTransform(Calendar.MONTH, -36, 0);
		pTransform3.setGraphBorderDiagonal(0.05, 0.225, 0.95, 0.325);
		autoDefineAxis(pTransform3, 90, "Month");

		xAxisLab1.setAxisLabelsFormat(29);
		xAxisLab1.setDateCrossoverMode(2);
		xAxisLab1.setCrossoverLabelFormat(50);
		xAxisLab1
				.setDateCrossoverCondition(4);

		// A positive length runs forward, from 2003-01-01 to 2004-09-01.
		TimeCoordinates pTransform5 = defineTransform(Calendar.MONTH, 20, 0);
		pTransform5.setGraphBorderDiagonal(0.05, 0.4, 0.95, 0.5);
		autoDefineAxis(pTransform5, 90, "Month");

		xAxisLab1.setAxisLabelsFormat(27);
		xAxisLab1.setDateCrossoverMode(2);
		xAxisLab1.setCrossoverLabelFormat(50);
		xAxisLab1
				.setDateCrossoverCondition(4);

		// This is the only call that passes weekmode 1; the range runs from 1 January to 22
		// January 2003.
		TimeCoordinates pTransform7 = defineTransform(Calendar.DAY_OF_YEAR, 21, 1);
		pTransform7.setGraphBorderDiagonal(0.05, 0.575, 0.95, 0.675);
		autoDefineAxis(pTransform7, 60, "Day (5 Day Week)");

		xAxisLab1.setAxisLabelsFormat(30);
		xAxisLab1.setDateCrossoverMode(2);
		xAxisLab1.setCrossoverLabelFormat(21);
		xAxisLab1
				.setDateCrossoverCondition(2);

		TimeCoordinates pTransform9 = defineTransform(Calendar.DAY_OF_YEAR, 15, 0);
		pTransform9.setGraphBorderDiagonal(0.05, 0.75, 0.95, 0.85);
		autoDefineAxis(pTransform9, 60, "Day (7 Day Week)");

		xAxisLab1.setAxisLabelsFormat(28);
		xAxisLab1.setDateCrossoverMode(2);
		xAxisLab1.setCrossoverLabelFormat(21);
		xAxisLab1
				.setDateCrossoverCondition(2);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		// The title and the footer reuse the first transform rather than getting one of their own.
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Date Axes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"There are axes appropriate for scales ranging from 1 second to 100 years.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);
	}

	public void Print(ChartPrint printobj) {
		// The view has to be registered before startPrint so the printer knows what to render.
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "DateAxes2.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// The image is rendered and written only when process returns true; otherwise nothing is
		// saved.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
