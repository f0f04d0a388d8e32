/*
 * Lays out one chart view as three side-by-side graph areas: a pie of column 0 (Q1) of the group
 * data, a line plot of all four quarters, and a pie of column 3 (Q4). A shared legend, a subtitle
 * per area, a main title and a footer complete it. Everything is built in the constructor and
 * registered with addChartObject. One array of six fill attributes gives each sector the same
 * colour in both pies, the line plot and the legend. Print and SaveJPEG both hand this same view
 * to a library helper, either for the printer or for a JPEG file the user picks.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Color;
import java.awt.Font;

public class PieAndLineChart extends com.altavia.chart2djava.ChartView
	{
	static final long serialVersionUID = 3333050733970730683L;
	com.altavia.chart2djava.ChartView gWG = this;

	public PieAndLineChart()
		{

		String pieStrings[] = { "Tech", "Retail", "Bank", "Auto", "Energy", "Aero" };
		final int SIZE = 6;
		// One attribute per sector; SIZE must be at least numPoints, because the loop below
		// indexes attribs and colorArray with the same i up to numPoints - 1.
		com.altavia.chart2djava.ChartAttribute attribs[] = new com.altavia.chart2djava.ChartAttribute[SIZE];

		// Ten colours, but only the first six are used, one per sector.
		Color colorArray[] = { Color.red, Color.blue, Color.cyan, Color.yellow, Color.green, Color.orange, Color.lightGray,
				Color.magenta, Color.darkGray, Color.pink };
		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		int numPoints = 6;
		double x1[] = new double[numPoints];
		double y1[] = new double[numPoints];
		int i;
		for (i = 0; i < numPoints; i++)
			{
			// Sector i takes colorArray[i] as its fill; these six objects are reused by the second
			// pie, the line plot and the legend, so changing one recolours that sector in all
			// four.
			attribs[i] = new com.altavia.chart2djava.ChartAttribute(Color.black, 1.0, 0);

			// For plot types that contain fillable areas (lines, bars, pies, area,
			// polygons) the following statements turn on filling.
			attribs[i].setFillColor(colorArray[i]);
			attribs[i].setFillFlag(true);
			}

		// Slice values equal column 0 (Q1) of groupBarData: 5.8, 2.2, 3.5, 4.2, 0.2, 3.7,
		// totalling 19.6, so Tech is 5.8/19.6, about 30% of the first pie; y1 stays zero for every
		// point.
		x1[0] = 5.8;
		y1[0] = 0.0;
		x1[1] = 2.2;
		y1[1] = 0.0;
		x1[2] = 3.5;
		y1[2] = 0.0;
		x1[3] = 4.2;
		y1[3] = 0.0;
		x1[4] = 0.2;
		y1[4] = 0.0;
		x1[5] = 3.7;
		y1[5] = 0.0;

		com.altavia.chart2djava.SimpleDataset Dataset1 = new com.altavia.chart2djava.SimpleDataset("First", x1, y1);

		com.altavia.chart2djava.CartesianCoordinates pTransform1 = new com.altavia.chart2djava.CartesianCoordinates();
		// The first and third values, 0.01 and 0.3, bound the left area; the line plot uses 0.375
		// to 0.675 and the second pie 0.7 to 0.99, all sharing 0.2 and 0.8, so the three areas sit
		// side by side without overlapping.
		pTransform1.setGraphBorderDiagonal(0.01d, 0.2d, 0.3d, 0.8d);

		com.altavia.chart2djava.Background background1 = new com.altavia.chart2djava.Background(pTransform1,
				0, Color.lightGray, Color.white,
				1);
		gWG.addChartObject(background1);

		// Create a pie plot.
		com.altavia.chart2djava.PieChart thePlot1 = new com.altavia.chart2djava.PieChart(pTransform1, Dataset1, pieStrings,
				attribs, 2, 3);

		// Start angle of the first pie slice.
		thePlot1.setStartPieSliceAngle(-45.0);

		// This one template object is passed to both pies, and the second pie sets the same
		// format, decimal position and font again; a change meant for only one pie needs its own
		// template.
		com.altavia.chart2djava.NumericLabel labeltemplate = new com.altavia.chart2djava.NumericLabel();
		labeltemplate.setNumericFormat(8);
		labeltemplate.setDecimalPos(1);
		labeltemplate.setTextFont(theFont);
		thePlot1.setPlotLabelTemplate(labeltemplate);
		thePlot1.setShowDatapointValue(false);

		// Slice 4 (Energy, the smallest at 0.2) gets 2 while the other slices get 1; these indices
		// follow the order of pieStrings.
		thePlot1.setLabelInOut(0, 1);
		thePlot1.setLabelInOut(1, 1);
		thePlot1.setLabelInOut(2, 1);
		thePlot1.setLabelInOut(3, 1);
		thePlot1.setLabelInOut(4, 2);
		thePlot1.setLabelInOut(5, 1);

		gWG.addChartObject(thePlot1);

		Font subheadfont = new Font("SansSerif", Font.BOLD, 14);
		com.altavia.chart2djava.ChartTitle pie1Title = new com.altavia.chart2djava.ChartTitle(pTransform1, subheadfont,
				"January 1, 2002");
		pie1Title.setTitleType(1);
		pie1Title.setTitlePosition(1);
		gWG.addChartObject(pie1Title);

		// groupBarData is indexed [group][point]: six groups in the same order as pieStrings and
		// attribs, by four points at x = 0 to 3. The column totals are 19.6, 21.3, 20.4 and 20.0.
		int nNumPnts = 4;
		int nNumGroups = 6;

		double xValues[] = new double[nNumPnts];
		double groupBarData[][] = new double[nNumGroups][nNumPnts];
		String xStrings[] = { "Q1", "Q2", "Q3", "Q4" };

		xValues[0] = 0.0;
		xValues[1] = 1.0;
		xValues[2] = 2.0;
		xValues[3] = 3.0;

		groupBarData[0][0] = 5.8;
		groupBarData[0][1] = 5.3;
		groupBarData[0][2] = 4.5;
		groupBarData[0][3] = 3.3;
		groupBarData[1][0] = 2.2;
		groupBarData[1][1] = 2.8;
		groupBarData[1][2] = 3.5;
		groupBarData[1][3] = 4.1;
		groupBarData[2][0] = 3.5;
		groupBarData[2][1] = 3.1;
		groupBarData[2][2] = 2.1;
		groupBarData[2][3] = 3.3;
		groupBarData[3][0] = 4.2;
		groupBarData[3][1] = 5.1;
		groupBarData[3][2] = 5.5;
		groupBarData[3][3] = 4.4;
		groupBarData[4][0] = 0.2;
		groupBarData[4][1] = 0.5;
		groupBarData[4][2] = 0.7;
		groupBarData[4][3] = 0.6;
		groupBarData[5][0] = 3.7;
		groupBarData[5][1] = 4.5;
		groupBarData[5][2] = 4.1;
		groupBarData[5][3] = 4.3;

		com.altavia.chart2djava.GroupDataset Dataset2 = new com.altavia.chart2djava.GroupDataset("GroupTimeData", xValues,
				groupBarData);
		Dataset2.setStackMode(1);

		com.altavia.chart2djava.CartesianCoordinates pTransform2 = new com.altavia.chart2djava.CartesianCoordinates();

		// Set the scaling limits and the graph drawing area.
		pTransform2.autoScale(Dataset2, 1,
				1);
		pTransform2.setGraphBorderDiagonal(0.375d, 0.2d, 0.675d, 0.8d);

		// Set the x-axis drawing range. Use the exact minimum and maximum
		// values.
		pTransform2.setScaleStopX(3.0);
		// These are set after autoScale, so they replace the limits it derived: x runs exactly
		// from 0 to 3, the first and last xValues, and y starts at zero.
		pTransform2.setScaleStartX(0.0);
		pTransform2.setScaleStartY(0.0);

		// Now create an object to display the y-axis line.
		com.altavia.chart2djava.LinearAxis yAxis1 = new com.altavia.chart2djava.LinearAxis(pTransform2,
				1);
		gWG.addChartObject(yAxis1);

		// Now create object to display the y-axis labels.
		com.altavia.chart2djava.NumericAxisLabels yAxisLab1 = new com.altavia.chart2djava.NumericAxisLabels(yAxis1);
		yAxisLab1.setAxisLabelsFormat(8);
		gWG.addChartObject(yAxisLab1);

		// Now create an object to display the x-axis line.
		com.altavia.chart2djava.LinearAxis xAxis1 = new com.altavia.chart2djava.LinearAxis(pTransform2,
				0);
		gWG.addChartObject(xAxis1);

		// Now create object to display the x-axis labels.
		com.altavia.chart2djava.StringAxisLabels xAxisLab1 = new com.altavia.chart2djava.StringAxisLabels(xAxis1);
		xAxisLab1.setAxisLabelsStrings(xStrings, 4);
		gWG.addChartObject(xAxisLab1);

		// Now create a stacked line plot of the data.
		com.altavia.chart2djava.StackedLinePlot thePlot2 = new com.altavia.chart2djava.StackedLinePlot(pTransform2);
		// The six attribs match the six groups of Dataset2, so each line takes its pie sector's
		// colour.
		thePlot2.initStackedLinePlot(Dataset2, attribs);
		gWG.addChartObject(thePlot2);

		// The x1 and y1 arrays already passed into Dataset1 are rewritten with column 3 (Q4): 3.3,
		// 4.1, 3.3, 4.4, 0.6, 4.3, totalling 20.0. Tech falls to 3.3/20.0, about 17%, while Retail
		// rises from 2.2 to 4.1.
		x1[0] = 3.3;
		y1[0] = 0.0;
		x1[1] = 4.1;
		y1[1] = 0.0;
		x1[2] = 3.3;
		y1[2] = 0.0;
		x1[3] = 4.4;
		y1[3] = 0.0;
		x1[4] = 0.6;
		y1[4] = 0.0;
		x1[5] = 4.3;
		y1[5] = 0.0;

		com.altavia.chart2djava.SimpleDataset Dataset3 = new com.altavia.chart2djava.SimpleDataset("First", x1, y1);

		com.altavia.chart2djava.CartesianCoordinates pTransform3 = new com.altavia.chart2djava.CartesianCoordinates();
		pTransform3.setGraphBorderDiagonal(0.7d, 0.2d, 0.99d, 0.8d);

		// Create a pie plot.
		com.altavia.chart2djava.PieChart thePlot3 = new com.altavia.chart2djava.PieChart(pTransform3, Dataset3, pieStrings,
				attribs, 2, 3);

		// Start angle of the first pie slice.
		thePlot3.setStartPieSliceAngle(-25.0);

		// Reuse the label template of the first pie.
		labeltemplate.setNumericFormat(8);
		labeltemplate.setDecimalPos(1);
		labeltemplate.setTextFont(theFont);
		thePlot3.setPlotLabelTemplate(labeltemplate);
		thePlot3.setShowDatapointValue(false);

		thePlot3.setLabelInOut(0, 1);
		thePlot3.setLabelInOut(1, 1);
		thePlot3.setLabelInOut(2, 1);
		thePlot3.setLabelInOut(3, 1);
		thePlot3.setLabelInOut(4, 2);
		thePlot3.setLabelInOut(5, 1);

		gWG.addChartObject(thePlot3);

		com.altavia.chart2djava.ChartTitle pie2Title = new com.altavia.chart2djava.ChartTitle(pTransform3, subheadfont,
				"December 31, 2002");
		pie2Title.setTitleType(1);
		pie2Title.setTitlePosition(1);
		gWG.addChartObject(pie2Title);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);

		// Border around Legend
		com.altavia.chart2djava.ChartAttribute legendAttributes = new com.altavia.chart2djava.ChartAttribute(Color.gray, 1.0, 0);
		legendAttributes.setFillFlag(false);
		legendAttributes.setLineFlag(false);

		com.altavia.chart2djava.StandardLegend legend = new com.altavia.chart2djava.StandardLegend(0.2, 0.875, 0.7, 0.075,
				legendAttributes, 0);
		// Item names and attribs indices follow the order of pieStrings, so each entry shows its
		// sector's colour.
		legend.addLegendItem("Tech", 9, attribs[0], legendFont);
		legend.addLegendItem("Retail", 9, attribs[1], legendFont);
		legend.addLegendItem("Bank", 9, attribs[2], legendFont);
		legend.addLegendItem("Auto", 9, attribs[3], legendFont);
		legend.addLegendItem("Energy", 9, attribs[4], legendFont);
		legend.addLegendItem("Aero", 9, attribs[5], legendFont);
		legend.setLegendItemUniformTextColor(Color.black);

		gWG.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		// The main title and footer are tied to pTransform1, the left area, while the "Asset Flow
		// 2002" subtitle uses pTransform2, the line plot's area.
		com.altavia.chart2djava.ChartTitle mainTitle = new com.altavia.chart2djava.ChartTitle(pTransform1, theTitleFont,
				"Assets Shifted from Technology to Retail");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		Font theSubheadFont = new Font("SansSerif", Font.BOLD, 14);
		com.altavia.chart2djava.ChartTitle localTitle = new com.altavia.chart2djava.ChartTitle(pTransform2, theSubheadFont,
				"Asset Flow 2002");
		localTitle.setTitleType(1);
		localTitle.setTitlePosition(1);
		localTitle.setColor(Color.black);
		gWG.addChartObject(localTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		com.altavia.chart2djava.ChartTitle footer = new com.altavia.chart2djava.ChartTitle(
				pTransform1, theFooterFont,
				"Pie charts and other graph types can be combined in the same window."
				);
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);

		}

	public void Print(com.altavia.chart2djava.ChartPrint printobj)
		{
		printobj.setPrintChartView(this);
		printobj.startPrint();
		}

	/**
	 * If process returns false, nothing is rendered or written; otherwise the chosen name replaces
	 * the default, and the view must be set on the image object before render and save run.
	 */
	public void SaveJPEG()
		{

		String filename = "PieAndLineChart.jpg";
		com.altavia.chart2djava.ChartBufferedImage savegraphJPEG = new com.altavia.chart2djava.ChartBufferedImage();

		// File format filter for saving to JPEG format
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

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
