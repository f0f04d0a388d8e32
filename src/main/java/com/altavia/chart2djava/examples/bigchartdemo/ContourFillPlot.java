package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPoint3D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ContourDataset;
import com.altavia.chart2djava.ContourPlot;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.SurfaceFunction;

import java.awt.Color;
import java.awt.Font;

/**
 *  This is an example of how to create a contour plot
 *  given a 2d surface of data.
 */

public class ContourFillPlot extends ChartView {

	static final long serialVersionUID = -6355355773033975859L;
	ChartView chartView = this;

	//  ------------------
	//  dataset variables
	//  ------------------

	ContourDataset dataset1;

	/**
	 * This is the class constructor.
	 */
	public ContourFillPlot() {

		//	Now create coordinate transformations.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(-7.0, -7.0, 7.0, 7.0);

		//  ------------------------------
		//  Create a random polygon grid.
		//  ------------------------------

		createRandomGridPolysurface();

		pTransform1.setGraphBorderDiagonal(0.1, 0.1, 0.8, 0.85);

		//  create the background for the plot area.
		Background background = new Background(pTransform1, 0, Color.white);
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
		chartView.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		chartView.addChartObject(yAxisLab);

		//  ----------------------------------
		//  Create grid to overlay plot, both x and y axis
		//  ----------------------------------

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		chartView.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		chartView.addChartObject(ygrid);

		//  --------------------------------
		//  Create contour plot, with filled contour regions
		//  --------------------------------

		int numcontourlevels = 13;
		// Thirteen ascending levels, matching numcontourlevels. The attribute and flag arrays
		// below are sized from that count, so change both together. The generated z values lie
		// between 1050 and 2950, inside this span.
		double contourlevels[] = { 1000, 1200, 1400, 1600, 1800, 1900, 2000, 2100, 2200, 2400, 2600, 2800, 3000 };

		// One more attribute than levels: 14 entries, indices 0 to 13.
		ChartAttribute attribs[] = new ChartAttribute[numcontourlevels + 1];

		for (int i = 0; i <= numcontourlevels; i++) {
			// Math.random returns values in [0, 1), which are valid float Color components.
			Color color = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
			attribs[i] = new ChartAttribute(Color.black, 1.0, 0, color);
			attribs[i].setFillFlag(true);
			attribs[i].setLineFlag(false);
		}

		// Only indices 1 to 10 get fixed colors. Indices 0, 11, 12 and 13 keep their random
		// colors, which change on each run.
		attribs[1].setFillColor(Color.blue);
		attribs[2].setFillColor(Color.darkGray);
		attribs[3].setFillColor(Color.green);
		attribs[4].setFillColor(Color.red);
		attribs[5].setFillColor(Color.cyan);
		attribs[6].setFillColor(Color.magenta);
		attribs[7].setFillColor(Color.orange);
		attribs[8].setFillColor(Color.yellow);
		attribs[9].setFillColor(Color.pink);
		attribs[10].setFillColor(Color.lightGray);

		boolean lineflags[] = new boolean[numcontourlevels];
		for (int i = 0; i < numcontourlevels; i++)
			lineflags[i] = true;
		boolean labelflags[] = new boolean[numcontourlevels];
		for (int i = 0; i < numcontourlevels; i++)
			labelflags[i] = false;

		ContourPlot thePlot1;
		thePlot1 = new ContourPlot(pTransform1, dataset1, contourlevels, attribs, lineflags, labelflags, numcontourlevels, 1);
		thePlot1.setPolygonGridOn(true);
		chartView.addChartObject(thePlot1);

		//  ------------------
		//  Create title
		//  ------------------

		// Create title, font, and offset
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

		//  create the chart title
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Contour Plot of the Heat Distribution of a Plasma Torch");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);

		//  Add title to charts.

		chartView.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "The contour plot routines work with either an even grid, or a random (shown) grid.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);

		//  Create the character font.
		Font legendFont = new Font("SansSerif", Font.PLAIN, 15);

		//  Create the legend object.
		ChartAttribute legendAttributes = new ChartAttribute(Color.white, 1.0, 0, Color.white);
		legendAttributes.setFillFlag(true);
		legendAttributes.setLineFlag(true);
		StandardLegend legend = new StandardLegend(0.85, 0.1, 0.14, 0.8, legendAttributes, 1);

		//  add each legend item to the master legend.

		for (int i = 0; i < numcontourlevels; i++) {

			// Legend entries use attribs[0] through attribs[12], so attribs[13] never appears in
			// the legend. Double.toString gives "1000.0" for the first level.
			Double contourval = new Double(contourlevels[i]);
			legend.addLegendItem(contourval.toString(), 9, attribs[i], legendFont);

		}

		legend.setLegendItemUniformTextColor(Color.black);
		legend.addLegendGeneralText(0, "Degrees C", Color.black, legendFont);

		//  add legend to chart.
		chartView.addChartObject(legend);

		chartView.setResizeMode(1);

		//  -----------------------
		//  Create DataToolTip Box
		//  -----------------------
		Font toolTipFont = new Font("SansSerif", Font.PLAIN, 12);
		DataToolTip datatooltip = new DataToolTip(chartView);

		NumericLabel xValueTemplate = new NumericLabel(1, 2);
		NumericLabel yValueTemplate = new NumericLabel(1, 2);
		ChartText textTemplate = new ChartText(toolTipFont, "");
		textTemplate.setTextBgColor(new Color(255, 255, 204));
		textTemplate.setTextBgMode(true);
		ChartSymbol toolTipSymbol = new ChartSymbol(null, 1, new ChartAttribute(Color.black));
		toolTipSymbol.setSymbolSize(8.0);

		datatooltip.setTextTemplate(textTemplate);
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.setToolTipSymbol(toolTipSymbol);
		datatooltip.addDataToolTipListener();

	}

	/**
	 * Builds an 11 by 11 grid of 121 points from -6 to 6 in both directions. Each point is
	 * jittered, and z is evaluated at the jittered position.
	 */
	void createRandomGridPolysurface() {
		int nrows = 11;
		int ncols = 11;
		int count = 0;
		double startx = -6;
		double starty = -6;

		// 12.0 / 10 = 1.2, so eleven points span -6 to 6 exactly.
		double stepx = 12.0 / (nrows - 1);
		double stepy = 12.0 / (ncols - 1);
		double x, y;

		ChartPoint3D pointarray[] = new ChartPoint3D[nrows * ncols];

		x = startx;
		y = starty;
		for (int i = 0; i < nrows; i++) {
			// x restarts for every row, while y advances once per row.
			x = startx;
			for (int j = 0; j < ncols; j++) {
				pointarray[count] = new ChartPoint3D();
				// Jitter is 1.75 * (r - 0.5), up to ±0.875. Two neighbors can move up to 1.75
				// relative to each other, more than the 1.2 step, so their order can swap.
				double tempx = x + 1.75 * (Math.random() - 0.5);
				double tempy = y + 1.75 * (Math.random() - 0.5);
				// sin stays within -1..1, so z stays within 2000 ± 950, that is 1050 to 2950.
				double z = 2000 + 950 * Math.sin(Math.sqrt(tempx * tempx + tempy * tempy));
				pointarray[count].setLocation(tempx, tempy, z);
				x += stepx;
				count++;
			}
			y += stepy;
		}

		// count ends at 121, filling pointarray exactly. Larger loop bounds would overrun the
		// array.
		dataset1 = new ContourDataset("Contour Dataset", pointarray);

	}

	/**
	 * Builds the dataset from a SurfaceFunction instead of scattered points, using the same z
	 * formula as the random grid.
	 */
	void createRegularGridPolysurface() {
		class zValueFunctionClass extends SurfaceFunction {
			@Override
			public double calcZValue(double x, double y) {
				double z;

				// Each call jitters its own copies of x and y by up to ±0.25. Repeated calls for
				// one point therefore return different z values.
				x += 0.5 * (Math.random() - 0.5);
				y += 0.5 * (Math.random() - 0.5);
				z = 2000 + 950 * Math.sin(Math.sqrt(x * x + y * y));
				return (z);
			}
		}

		zValueFunctionClass zValueFunction = new zValueFunctionClass();
		dataset1 = new ContourDataset("Contour Dataset", 32, 32, -7.1, -7.1, 7.1, 7.1, zValueFunction);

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

		String filename = "ContourFillPlot.jpg";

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
