/*
 * Builds a line chart of two random-walk series over 32 quarterly dates, named actual and forecast
 * sales, on a gradient background with grids, titles and a legend. All data is made, and every
 * chart object added, in the constructor. The chart objects share one TimeCoordinates scaled over
 * both datasets. Print and SaveJPEG pass this view on to be printed or rendered to a JPEG file the
 * user chooses.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class LinePlotSalesVolume extends ChartView {
	static final long serialVersionUID = -3539981777769664806L;

	ChartView gWG = this;

	public LinePlotSalesVolume() {

		int nnumpnts = 32;

		// The series data lives only in the constructor; the view keeps just the chart objects
		// added to it.
		GregorianCalendar x1[] = new GregorianCalendar[nnumpnts];
		double y1[] = new double[nnumpnts];
		double y2[] = new double[nnumpnts];
		int i = 0;
		// 0 = January, 1 = February, etc.
		GregorianCalendar currentdate = new GregorianCalendar(1998, 0, 1);
		y1[0] = 100.0;
		y2[0] = 30.0;
		// A clone is stored because currentdate is advanced after each use.
		x1[0] = (GregorianCalendar) currentdate.clone();

		currentdate.add(Calendar.MONTH, 3);
		for (i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) currentdate.clone();
			// Each step is (5 + i) * (0.75 - r) with r in [0, 1), so the expected rise 0.25 * (5 +
			// i) grows with i, e.g. 2.5 at i = 5. The second line uses 0.85 and a base of 15, for
			// an expected rise of 0.35 * 20 = 7 at i = 5.
			y1[i] += y1[i - 1] + (5 + i) * (0.75 - Math.random());
			y2[i] += y2[i - 1] + (15 + i) * (0.85 - Math.random());
			currentdate.add(Calendar.MONTH, 3);
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 10);

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Actual Sales", x1,
				y1);
		TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Forecast Sales",
				x1, y2);
		TimeSimpleDataset[] DatasetArray = { Dataset1, Dataset2 };

		TimeCoordinates pTransform1 = new TimeCoordinates();

		// One scale over both datasets keeps both lines inside the plot area.
		pTransform1.autoScale(DatasetArray, 2,
				2);
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.80);

		Background background = new Background(pTransform1,
				0, new Color(120, 0, 70), new Color(40,
						0, 30), 1);
		gWG.addChartObject(background);

		// Draw the graph style x axis
		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.white);
		gWG.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1,
				1);
		yAxis.setColor(Color.white);
		gWG.addChartObject(yAxis);

		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(50);
		xAxisLab.setColor(Color.white);
		gWG.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setColor(Color.white);
		yAxisLab.setAxisLabelsFormat(8);
		gWG.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Millions $");
		yaxistitle.setColor(Color.white);
		gWG.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0,
				0);
		xgrid.setColor(Color.white);
		gWG.addChartObject(xgrid);

		Grid ygrid = new Grid(xAxis, yAxis, 1,
				0);
		ygrid.setColor(Color.white);
		gWG.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 4.0,
				0);

		// ------Make draw a line plot of the first dataset-------
		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
				attrib1);
		gWG.addChartObject(thePlot1);

		ChartAttribute attrib2 = new ChartAttribute(Color.yellow, 4.0,
				0);

		// ------Make draw a line plot of the second dataset-------
		SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset2,
				attrib2);
		gWG.addChartObject(thePlot2);

		/* Now add a main title */
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Sales Volume is Rising Faster than Forecast");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
		ChartTitle footer = new ChartTitle(
				pTransform1,
				theFooterFont,
				"Presentation quality graphs with background gradients, legends and titles.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);

		Font legendFont = new Font("SansSerif", Font.BOLD, 14);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0,
				0);
		// The legend box is drawn without a border line.
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(0.20, 0.15, 0.30, 0.40,
				legendAttributes, 1);
		// Each legend entry takes its appearance from the plot passed with it.
		legend.addLegendItem("Forecast", 9,
				thePlot1, legendFont);
		legend.addLegendItem("Actual", 9, thePlot2,
				legendFont);
		gWG.addChartObject(legend);

	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "LinePlotSalesVolume.jpg";

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// Only a confirmed choice replaces the default name and leads to rendering and saving the
		// JPEG.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();

			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
