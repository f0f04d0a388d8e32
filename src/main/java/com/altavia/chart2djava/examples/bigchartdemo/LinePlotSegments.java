package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Daily price random walk with its moving average. Average segments above the price are drawn
 * green, and three price points are marked invalid to leave gaps.
 */
public class LinePlotSegments extends ChartView {
	//
	static final long		serialVersionUID	= 272452243754989965L;
	//
	ChartView				gWG					= this;
	SimpleLinePlot			thePlot1;
	SimpleLinePlot			thePlot2;
	TimeAxis				xAxis;
	LinearAxis				yAxis;
	TimeAxisLabels			xAxisLab;
	NumericAxisLabels		yAxisLab;
	TimeCoordinates			pTransform1;

	Font					theFont;

	/**
	 * Must exceed 100 for the index set invalid below, and must be at least moveAverageNum.
	 */
	int						nnumpnts			= 120;
	GregorianCalendar[]		x1					= new GregorianCalendar[nnumpnts];
	double[]				y1					= new double[nnumpnts];
	double[]				y2					= new double[nnumpnts];
	/**
	 * Month 0 is January; the date advances one day per data point.
	 */
	GregorianCalendar		currentdate			= new GregorianCalendar(1998, 0, 1);
	{
		// Initialize the first Gregorian calendar date.
		y1[0] = 20.0;
		x1[0] = (GregorianCalendar) currentdate.clone();
		// Increase current date by one day to get second day of random data
		currentdate.add(Calendar.DAY_OF_YEAR, 1);
		// Need to use clone to get a copy of the gregorian calendar objects.
		for (int i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) currentdate.clone();
			// Each step is in (-6.75, 8.25], an average upward drift of 0.75 per day.
			y1[i] = y1[i - 1] + 15.0 * (0.55 - Math.random());
			// Pulls the first ten points down when above 25, so the series starts near 20.
			if ((i < 10) && (y1[i] > 25.0)) y1[i] -= 5.0;
			// Increase current date by one day to get next day of random
			// data
			currentdate.add(Calendar.DAY_OF_YEAR, 1);
		}
	}

	public LinePlotSegments() {
		theFont = new Font("SansSerif", Font.BOLD, 10);
		// Create TimeSimpleDataset from a time array and a number array
		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Price", x1, y1);
		// Make copy of First dataset
		TimeSimpleDataset Dataset2 = (TimeSimpleDataset) Dataset1.clone();
		// Subset width of the moving average, also used for the index offset in the segment loop.
		// The main title states 20 days.
		int moveAverageNum = 20;
		// convert copy to a moving average with a subset width of 20 points
		Dataset2.convertToMovingAverage(moveAverageNum, 2);
		// Both datasets are linked for auto scaling
		TimeSimpleDataset[] DatasetArray = { Dataset1,
				Dataset2 };
		// Auto-scaling over both datasets keeps price and average inside the plot area.
		pTransform1 = new TimeCoordinates();
		// Auto-scale the X and Y axes to both datasets.
		pTransform1.autoScale(DatasetArray, 2, 2);
		// Set border area to 15 and 90 percent in x dimension.
		// Set border area to 15 and 80 percent in y dimension.
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.8);
		// Instantiate background object, set it to pTransform1 coordinate
		// object.
		Background background = new Background(pTransform1, 0, new Color(255, 255, 255));
		// Add the background object to the gWG view window.
		gWG.addChartObject(background);
		//
		// Create chart object for the x axis.
		xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.black);
		// Add xAxis object to gWG chart view window.
		gWG.addChartObject(xAxis);
		// Create chart object for the y axis.
		yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.black);
		// Add yAxis object to gWG chart view window.
		gWG.addChartObject(yAxis);
		// Create and initialize xAxisLab object to display the time x axis
		// labels
		xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setColor(Color.black);
		// Add xAxisLab to gWG chart view window.
		gWG.addChartObject(xAxisLab);
		// Create and initialize yAxisLab object to display the numeric y axis
		// labels
		yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setColor(Color.black);
		yAxisLab.setAxisLabelsFormat(8);
		// Add yAxisLab to gWG chart view window.
		gWG.addChartObject(yAxisLab);
		//
		// Add Y axis title
		//
		// Instantiate yaxistitle object.
		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Price $");
		yaxistitle.setColor(Color.black);
		// Add yaxistitle object to gWG chart view window.
		gWG.addChartObject(yaxistitle);
		//
		// Instantiate xgrid.
		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.black);
		// Add xgrid object to gWG chart view window.
		gWG.addChartObject(xgrid);
		// Instantiate ygrid.
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.black);
		// Add ygrid object to gWG chart view window.
		gWG.addChartObject(ygrid);
		//
		// Instantiate thePlot1
		// Define line plot dataset for thePlot1
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3.0, 0);
		thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
		// Invalid flags are set after Dataset2 was cloned and averaged, so the average still
		// includes these points.
		Dataset1.setValidData(33, false);
		Dataset1.setValidData(66, false);
		Dataset1.setValidData(100, false);
		// Add thePlot1 object to gWG chart view window.
		gWG.addChartObject(thePlot1);
		// -------------------------------------
		// Instantiate thePlot2
		// Assign an attribute object to a simple line plot.
		ChartAttribute attrib2 = new ChartAttribute(Color.red, 3.0, 0);
		thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
		// Read after conversion, so this holds the moving-average values.
		double[] aveYValue = Dataset2.getYData();
		// Color in green all line segments where the moving average is above
		// the price
		thePlot2.setSegmentAttributesMode(true);
		ChartAttribute segmentattrib1 = new ChartAttribute(new Color(0, 204, 0), 3.0, 0);
		// The moving average dataset has fewer points than the price data, so
		// the price index is offset by the subset width.
		for (int i = 0; i < Dataset2.getNumberDatapoints(); i++) {
			// Average point i is compared with price point i + 19. This stays inside y1 only while
			// the average has at most nnumpnts - moveAverageNum + 1 points (101 here). The
			// comparison uses raw y1 and ignores the invalid flags.
			if (aveYValue[i] > y1[i + moveAverageNum - 1]) {
				// Segments not assigned here keep the red attrib2.
				thePlot2.setSegmentAttributes(i, segmentattrib1);
			}
		}
		gWG.addChartObject(thePlot2);
		//
		// Instantiate mainTitle
		// Set up font for the main title
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		// Instantiate mainTitle object for main plot title
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Price vs 20-Day Moving Average");
		// Set title type to main title type.
		mainTitle.setTitleType(0);
		// Set title position.
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		// Attach mainTitle object to graph.
		gWG.addChartObject(mainTitle);
		//
		// Instantiate footer
		// Set up font for the footer
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		String footerstr = "Individual line segments, and filled segments can be assigned unique colors. Data points can";
		// Instantiate footer object
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, footerstr);
		// Continues the footer sentence on a second line.
		footer.addNewLineTextString("marked 'invalid', leaving gaps in the resulting plot.");
		// Set title type to footer type.
		footer.setTitleType(2);
		// Set title position.
		footer.setTitlePosition(0);
		footer.setTitleOffset(8);
		footer.setColor(Color.black);
		// Attach footer object to graph.
		gWG.addChartObject(footer);
		// -----------------------------------------
		// Instantiate theLegend
		Font legendFont = new Font("SansSerif", Font.BOLD, 14);
		// Declare attributes for the legend box
		ChartAttribute legendA = new ChartAttribute(Color.black, 1.0, 0);
		//
		// Don't draw the legend box border line.
		legendA.setLineFlag(false);
		// Instantiate theLegend object.
		StandardLegend theLegend = new StandardLegend(0.15, 0.15, 0.55, 0.3, legendA, 1);
		// Add plot1 object to legend.
		theLegend.addLegendItem("Actual Price", 8, thePlot1, legendFont);
		// Add plot2 to legend.
		theLegend.addLegendItem("SELL Signal", 8, thePlot2, legendFont);
		// Add segmentattrib legend by adding attribute object
		// instead of plot object.
		theLegend.addLegendItem("BUY Signal", 8, segmentattrib1, legendFont);
		// Add theLegend to gWG chart view window.
		gWG.addChartObject(theLegend);
		// Set the resize mode of the chart view.
		gWG.setResizeMode(1);
		// -----------------------------------------
		// Instantiate datatool tip
		DataToolTip datatooltip = new DataToolTip(gWG);
		// Initialize the time label using predefined time mask.
		TimeLabel xValueTemplate = new TimeLabel(21);
		// Format tool tip y values.
		NumericLabel yValueTemplate = new NumericLabel(8, 0);
		// Tool tip x values are shown as times and y values as numbers.
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		// Set tool tip layout format
		datatooltip.setDataToolTipFormat(3);
		datatooltip.addDataToolTipListener();
	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "LinePlotSegments.jpg";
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
