/*
 * Builds a bar chart of eight fixed yearly values on a time axis, with a picture loaded from the
 * classpath placed over the plot area and a multi-line text box. A MoveObj listener, registered
 * last with its filter set to "ChartImage", handles mouse dragging of chart objects in this view.
 * The constructor makes all the objects and adds each one to this view. Print and SaveJPEG hand
 * the finished view to a printer or a JPEG file.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MoveObj;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.net.URL;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;

/**
 * This example shows how to move chart objects with the mouse (Drag and
 * Drop).
 * 
 * 
 * @see MoveObj
 * 
 */
public class MoveObjects extends ChartView {

	static final long serialVersionUID = -4293105021123772730L;

	ChartView gWG = this;

	public MoveObjects() {
		// ***** Data Values - x1 and y1 hold the independent x values and the
		// dependent y values
		// to be plotted. You can input the data values manually, read the values from a
		// file, or use an
		// algorithm to fill the data.
		int nnumpnts = 8;
		GregorianCalendar x1[] = new GregorianCalendar[nnumpnts];
		double y1[] = new double[nnumpnts];

		// GregorianCalendar months are zero-based, so (1998, 0, 1) is 1 January 1998.
		GregorianCalendar currentdate = new GregorianCalendar(1998, 0, 1);
		y1[0] = 7906;
		y1[1] = 9358;
		y1[2] = 10940;
		y1[3] = 10887;
		y1[4] = 9920;
		y1[5] = 11523;
		y1[6] = 13365;
		y1[7] = 14941;

		x1[0] = (GregorianCalendar) currentdate.clone(); // start date
		// The first date is stored before the first add. The loop then stores and advances, which
		// gives one point per year from 1998 to 2005.
		currentdate.add(GregorianCalendar.MONTH, 12);
		for (int i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) currentdate.clone();
			currentdate.add(GregorianCalendar.MONTH, 12);
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		ChartView chartVu = gWG;

		// With a null layout, the container does not position its child components itself.
		this.setLayout(null);

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("DJA", x1, y1);

		// ***** Representation - representation manages the position and size of the
		// plot
		// on a display device.
		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.autoScale(Dataset1, 2, 2);
		// These two calls follow autoScale, so they replace its choices. The y axis starts at 0,
		// and the time axis starts at 1 July 1997 (month 6 is July), six months before the first
		// bar.
		pTransform1.setScaleStartY(0);
		pTransform1.setTimeScaleStart(new GregorianCalendar(1997, 6, 1));

		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.8);

		// The name is resolved against this class's package on the classpath, so the image has to
		// be present at images/DChartClouds.jpg next to the class.
		URL aImageURL = this.getClass().getResource("images/DChartClouds.jpg");

		ImageIcon aImageIcon = new ImageIcon(aImageURL);
		Image aImage = aImageIcon.getImage();
		ChartImage chartImage = new ChartImage(pTransform1, aImage, 0.25, 0.35, 4, 0);
		chartImage.setSizeMode(2);
		chartImage.setImageSize(new ChartDimension(.25, .25));
		gWG.addChartObject(chartImage);

		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.black);
		chartVu.addChartObject(xAxis);
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.black);
		chartVu.addChartObject(yAxis);
		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(50);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setColor(Color.black);
		chartVu.addChartObject(yAxisLab);

		// The \n breaks split this into four lines in one text object, drawn with a background
		// because of setTextBgMode(true).
		String thestring = new String("gMoveable String\n" + "gXXxxxX\n" + "gYyyyY\n" + "gZzzZ");
		Font textFont = new Font("SansSerif", Font.PLAIN, 12);
		ChartText textobj = new ChartText(pTransform1, textFont, thestring, 0.8, 0.30, 3);
		textobj.setTextBgMode(true);
		textobj.setXJust(1);
		textobj.setYJust(1);
		chartVu.addChartObject(textobj);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.black);
		ygrid.setLineWidth(1.0);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.red, 0.0f, 0, new Color(177, 43, 27));
		attrib1.setFillFlag(true);
		// This is the bar width in time-axis units for an 8-month span. Bars are spaced 12 months
		// apart, so neighbouring bars keep a gap of about 4 months.
		double dx = ChartCalendar.getCalendarWidthValue(GregorianCalendar.MONTH, 8.0);
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1, dx, 0.0, attrib1, 1);
		// The plot's own label template is fetched, restyled and set back. The per-bar values then
		// show in bold 12-point black with no decimal places.
		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();
		bardatavalue.setTextFont(theFont);
		bardatavalue.setDecimalPos(0);
		bardatavalue.setColor(Color.black);
		thePlot1.setPlotLabelTemplate(bardatavalue);
		thePlot1.setShowDatapointValue(true);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Blue Skies for DOW Ahead");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"JPEG and GIF images can be used as backgrounds for graphs.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);

		chartVu.setResizeMode(1);

		MoveObj mouselistener = new MoveObj(gWG);
		// The filter is set before the listener is registered, so it applies from the first mouse
		// event.
		mouselistener.setMoveObjectFilter("ChartImage");
		mouselistener.addMouseMoveListener();

	}

	/**
	 * The view must be attached to the print object before startPrint is called.
	 */
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * The image is written only when process returns true, using the chosen file name instead of
	 * the default. The view is attached and rendered before the save.
	 */
	public void SaveJPEG() {
		String filename = new String("MoveObjects.jpg");
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		if (imagefilechooser.process(filename) == true) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
