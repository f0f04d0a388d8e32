package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Color;
import java.awt.Font;

/**
 * Polar axes with labels and titles only. Dataset1 is never plotted and serves just to scale the
 * axes.
 */
public class PolarAxesChart extends com.altavia.chart2djava.ChartView
	{
	static final long serialVersionUID = 6160366828437678733L;
	com.altavia.chart2djava.ChartView gWG = this;

	int numPoints = 95;
	double x1[] = new double[numPoints];
	double y1[] = new double[numPoints];
	double y2[] = new double[numPoints];
	Font theFont;

	public PolarAxesChart()
		{

		// Each point is a magnitude/angle pair: mag1 becomes the x values and ang1 the y values,
		// five entries each.
		double mag1[] = { 10.0, 20.0, 30.0, 40.0, 47.0 };
		double ang1[] = { .3, 1.8, 3.0, 4.0, 6.0 };

		theFont = new Font("SansSerif", Font.BOLD, 12);

		gWG = this;

		com.altavia.chart2djava.SimpleDataset Dataset1 = new com.altavia.chart2djava.SimpleDataset("First", mag1, ang1);

		com.altavia.chart2djava.PolarCoordinates pPolarTransform = new com.altavia.chart2djava.PolarCoordinates();

		// Size of the polar graph within the graph area.
		pPolarTransform.setGraphBorderDiagonal(.25, .15, .75, .85);

		// Add a white background.
		com.altavia.chart2djava.Background background = new com.altavia.chart2djava.Background(pPolarTransform,
				0, Color.white);
		gWG.addChartObject(background);

		// Scale the axis using the dataset.
		pPolarTransform.autoScale(Dataset1);

		// Now create an object to display the polar coordinate axes.
		com.altavia.chart2djava.PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();
		gWG.addChartObject(pPolarAxis);

		// Now create an object to display the polar coordinate labels.
		com.altavia.chart2djava.PolarAxesLabels pPolarAxisLabels = (com.altavia.chart2djava.PolarAxesLabels) pPolarAxis
				.getCompatibleAxesLabels();
		gWG.addChartObject(pPolarAxisLabels);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		com.altavia.chart2djava.ChartTitle mainTitle = new com.altavia.chart2djava.ChartTitle(pPolarTransform,
				theTitleFont, "Polar Axes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		com.altavia.chart2djava.ChartTitle footer = new com.altavia.chart2djava.ChartTitle(
				pPolarTransform, theFooterFont,
				"A polar axis consists of the x and y axis for magnitude, and the outer circle for the angle."
				);
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);

		}

	public void Print(com.altavia.chart2djava.ChartPrint printobj)
		{
		// The view must be set before startPrint is called.
		printobj.setPrintChartView(this);
		printobj.startPrint();
		}

	public void SaveJPEG()
		{

		// Default name offered to the chooser. It is replaced by the user's selection.
		String filename = "PolarAxes.jpg";
		com.altavia.chart2djava.ChartBufferedImage savegraphJPEG = new com.altavia.chart2djava.ChartBufferedImage();

		// File format filter for saving to JPEG format
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		// When process returns false, nothing is rendered or written.
		if (imagefilechooser.process(filename) == false)
			return;

		filename = imagefilechooser.getSelectedFilename();

		// give chartimage object reference to the chart view
		savegraphJPEG.setChartViewComponent(this);

		// render and save to file
		savegraphJPEG.render();
		savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
