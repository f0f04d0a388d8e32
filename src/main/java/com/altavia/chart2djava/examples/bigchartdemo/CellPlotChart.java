package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.CellPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;

/**
 *  This is an example of how to create a cell plot.
 */

public class CellPlotChart extends ChartView {

	static final long serialVersionUID = -3438554720211951623L;
	ChartView chartView = this;

	//  ------------------
	//  dataset variables
	//  ------------------

	Font theFont;
	int numGroups = 3;
	int numPoints = 95;

	double x1[] = new double[numPoints];
	/**
	 * Row 0 of y1 holds the cell y values. Rows 1 and 2 are extra groups used below to widen the x
	 * and y scales. Column i of every row pairs with x1[i].
	 */
	double y1[][] = new double[numGroups][numPoints];

	/**
	 * This is the class constructor.
	 */
	public CellPlotChart() {

		for (int i = 0; i < numPoints; i++) {
			// Ranges per cell: x1 in [20, 180), group 0 in [10, 90), group 1 in [2, 18), group 2
			// in [1, 9). The segment colors below depend on these limits.
			x1[i] = 20 + 160 * Math.random(); // Set the x values of the cells.

			y1[0][i] = 10 + 80 * Math.random();
			y1[1][i] = 2 + 16 * Math.random();
			y1[2][i] = 1 + 8 * Math.random();
		}

		//  -------------
		//  graph params
		//  -------------
		theFont = new Font("SansSerif", Font.BOLD, 12);
		chartView = this;

		//  ------------------------------
		//  Create a group data set.
		//  ------------------------------

		GroupDataset Dataset1 = new GroupDataset("First", x1, y1);
		// Only group 0 drives autoscaling, so the scale ends are widened by hand below.
		Dataset1.setAutoScaleNumberGroups(1);

		//  --------------------------------
		//  create coordinate transformation
		//  --------------------------------

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		pTransform1.autoScale(Dataset1, 2, 2);
		double maxx, maxy;
		maxx = pTransform1.getScaleStopX();
		// The x stop grows by the largest group-1 value and the y stop by the largest group-2
		// value. For example, an x stop of 180 with a largest group-1 value of 17.5 becomes 197.5.
		maxx += ChartSupport.getMaximum(y1[1]);
		maxy = pTransform1.getScaleStopY();
		maxy += ChartSupport.getMaximum(y1[2]);
		pTransform1.setScaleStopX(maxx);
		pTransform1.setScaleStopY(maxy);
		pTransform1.autoScale(1, 1);

		// center the graph within the window.
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.75);

		//  create the background for the plot area.
		Background background = new Background(pTransform1, 1, Color.white);
		chartView.addChartObject(background);

		//  -------------------------------------------------------
		//  Create the linear and numerical labels for the X and Y
		//  axis.
		//  -------------------------------------------------------

		//  the dimension of the axis.
		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		chartView.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartView.addChartObject(yAxis);

		//  create the labels for the x and y axis.

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartView.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);

		chartView.addChartObject(yAxisLab);

		//  --------------------
		//  Create axis title
		//  --------------------

		Font titleFont = new Font("SansSerif", Font.BOLD, 12);
		AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Distance from Closest Walmart (Miles)");
		chartView.addChartObject(yaxistitle);

		AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Mean Family Income ($1000)");
		chartView.addChartObject(xaxistitle);

		//  ----------------------------------
		//  Create grid to overlay plot, both x and y axis
		//  ----------------------------------

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		chartView.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		chartView.addChartObject(ygrid);

		//  --------------------------------
		//  Create cell plot, with filled cells
		//  --------------------------------

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0, 0);

		attrib1.setFillColor(Color.blue);
		attrib1.setFillFlag(true);
		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);

		for (int i = 0; i < numPoints; i++) {
			// Float Color components must lie in 0..1, or the constructor throws
			// IllegalArgumentException. With the ranges above, every component stays under 180/200
			// = 0.9, 90/100 = 0.9 and (18 + 9)/30 = 0.9. Widening any data range can break this.
			thePlot1.setSegmentColor(i, new Color((float) (x1[i] / 200), (float) (y1[0][i] / 100), (float) ((y1[1][i] + y1[2][i]) / 30)));

		}

		chartView.addChartObject(thePlot1);

		//  ------------------
		//  Create title
		//  ------------------

		// Create title, font, and offset
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

		//  create the chart title
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Cell Plot of Population Density ");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);

		// Add title to charts.
		chartView.addChartObject(mainTitle);

		Line2D titleLine = new Line2D.Double(0.1, 0.1, 0.9, 0.1);

		ChartShape titleLineShape = new ChartShape(pTransform1, titleLine, 3, 0.0, 0.0, 3, 0);
		titleLineShape.setLineWidth(3.0);
		chartView.addChartObject(titleLineShape);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "The Cell plot will plot rectangles of any size, color and postion.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);

	}

	/**
	 * Render the image and send it to the printer.
	 */

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * Render the image and save it to a file in JPEG format.
	 */

	public void SaveJPEG() {

		String filename = "CellPlot.jpg";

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
