package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPoint2D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataCursor;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.Marker;
import com.altavia.chart2djava.NearestPointData;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

public class DataCursorChart2 extends ChartView {
	static final long serialVersionUID = -7466662963850358091L;
	ChartView chartView;
	SimpleLinePlot thePlot1, thePlot2;
	LinearAxis xAxis, yAxis;
	Font theFont;

	/**
	 * Data cursor that also drops a numbered marker on whichever plot point lies nearest the
	 * release.
	 */
	public class CustomChartDataCursor extends DataCursor {
		CartesianCoordinates chartscale;
		NumericLabel pointLabel;
		Font textCoordsFont = new Font("SansSerif", Font.PLAIN, 10);
		double xoffset = 0;
		double rNumericLabelCntr = 0.0;
		
		public CustomChartDataCursor(final ChartView achartview, CartesianCoordinates thetransform, int nmarkertype,
				double rsize) {
			super(achartview, thetransform, nmarkertype, rsize);
		}

		/**
		 * The mouseReleased method places a data marker on the data point which is closest to the release point,
		 * if both plots have a nearest point.  
		 * This marker becomes a permanent part of the chart.
		 */
		@Override
		public void mouseReleased(MouseEvent event) {
			NearestPointData nearestPointObj1 = new NearestPointData();
			NearestPointData nearestPointObj2 = new NearestPointData();
			// This starting point is never drawn, because it is replaced before use whenever a
			// marker is placed.
			ChartPoint2D nearestPoint = new ChartPoint2D(0, 0);
			ChartView chartview = this.getChartObjComponent();
			boolean bfound1 = false, bfound2 = false;

			// let the base data cursor handle the release first
			super.mouseReleased(event);

			// Only a release of the button this cursor's mask selects drops a marker; other
			// releases still reach the base handler above but add nothing.
			if ((event.getModifiers() & this.getButtonMask()) != 0) {
				ChartPoint2D location = this.getLocation(0);
				// Both plots are searched with the same tolerance of 5, and a marker is placed
				// when either reports a point, on the nearer one when both do.
				bfound1 = thePlot1.calcNearestPoint(location, 5, nearestPointObj1);
				bfound2 = thePlot2.calcNearestPoint(location, 5, nearestPointObj2);
				if (bfound1 || bfound2) {
					// A strict comparison sends ties to the second plot.
					if (!bfound2 || (bfound1 && nearestPointObj1.getNearestPointMinDistance() < nearestPointObj2.getNearestPointMinDistance())) {
						nearestPoint = nearestPointObj1.getNearestPoint();
					} else {
						nearestPoint = nearestPointObj2.getNearestPoint();
					}
					// draw a marker at the nearest point
					Marker amarker = new Marker(this.getChartObjScale(), 4, nearestPoint.getX(),
							nearestPoint.getY(), 10.0, 1);
					chartview.addChartObject(amarker);
					// The counter is raised before the label is built, so the first marker is
					// numbered 1. It lives on this cursor and is never reset.
					rNumericLabelCntr += 1.0;
					
					// Use a (tiny) numeric label to indicate the marker number
					pointLabel = new NumericLabel(this.getChartObjScale(), textCoordsFont, rNumericLabelCntr,
							nearestPoint.getX(), nearestPoint.getY(), 1, 1, 0);
					// Offsets the number from the marker so the two do not overlap.
					pointLabel.setTextNudge(5.0, -5.0);
					
					chartview.addChartObject(pointLabel);					
					chartview.repaint();
				}
			}
		}
	}

	public DataCursorChart2() {
		chartView = this;

		double x1[], y1[], y2[];

		// Create some data points

		int numPoints = 500;
		x1 = new double[numPoints];
		y1 = new double[numPoints];
		y2 = new double[numPoints];
		double startP1 = 100.0;
		double startP2 = 50.0;
		for (int i = 0; i < numPoints; i++) {
			// Both datasets share these x values, running from 0.00 to 4.99 in steps of 0.01.
			x1[i] = 0.01 * i;
			// This is a random walk, so each step moves by up to ±5 here and up to ±3 for the
			// second series. The data differs on every run.
			startP1 = startP1 + (0.5 - Math.random()) * 10.0;
			y1[i] = startP1;
			startP2 = startP2 + (0.5 - Math.random()) * 6.0;
			y2[i] = startP2;
		}

		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Create some datasets from the data points

		SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
		SimpleDataset Dataset2 = new SimpleDataset("Second", x1, y2);
		SimpleDataset[] datasetarray = new SimpleDataset[2];
		datasetarray[0] = Dataset1;
		datasetarray[1] = Dataset2;

		// Create a transform obj and auto scale

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);

		// Scaling over both datasets at once lets both curves fit the one shared transform.
		pTransform1.autoScale(datasetarray, 2, 2);

		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.85, 0.75);

		// Add the chart components to the view

		// Add background

		Background background;
		background = new Background(pTransform1, 0, Color.white);
		chartView.addChartObject(background);

		// Add x and y axis

		xAxis = new LinearAxis(pTransform1, 0);
		chartView.addChartObject(xAxis);

		yAxis = new LinearAxis(pTransform1, 1);
		chartView.addChartObject(yAxis);

		// Add numeric labels on axis

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartView.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		chartView.addChartObject(yAxisLab);

		// Add grid lines

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		chartView.addChartObject(xgrid);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		chartView.addChartObject(ygrid);

		// Add simple line plots

		ChartAttribute attrib1;
		attrib1 = new ChartAttribute(Color.blue, 1.0, 0);
		thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
		chartView.addChartObject(thePlot1);

		ChartAttribute attrib2;
		attrib2 = new ChartAttribute(Color.red, 1.0, 0);
		thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
		chartView.addChartObject(thePlot2);

		// Create a data cursor

		CustomChartDataCursor dataCursorObj;
		// The cursor uses the plots' transform, so markers and labels land in the same coordinates
		// as the data.
		dataCursorObj = new CustomChartDataCursor(chartView, pTransform1, 5, 8);
		// Enable the data cursor by default
		dataCursorObj.setDataCursorEnable(true);
		// Add the data cursor's mouse listeners to respond to mouse clicks
		dataCursorObj.addDataCursorListener();

		// Add chart title

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Data Cursors and Data Markers");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartView.addChartObject(mainTitle);

		Font subheadFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle subhead = new ChartTitle(pTransform1, subheadFont,
				"Click and drag the mouse, releasing the mouse near a data point. A data marker is dropped\non the nearest data point.");

		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		chartView.addChartObject(subhead);

		
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "There are 5 data cursor and data marker styles: a vertical line, a horizontal line, both horizontal\nand vertical lines (used here as the data cursor), cross hair, and box (used here as a data marker)");
				
		footer.setTitleType(2); //  footer text
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);
	}
	
    // Print the chart

	public void Print(ChartPrint printobj) 
	{
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

    // Let the user choose a file and save the chart as a JPEG image

	public void SaveJPEG()
	{
		ImageFileChooser imagefilechooser;
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		String filename = "DataCursor.jpg";
		imagefilechooser = new ImageFileChooser(this);
		// Nothing is rendered or written unless the chooser returns true.
		if(imagefilechooser.process(filename)) 
		    {
			filename = imagefilechooser.getSelectedFilename();  		
  	        // The view must be attached before rendering, and rendering must happen before saving.
  	        savegraphJPEG.setChartViewComponent(this);
  	        savegraphJPEG.render();
  	        savegraphJPEG.saveImageAsJPEG(filename);	 		
		    }		
	}
}
