package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Chart of 50,000 one-minute samples on a time scale limited to 8:30 to 16:00 each day. It
 * supports box zoom and a zoom stack for stepping back out.
 */
public class CalendarZoom extends ChartView {

	static final long serialVersionUID = -1757765509195528335L;

	ChartView chartView;

	public CalendarZoom() {

		//  ------------------
		//  dataset variables
		//  ------------------

		int nNumPnts = 50000;
		// Ox and Oy are parallel: Ox[i] is the time of the sample whose value is Oy[i].
		GregorianCalendar Ox[] = new GregorianCalendar[nNumPnts];
		double Oy[] = new double[nNumPnts];

		//  -------------
		//  graph params
		//  -------------

		chartView = this;

		GregorianCalendar useDate = new GregorianCalendar(2002, Calendar.JANUARY, 1);
		ChartCalendar.setTOD(useDate, 12, 0, 1);
		// dateInc is a separate copy, so stepping it through the loop leaves useDate unchanged.
		GregorianCalendar dateInc = (GregorianCalendar) useDate.clone();

		//  -----------------
		//  create some data
		//  -----------------

		for (int i = 0; i < nNumPnts; i++) {
			// Each sample comes one minute after the previous one. Once the hour reaches 16, the
			// time moves ahead one day through ChartCalendar.calendarDaysAdd and restarts at 8:30.
			dateInc.add(Calendar.MINUTE, 1);
			if (dateInc.get(Calendar.HOUR_OF_DAY) >= 16) {
				dateInc = ChartCalendar.calendarDaysAdd(dateInc, 1, 1);
				ChartCalendar.setTOD(dateInc, 8, 30, 0);
			}
			// A copy is stored because dateInc keeps changing. Storing dateInc itself would leave
			// entries sharing one calendar object.
			Ox[i] = (GregorianCalendar) dateInc.clone();
			if (i == 0)
				Oy[0] = 5.0;
			else {
				// Random walk: each step lies between 1.2 * (0.51 - 1) = -0.588 and 1.2 * 0.51 =
				// 0.612. Steps average +0.012, so the series drifts slowly upward.
				Oy[i] = Oy[i - 1] + 1.2 * (0.51 - Math.random());
				// Below 1.0 the value gets a random lift of up to 0.5. A single lift may not bring
				// it back to 1.0.
				if (Oy[i] < 1.0)
					Oy[i] += 0.5 * Math.random();
			}

		}

		//  ------------------------------
		//  Create the dataset.
		//  ------------------------------

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("First", Ox, Oy);

		//  --------------------------------
		//  create coordinate transformation
		//  --------------------------------

		long startTime = 8 * 3600 * 1000 + 30 * 60 * 1000;
		// Times of day in milliseconds after midnight: 8:30 is 28,800,000 + 1,800,000 =
		// 30,600,000, and 16:00 is 57,600,000.
		long stopTime = 16 * 3600 * 1000;

		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.setWeekType(1);
		pTransform1.setScaleStartTOD(startTime);
		pTransform1.setScaleStopTOD(stopTime);
		pTransform1.autoScale(Dataset1, 2, 2);
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.95, 0.8);

		//  -------------------------------------------------------
		//  Create the linear and numerical labels for the X and Y
		//  axis.
		//  -------------------------------------------------------

		//  the dimension of the axis.

		TimeAxis xAxis1 = new TimeAxis(pTransform1);
		chartView.addChartObject(xAxis1);
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		chartView.addChartObject(yAxis1);

		//  create the labels for the x and y axis.

		TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
		chartView.addChartObject(xAxisLab1);
		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		chartView.addChartObject(yAxisLab1);

		//  ----------------------------------
		//  Create grid to overlay plot, both x and y axis
		//  ----------------------------------

		Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
		chartView.addChartObject(xgrid1);
		Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
		chartView.addChartObject(ygrid1);

		//  --------------------------------
		//  Create line plot
		//  --------------------------------

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0, 0);

		attrib1.setColor(Color.blue);
		SimpleLinePlot thePlot1;
		thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);

		thePlot1.setFastClipMode(0);
		chartView.addChartObject(thePlot1);

		//  -----------------------------------
		//  Create title, font, and offset
		//  -----------------------------------

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 14);
		//  create the chart title
		ChartTitle subhead = new ChartTitle(pTransform1, theTitleFont, "Click left mouse button and drag to zoom in, click right button to zoom out.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		subhead.setTitleOffset(8.0);
		chartView.addChartObject(subhead);

		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Stock Market Data (50,000 1-minute samples)");
		mainTitle.addNewLineTextString("Plotted a Using 5-Day Week and a 8:30AM to 4:00PM Day");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);

		chartView.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "It is possible to zoom a time scale from years to seconds.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);

		//  ---------------
		//  Create zoom box
		//  ---------------

		class ZoomWithStack extends ChartZoom {
			ZoomWithStack(ChartView component, TimeCoordinates transform, boolean brescale) {
				super(component, transform, brescale);
			}

			/**
			 * getModifiers and the button masks are deprecated, hence the suppression. A right-button
			 * click pops one entry from the zoom stack.
			 */
			@Override
			@SuppressWarnings("deprecation")
			public void mouseClicked(MouseEvent e) {

				int mods = e.getModifiers();
				if ((mods & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
					popZoomStack();
				}
			}
		}

		ZoomWithStack zoomObj;

		zoomObj = new ZoomWithStack(chartView, pTransform1, true);
		zoomObj.setZoomYEnable(true);
		zoomObj.setZoomXEnable(true);
		zoomObj.setZoomXRoundMode(2);

		// Drag zooming uses the first mouse button; mouseClicked above pops on the third.
		zoomObj.setButtonMask(InputEvent.BUTTON1_MASK);

		zoomObj.addZoomListener();
		// The stack keeps earlier zoom ranges for popZoomStack in mouseClicked to return to.
		zoomObj.setZoomStackEnable(true);
		zoomObj.setZoomRangeLimits(new ChartDimension(1000.0, 1.0E-4));

	}

	/**
	 * Render the image and send it to the printer.
	 */

	public void Print(ChartPrint printobj) {
		// The view must be attached before startPrint renders it.
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * Render the image and save it to a file in JPEG format.
	 */

	public void SaveJPEG() {

		String filename = "CalendarZoom.jpg";

		// The ChartBufferedImage class is used to render the BufferedImage.

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		// The ImageFileChooser provides a file selection dialog.

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		// Get the selected file name.

		if (imagefilechooser.process(filename)) {
			// Reached only when the chooser reports a selection. On cancel, nothing is rendered or
			// written.
			filename = imagefilechooser.getSelectedFilename();

			// This renders the graph image into a BufferedImage
			// using paintComponent with a Graphics2D image buffer.

			savegraphJPEG.setChartViewComponent(this);
			// render fills the buffered image from this view, so it must come before
			// saveImageAsJPEG.
			savegraphJPEG.render();

			// Write the buffered image to the file using the JPEG format.

			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
