package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPoint2D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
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
import com.altavia.chart2djava.StringLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

// DataCursorChart

// In this example the behavior of the data cursor has been customized. Dropping a
// marker immediately snaps to the nearest data point, additionally the data cursor
// position display is positioned directly at the cursor and clamped to be within
// the plot boundaries.

public class DataCursorChart extends ChartView {

	static final long serialVersionUID = 5693922424687700680L;

	ChartView gWG = this;

	SimpleLinePlot thePlot1;
	SimpleLinePlot thePlot2;
	LinearAxis xAxis;
	LinearAxis yAxis;
	Font theFont;

	/**
	 * While dragging, this cursor shows its clamped coordinates beside the pointer. On release it
	 * drops a numbered box marker on the nearest data point.
	 */
	public class CustomChartDataCursor extends DataCursor {
		CartesianCoordinates theTransform;
		public ChartView theChartView;
		StringLabel coordsCaption;
		StringLabel textCoords;
		NumericLabel pointLabel;
		Font textCoordsFont = new Font("SansSerif", Font.PLAIN, 10);
		Graphics2D localGraphics;
		ChartPoint2D currentCoords;
		double xoffset = 0.0;
		double rNumericLabelCntr = 0.0;
		ChartBufferedImage bufferedImage;

		/**
		 * This constructor skips initDataCursor and leaves every field null.
		 */
		public CustomChartDataCursor() {

		}

		// Create a DataCursor
		public CustomChartDataCursor(ChartView chartview, CartesianCoordinates thetransform, int nmarkertype,
				double rsize)

		{
			// These fields are set before initDataCursor so they are already populated when it
			// receives them.
			theChartView = chartview;

			theTransform = thetransform;

			// Initialize the underlying DataCursor
			super.initDataCursor(theChartView, theTransform, nmarkertype, rsize);
		}

		void drawCursorCoords(ChartPoint2D cursorpos, Color color)

		{
			String sX;
			String sY;
			String sCoords;

			sX = ChartSupport.numToString(cursorpos.getX(), 1, 2, "");
			sY = ChartSupport.numToString(cursorpos.getY(), 1, 0, "");
			sCoords = new String("(" + sX + "," + sY + ")");

			textCoords.setTextString(sCoords);
			textCoords.setColor(color);
			textCoords.setLocation(cursorpos.getX() + 0.1, cursorpos.getY() + 10.0, 1);
			textCoords.draw(localGraphics);
		}

		/**
		 * Limits a point to the axis ranges. For example, x = 6 with an axis max of 5 becomes 5.
		 * The max is applied last, so it wins if min exceeds max.
		 */
		void clampCoords(ChartPoint2D coords)
		 {
			double x, y;

			x = Math.min(coords.getX(), xAxis.getAxisMax());
			x = Math.max(x, xAxis.getAxisMin());

			y = Math.min(coords.getY(), yAxis.getAxisMax());
			y = Math.max(y, yAxis.getAxisMin());

			coords.setLocation(x, y);
		 }

		// When the mouse is pressed set up the text coordinates draw field
		public void mousePressed(MouseEvent event) {
			super.mousePressed(event);

			// Drawing goes straight to the view's graphics, outside paint. The snapshot is
			// rendered before any coordinate text is drawn, so it holds a clean background for
			// erasing during the drag.
			localGraphics = (Graphics2D) theChartView.getGraphics();
			bufferedImage = new ChartBufferedImage(theChartView);
			bufferedImage.render();
			textCoords = new StringLabel(theTransform, textCoordsFont, "", 0.0, 0.0, 1);
			textCoords.setTextBgMode(true);

			currentCoords = getLocation(1);
			clampCoords(currentCoords);

			textCoords.setLocation(currentCoords.getX(), currentCoords.getY());
			drawCursorCoords(currentCoords, Color.black);
		}

		// While the mouse is moving erase the current coordinates text and redraw it a
		// new location
		public void mouseDragged(MouseEvent event)

		{

			Rectangle textbox = textCoords.getBoundingBox().getBounds();
			AffineTransform translateTransform = new AffineTransform();
			int x, y, w, h;

			x = (int) textbox.getX();
			y = (int) textbox.getY();
			w = (int) textbox.getWidth();
			h = (int) textbox.getHeight();

			// Shifts the box left if it reaches the right edge, keeping getSubimage inside the
			// image width. For example, width 800 with x = 780 and w = 40 gives x = 759.
			if ((x + w) >= gWG.getWidth())
				x = gWG.getWidth() - 1 - w;

			// Erase the old coordinates text by replacing the area with a section of the
			// bufferedImage that was used to save the background.
			BufferedImage image = bufferedImage.getBufferedImage().getSubimage(x, y, w, h);
			translateTransform.translate(x, y);
			localGraphics.drawImage(image, translateTransform, null);

			// The old text is restored from the snapshot before the cursor moves and new text is
			// drawn.
			super.mouseDragged(event);

			currentCoords = getLocation();
			clampCoords(currentCoords);

			drawCursorCoords(currentCoords, Color.black);

		}

		// when the mouse is released remove the coordinates text.
		public void mouseReleased(MouseEvent event)

		{

			NearestPointData nearestPointObj1 = new NearestPointData();
			NearestPointData nearestPointObj2 = new NearestPointData();

			ChartPoint2D nearestPoint = new ChartPoint2D(0.0, 0.0);

			boolean bfound1 = false;
			boolean bfound2 = false;

			super.mouseReleased(event);

			// Covers the last coordinates text with white. localGraphics is then disposed and
			// cleared, and mousePressed fetches it again.
			drawCursorCoords(currentCoords, Color.white);

			localGraphics.dispose();
			localGraphics = null;

			// A marker is only placed when the release event carries this cursor's button mask.
			if ((event.getModifiers() & getButtonMask()) != 0) {
				ChartPoint2D location = getLocation(0);
				bfound1 = thePlot1.calcNearestPoint(location, 5, nearestPointObj1);
				bfound2 = thePlot2.calcNearestPoint(location, 5, nearestPointObj2);

				// A marker is added if either plot reports a nearby point. When both do, the closer
				// point wins, and a tie goes to thePlot2.
				if (bfound1 == true || bfound2 == true) {
					if (!bfound2 || (bfound1 && nearestPointObj1.getNearestPointMinDistance() < nearestPointObj2.getNearestPointMinDistance()))
						nearestPoint = nearestPointObj1.getNearestPoint();
					else
						nearestPoint = nearestPointObj2.getNearestPoint();

					Marker amarker = new Marker(getChartObjScale(), 4,
							nearestPoint.getX(), nearestPoint.getY(), 10.0, 1);
					theChartView.addChartObject(amarker);

					// The counter is incremented first, so the first marker is labeled 1.
					rNumericLabelCntr += 1.0;
					pointLabel = new NumericLabel(getChartObjScale(), textCoordsFont, rNumericLabelCntr,
							nearestPoint.getX(), nearestPoint.getY(), 1, 1, 0);
					pointLabel.setTextNudge(5.0, -5.0);
					theChartView.addChartObject(pointLabel);
					theChartView.repaint();
				}
			}

		}
	}

	public DataCursorChart()

	{
		// 500 points with x running from 0 to 4.99 in steps of 0.01. The two y series are random
		// walks from 100 and 50, with steps of up to ±5 and ±3.
		int numPoints = 500;
		double[] x1 = new double[numPoints];
		double[] y1 = new double[numPoints];
		double[] y2 = new double[numPoints];
		double startP1 = 100.0;
		double startP2 = 50.0;
		for (int i = 0; i < numPoints; i++) {
			x1[i] = 0.0 + i * 0.01;
			startP1 += (0.5 - Math.random()) * 10.0;
			y1[i] = startP1;
			startP2 += (0.5 - Math.random()) * 6.0;
			y2[i] = startP2;
		}

		theFont = new Font("SansSerif", Font.BOLD, 12);

		SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
		SimpleDataset Dataset2 = new SimpleDataset("Second", x1, y2);

		SimpleDataset[] datasetarray = { Dataset1, Dataset2 };

		// Create a scaling object
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);

		// Set the coordinate system to contain all the points in the two data sets and
		// a little margin.
		pTransform1.autoScale(datasetarray, 2, 2);

		// Set the area of the view the graph is drawn in.
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.85, 0.75);

		// Background
		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);

		// X-axis
		xAxis = new LinearAxis(pTransform1, 0);
		// xAxis and yAxis are kept as fields because clampCoords reads their ranges.
		gWG.addChartObject(xAxis);

		// Y-axis
		yAxis = new LinearAxis(pTransform1, 1);
		gWG.addChartObject(yAxis);

		// X-axis labels
		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		gWG.addChartObject(xAxisLab);

		// Y-axis labels
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		gWG.addChartObject(yAxisLab);

		// Create a grid for the X-axis
		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		gWG.addChartObject(xgrid);

		// Create a grid for the Y-axis
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		gWG.addChartObject(ygrid);

		// Create Plot Attribute
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0, 0);

		// Create Simple Line Plot
		thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
		gWG.addChartObject(thePlot1);

		// Create Plot Attribute
		ChartAttribute attrib2 = new ChartAttribute(Color.red, 1.0, 0);

		// Create Simple Line Plot
		thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
		gWG.addChartObject(thePlot2);

		// Create the data cursor object
		CustomChartDataCursor dataCursorObj = new CustomChartDataCursor(gWG, pTransform1, 5,
				8.0);

		// Enable the data cursors
		dataCursorObj.setDataCursorEnable(true);

		// Add the MouseListeners
		dataCursorObj.addDataCursorListener();

		// Add some titles to the drawing
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Data Cursors and Data Markers");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font subheadFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle subhead = new ChartTitle(pTransform1, subheadFont,
				"Click and drag the mouse, releasing the mouse near a data point. A data marker is dropped\non the nearest data point.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		gWG.addChartObject(subhead);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"There are 5 data cursor and data marker styles: a vertical line, a horizontal line, both horizontal\nand vertical lines (used here as the data cursor), cross hair, and box (used here as a data marker)");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "DataCursor.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
// DataCursorChart
