/*
 * Draws two five-point datasets on one polar graph, each as a translucent filled line plot and
 * again as a scatter plot in a darker shade. The datasets share a single PolarCoordinates
 * transform, so the axes, grid, labels, the four plots and the MoveData listener all work in one
 * scale, which autoScale sets from the second dataset. A mouse listener lets the user drag the
 * points. Print and SaveJPEG hand this view to a library helper, for the printer or for a JPEG
 * file the user chooses.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Color;
import java.awt.Font;

public class PolarFill extends com.altavia.chart2djava.ChartView
	{
	// Demonstrates use of transparency in fill color.
	static final long serialVersionUID = -2742965812728698257L;
	com.altavia.chart2djava.ChartView gWG = this;
	Font theFont;

	public PolarFill()
		{

		// Each dataset pairs a magnitude array with an angle array of the same length, five points
		// each.
		double mag1[] = { .1, .2, .3, .4, .47 };
		double mag2[] = { .5, .7, .15, .21, .3 };
		double ang1[] = { .3, 1.8, 3.0, 4.0, 6.0 };
		double ang2[] = { .2, 2.2, 3.5, 4.0, 5.0 };

		theFont = new Font("SansSerif", Font.BOLD, 12);

		com.altavia.chart2djava.SimpleDataset Dataset1 = new com.altavia.chart2djava.SimpleDataset("First", mag1, ang1);

		com.altavia.chart2djava.SimpleDataset Dataset2 = new com.altavia.chart2djava.SimpleDataset("Second", mag2, ang2);

		com.altavia.chart2djava.PolarCoordinates pPolarTransform = new com.altavia.chart2djava.PolarCoordinates();

		// Size of the polar graph within the graph area.
		pPolarTransform.setGraphBorderDiagonal(.25, .15, .75, .85);

		// Add a white background.
		com.altavia.chart2djava.Background background = new com.altavia.chart2djava.Background(pPolarTransform,
				0, Color.white);
		gWG.addChartObject(background);

		// Scale the axis using the second dataset.
		pPolarTransform.autoScale(Dataset2);

		// Now create an object to display the polar coordinate axes.
		com.altavia.chart2djava.PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();
		gWG.addChartObject(pPolarAxis);

		// Now create an object to display the polar coordinate grid.
		com.altavia.chart2djava.PolarGrid pPolarGrid = new com.altavia.chart2djava.PolarGrid(pPolarAxis,
				0);
		gWG.addChartObject(pPolarGrid);

		// Now create an object to display the polar coordinate labels.
		com.altavia.chart2djava.PolarAxesLabels pPolarAxisLabels = (com.altavia.chart2djava.PolarAxesLabels) pPolarAxis
				.getCompatibleAxesLabels();
		gWG.addChartObject(pPolarAxisLabels);

		// An alpha of 0.75 leaves both fills partly see-through, so where the red and blue areas
		// overlap, both stay visible; the opaque dark colours below go to the scatter markers.
		Color transparentRed = new Color(1.0f, 0.0f, 0.0f, .75f);
		Color transparentBlue = new Color(0.0f, 0.0f, 1.0f, .75f);

		Color darkBlue = new Color(0.0f, 0.0f, .33f);
		Color darkRed = new Color(.33f, 0.0f, 0.0f);

		com.altavia.chart2djava.ChartAttribute attrib1 = new com.altavia.chart2djava.ChartAttribute(transparentRed, 1.0,
				0, transparentRed);
		com.altavia.chart2djava.ChartAttribute attrib2 = new com.altavia.chart2djava.ChartAttribute(transparentBlue, 1.0,
				0, transparentBlue);

		com.altavia.chart2djava.ChartAttribute attrib3 = new com.altavia.chart2djava.ChartAttribute(darkRed, 1.0,
				0, darkRed);
		com.altavia.chart2djava.ChartAttribute attrib4 = new com.altavia.chart2djava.ChartAttribute(darkBlue, 1.0,
				0, darkBlue);

		com.altavia.chart2djava.PolarLinePlot thePlot1 = new com.altavia.chart2djava.PolarLinePlot(pPolarTransform);
		// The fill flag is switched on before the attribute is handed to its line plot; attrib3
		// and attrib4 never have it set.
		attrib1.setFillFlag(true);
		thePlot1.initPolarLinePlot(Dataset1, attrib1);
		gWG.addChartObject(thePlot1);

		com.altavia.chart2djava.PolarLinePlot thePlot2 = new com.altavia.chart2djava.PolarLinePlot(pPolarTransform);
		attrib2.setFillFlag(true);
		thePlot2.initPolarLinePlot(Dataset2, attrib2);
		gWG.addChartObject(thePlot2);

		com.altavia.chart2djava.PolarScatterPlot thePlot3 = new com.altavia.chart2djava.PolarScatterPlot(pPolarTransform);
		// Each dataset is drawn a second time as a scatter plot in the dark shade of its fill
		// colour, with marker types 1 and 11 respectively.
		thePlot3.initPolarScatterPlot(Dataset1, 1, attrib3);
		gWG.addChartObject(thePlot3);

		com.altavia.chart2djava.PolarScatterPlot thePlot4 = new com.altavia.chart2djava.PolarScatterPlot(pPolarTransform);
		thePlot4.initPolarScatterPlot(Dataset2, 11, attrib4);
		gWG.addChartObject(thePlot4);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		com.altavia.chart2djava.ChartTitle mainTitle = new com.altavia.chart2djava.ChartTitle(pPolarTransform,
				theTitleFont, "Polar Fill Plots");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		com.altavia.chart2djava.ChartTitle footer = new com.altavia.chart2djava.ChartTitle(
				pPolarTransform, theFooterFont,
				"Click and drag polar plot points."
				);
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		// Let the user drag data points with the mouse.
		com.altavia.chart2djava.MoveData mouselistener = new com.altavia.chart2djava.MoveData(gWG, pPolarTransform);
		mouselistener.setMarkerType(3);
		mouselistener.addMouseMoveDataListener();

		}

	public void Print(com.altavia.chart2djava.ChartPrint printobj)
		{
		printobj.setPrintChartView(this);
		printobj.startPrint();
		}

	public void SaveJPEG()
		{

		String filename = "PolarFill.jpg";
		com.altavia.chart2djava.ChartBufferedImage savegraphJPEG = new com.altavia.chart2djava.ChartBufferedImage();

		// File format filter for saving to JPEG format
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		// If process returns false, the method returns before rendering or writing; otherwise the
		// chosen name replaces the default, and the view is set on the image object before render
		// and save.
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
