/*
 * Builds an elevation contour chart from 121 randomly jittered sample points and lets the user
 * switch each contour level on or off with a column of check boxes. The constructor fills dataset1
 * through createRandomGridPolysurface before it creates the ContourPlot, so that call must stay
 * ahead of the plot's construction. lineflags and labelflags are set by the constructor and
 * changed by actionPerformed, which passes one level's new flags to thePlot1 and repaints. Print
 * and SaveJPEG hand this view to a printer or a JPEG renderer.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPoint3D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ContourDataset;
import com.altavia.chart2djava.ContourPlot;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SurfaceFunction;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

// ContourLinePlot

public class ContourLinePlot extends ChartView implements ActionListener
 {

	static final long serialVersionUID = -7568958666269129441L;

	ChartView gWG = this;

	/**
	 * Sizes the check box and flag arrays below and must equal the number of entries in
	 * contourlevels, which is 13.
	 */
	int numcontourlevels = 13;

	ContourPlot thePlot1;

	ContourDataset dataset1;

	JCheckBox checkBoxArray[] = new JCheckBox[numcontourlevels];

	boolean lineflags[] = new boolean[numcontourlevels];

	boolean labelflags[] = new boolean[numcontourlevels];

	double contourlevels[] = { 1000, 1200, 1400, 1600, 1800, 1900, 2000, 2100, 2200, 2400, 2600, 2800, 3000 };

	private Font theFont = new Font("SansSerif", Font.BOLD, 12);

	public void actionPerformed(ActionEvent event)
	 {
		Object eventobject = event.getSource();

		// Finds the index of the clicked box by identity, so each box changes only its own contour
		// level.
		for (int i = 0; i < numcontourlevels; i++)
		 {
			if (eventobject == checkBoxArray[i])
			 {
				// A level's line and its label are always switched together.
				if (checkBoxArray[i].isSelected() == true)
				 {
					lineflags[i] = true;
					labelflags[i] = true;
				 }
				else
				 {
					lineflags[i] = false;
					labelflags[i] = false;
				 }
				thePlot1.setContourLineFlag(i, lineflags[i]);
				thePlot1.setContourLabelFlag(i, labelflags[i]);
				repaint();
			 }
		 }

	 }

	public ContourLinePlot()

	 {
		Color color;

		gWG = this;

		// The range of -7 to 7 covers the sample grid of -6 to 6 plus its jitter of up to 0.875,
		// so the lowest point sits at -6.875 or above.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(-7.0, -7.0, 7.0, 7.0);

		createRandomGridPolysurface();

		pTransform1.setGraphBorderDiagonal(0.1, 0.1, 0.8, 0.85);

		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);

		ChartText checkBoxCaption = new ChartText(pTransform1, theFont, "Contour Level", 670.0, 65.0, 0);
		gWG.addChartObject(checkBoxCaption);

		int i;

		for (i = 0; i < numcontourlevels; i++)
		 {
			checkBoxArray[i] = new JCheckBox();
			// Boxes are stacked 30 pixels apart from y 80, so the 13th box starts at 80 + 12 * 30
			// = 440; these absolute bounds rely on the null layout set below.
			checkBoxArray[i].setBounds(670, 80 + i * 30, 90, 30);
			Double contourlevelobj = new Double(contourlevels[i]);
			checkBoxArray[i].setText(contourlevelobj.toString());
			checkBoxArray[i].addActionListener(this);
			this.add(checkBoxArray[i]);
		 }

		this.setLayout(null);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		gWG.addChartObject(xAxis);
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		gWG.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		gWG.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		gWG.addChartObject(yAxisLab);
		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		gWG.addChartObject(ygrid);

		// Holds one more attribute than there are levels (14), which is why the loop below runs up
		// to and including numcontourlevels.
		ChartAttribute attribs[] = new ChartAttribute[numcontourlevels + 1];

		for (i = 0; i <= numcontourlevels; i++)
		 {
			color = new Color((float) Math.random(), (float) Math.random(), (float) Math.random());
			attribs[i] = new ChartAttribute(color, 2.0, 0, color);
			attribs[i].setFillFlag(true);
		 }

		// Only indices 1 to 8 get fixed colors; the rest keep their random colors, which change on
		// every run.
		attribs[1].setColor(Color.blue);
		attribs[2].setColor(Color.darkGray);
		attribs[3].setColor(Color.green);
		attribs[4].setColor(Color.red);
		attribs[5].setColor(Color.cyan);
		attribs[6].setColor(Color.magenta);
		attribs[7].setColor(Color.orange);
		attribs[8].setColor(Color.yellow);

		for (i = 0; i < numcontourlevels; i++)
		 {
			// Levels 0, 3, 6, 9 and 12 (1000, 1600, 2000, 2400 and 3000) start with line and label
			// on.
			if ((i % 3) == 0)
				lineflags[i] = true;
			else
				lineflags[i] = false;
			if ((i % 3) == 0)
				labelflags[i] = true;
			else
				labelflags[i] = false;
		 }

		// Sets the boxes to match the starting flags so the display and the plot agree before any
		// click.
		for (i = 0; i < numcontourlevels; i++)
			checkBoxArray[i].setSelected(lineflags[i]);
		thePlot1 = new ContourPlot(pTransform1, dataset1, contourlevels, attribs, lineflags, labelflags,
				numcontourlevels, 0);
		thePlot1.setPolygonGridOn(true);

		thePlot1.setContourLineAlgorithm(0);
		gWG.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Elevation Map");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"The contour lines can be labeled when not to close together.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);
	 }

	/**
	 * Lays out an 11 by 11 grid from -6 to 6 with a step of 12 / 10 = 1.2, where row i sets y and
	 * column j sets x. Each position is jittered by up to ±0.875, and z = 2000 + 950·sin(distance
	 * from origin) falls between 1050 and 2950, inside the contour range. For example, a point at
	 * the origin gives z = 2000.
	 */
	void createRandomGridPolysurface()

	 {
		int nrows = 11;
		int ncols = 11;
		int i, j;
		int count = 0;
		double startx = -6.0;
		double starty = -6.0;
		double stepx = 12.0 / (nrows - 1);
		double stepy = 12.0 / (ncols - 1);
		double x, y, z, tempx, tempy;

		ChartPoint3D[] pointarray = new ChartPoint3D[nrows * ncols];

		x = startx;
		y = starty;

		for (i = 0; i < nrows; i++)
		 {
			x = startx;
			for (j = 0; j < ncols; j++)
			 {
				pointarray[count] = new ChartPoint3D();
				tempx = x + 1.75 * (Math.random() - 0.5);
				tempy = y + 1.75 * (Math.random() - 0.5);
				z = 2000 + 950 * Math.sin(Math.sqrt(tempx * tempx + tempy * tempy));

				pointarray[count].setLocation(tempx, tempy, z);
				x += stepx;
				count++;
			 }
			y += stepy;
		 }
		dataset1 = new ContourDataset("Contour Dataset", pointarray);

	 }

	/**
	 * Builds dataset1 from a SurfaceFunction sampled on an 11 by 11 grid over -6 to 6. calcZValue
	 * jitters each position by up to 0.875 and then computes z = 20 + 9·sin(distance from origin),
	 * which lies between 11 and 29.
	 */
	void createRegularGridPolysurface()

	 {
		class zValueFunctionClass extends SurfaceFunction

		 {

			public double calcZValue(double x, double y)

			 {
				double z;
				x += 1.75 * (Math.random() - 0.5);
				y += 1.75 * (Math.random() - 0.5);
				z = 20 + 9 * Math.sin(Math.sqrt(x * x + y * y));
				return z;
			 }
		 }

		zValueFunctionClass zValueFunction = new zValueFunctionClass();
		dataset1 = new ContourDataset("Contour Dataset", 11, 11, -6.0, -6.0, 6.0, 6.0, zValueFunction);
	 }

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}
	
	/**
	 * Renders and writes the image only when the chooser's process call returns true;
	 * ContourLinePlot.jpg is the suggested name.
	 */
	public void SaveJPEG() {
		String filename = "ContourLinePlot.jpg";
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
// ContourLinePlot
