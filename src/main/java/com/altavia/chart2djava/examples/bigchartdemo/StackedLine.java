package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StackedLinePlot;

import java.awt.Color;
import java.awt.Font;

/**
 * Chart view plotting seven noise groups as a cumulative stacked area chart over one shared time
 * axis. All setup happens in the constructor.
 */
public class StackedLine extends ChartView
{
	static final long serialVersionUID = -7161041928958960055L;
	ChartView chartView = this;

	public StackedLine()
	{
		super();
	 
		// Randomly generate 100 (numPoints) x and y value pairs.
		int numPoints = 100;
		// Number of cumulative y vectors.
		int numGroups = 7;
		// Declare arrays to store points.
		double[] x1 = new double[numPoints];
		// Indexed [group][point]. Every group row must hold numPoints entries to match the shared
		// x1 vector.
		double[][] y1 = new double[numGroups][numPoints];
		// Randomly generate 100 values for each group.
		// Insert step change to events.
		int i;
		for (i = 0; i < numPoints; ++i)
		{
			// x runs from 0.0 to 19.8 in steps of 0.2.
			x1[i] = i * 0.2;
			for (int j = 0; j < numGroups; ++j)
			{
				// Each group is uniform noise on top of a rising exponential. Group 0 at x = 19.8
				// gives 25 * (1 - exp(-0.33)), about 7.0, plus 0 to 5 of noise.
				switch (j)
				{
				case 0:
					y1[j][i] = 5.0 * Math.random() + 25.0
							* (1 - Math.exp(-x1[i] / 60.0));
					break;
				case 1:
					y1[j][i] = 8.0 * Math.random() + 25.0
							* (1 - Math.exp(-x1[i] / 50.0));
					break;
				case 2:
					y1[j][i] = 13.0 * Math.random() + 35.0
							* (1 - Math.exp(-x1[i] / 40.0));
					break;
				case 3:
					y1[j][i] = 4.0 * Math.random() + 15.0 * (1 - Math.exp(-x1[i] / 30.0));
					break;
				case 4:
					y1[j][i] = 9.0 * Math.random() + 35.0 * (1 - Math.exp(-x1[i] / 20.0));
					break;
				case 5:
					y1[j][i] = 3.0 * Math.random() + 15.0 * (1 - Math.exp(-x1[i] / 30.0));
					break;
				case 6:
					y1[j][i] = 7.0 * Math.random() + 25.0 * (1 - Math.exp(-x1[i] / 50.0));
					break;
				// Only cases 0 to 6 exist, so raising numGroups above 7 leaves the extra rows at
				// 0.0.
				default:
					break;
				}
			}
			// With numPoints 100 the burst covers i = 43 through 57, which is 15 points. The extra
			// amplitude peaks at 123 at i = 50 and falls by 10 per step to 53 at both ends.
			if (i >= (numPoints / 2) - 7 && i <= (numPoints / 2) + 7)
			{
				for (int j = 0; j < numGroups; j++)
					y1[j][i] = y1[j][i] + (123 - 10 * Math.abs(numPoints / 2 - i))
							* Math.random();
			}
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		// Create random data set to plot.
		GroupDataset Dataset1 = new GroupDataset("First", x1, y1);
		// Setup for cumulative plot.
		Dataset1.setStackMode(1);

		// Specify the min and max of the data range
		// that has to be drawn in a graph.
		// Auto-scaling can be done by obtaining min and max values from the data set.
		// Or else,
		// create a CartesianCoordinates object and specify 
		// the min and max scaling.

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);

		// Automatically get min and max info from x and y axis of Dataset1.
		pTransform1.autoScale(Dataset1, 2, 2);
		// Specify a starting minimum value of zero on the x-axis and y-axis.
		pTransform1.setScaleStartX(0.0);
		// These calls come after autoScale so the computed minimums are replaced by zero.
		pTransform1.setScaleStartY(0.0);

		// Create plain background object and add to list of objects in ChartView.
		Background background = new Background(pTransform1, 1, new Color(
				255, 255, 255));
		chartView.addChartObject(background);

		// Specify position of axes in terms of percentage of client window
		// width and height.
		// Set diagonal screen coordinates for graph region.
		pTransform1.setGraphBorderDiagonal(.15, .15, 0.9, 0.80);

		// Define a LinearAxis object for the x-axis.
		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		chartView.addChartObject(xAxis);

		// Define a LinearAxis object for the y-axis.
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartView.addChartObject(yAxis);

		// Define axis tick labels for x-axis of appropriate type.
		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		chartView.addChartObject(xAxisLab);

		// Define axis tick labels for y-axis of appropriate type.
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		chartView.addChartObject(yAxisLab);

		// Lable first y axis.
		Font titleFont = new Font("SansSerif", Font.BOLD, 12);
		AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Amplitude");
		chartView.addChartObject(yaxistitle);
		// Label x axis. (use same font for title)
		AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Time");
		chartView.addChartObject(xaxistitle);

		// Create x axis major grid lines.
		Grid xgridmajor = new Grid(xAxis, yAxis, 
				0, 0);
		chartView.addChartObject(xgridmajor);
		// Create x axis minor grid lines.
		Grid xgridminor = new Grid(xAxis, yAxis, 
				0, 1);
		xgridminor.setColor(Color.lightGray);
		chartView.addChartObject(xgridminor);
		// Create y axis major grid lines.
		Grid ygridmajor = new Grid(xAxis, yAxis, 
				1, 0);
		chartView.addChartObject(ygridmajor);
		// Create y axis minor grid lines.
		Grid ygridminor = new Grid(xAxis, yAxis,
				1, 1);
		ygridminor.setColor(Color.lightGray);
		chartView.addChartObject(ygridminor);

		// Create 1st dataset plot object.
		// Specify chart object attributes; 
		// Set data line color.
		// Set data line width.
		// Set data line style.
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0, 0);
		// Fill data group area to create a stacked chart.
		attrib1.setFillFlag(true);
		// Disable drawing outline (border) of the data group area.
		attrib1.setLineFlag(false);

		// One attribute per group, so the array length must equal numGroups.
		ChartAttribute[] attribArray = new ChartAttribute[numGroups];
		// Each group gets its own clone so the fill colours set below apply to one group only. A
		// single shared instance would end with the last colour for every group.
		for (i = 0; i < numGroups; ++i)
			attribArray[i] = (ChartAttribute) attrib1.clone();
		// Set data group fill colors.
		attribArray[0].setFillColor(Color.blue);
		attribArray[1].setFillColor(Color.yellow);
		attribArray[2].setFillColor(Color.magenta);
		attribArray[3].setFillColor(Color.orange);
		attribArray[4].setFillColor(Color.gray);
		attribArray[5].setFillColor(Color.red);
		attribArray[6].setFillColor(Color.green);
		// Set 1st and 6th area group NOT TO FILL the area. (for doing overlay)
		attribArray[0].setFillFlag(false);
		attribArray[5].setFillFlag(false);
		// Create data set (group) plot object.
		StackedLinePlot thePlot1 = new StackedLinePlot(pTransform1, Dataset1, attribArray);
		// Add the linegroup plot obj to the chartview.
		chartView.addChartObject(thePlot1);

		// Add main title (drawn at left-justified at top of graph region).
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Cumulative Plot of Noise vs Time from 7 Sources");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartView.addChartObject(mainTitle);

		// Add footer title (drawn at bottom of graph region, 8 points below).
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"The Stacked Line Plot will plot the cumulative sum of multiple y-vectors vs a single x-vector.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		chartView.addChartObject(footer);

		chartView.setResizeMode(1);

		DataToolTip datatooltip = new DataToolTip(chartView);
		datatooltip.getToolTipSymbol().setSymbolNumber(0);
		// Add data tool tip listener.
		datatooltip.addDataToolTipListener();
	}

	/**
	 * Hands this view to the print object and starts printing it.
	 */
	public void Print(ChartPrint printobj)
	{
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	
	/**
	 * Offers StackedLine.jpg as the default name. Nothing is written unless the chooser's process
	 * call returns true.
	 */
	public void SaveJPEG()
	{
		String filename="StackedLine.jpg";
		
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser  imagefilechooser = new ImageFileChooser(this);
		if(imagefilechooser.process(filename) == true)
		{
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			// Renders after binding this view so the saved image holds the chart as currently
			// drawn.
			savegraphJPEG.render();			
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
	
	
}
