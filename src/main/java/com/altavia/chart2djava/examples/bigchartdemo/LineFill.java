/*
 * Builds a quarterly time chart of two random-walk series, plus a third series derived from them
 * whose line segments are green where its values are positive and red otherwise. The constructor
 * fills the arrays and wraps them in datasets. It scales one TimeCoordinates over all three
 * series, then adds backgrounds, axes, labels, grids, plots, titles, a legend and a data tooltip
 * to this view. Print and SaveJPEG hand this finished view to a library object, one for printing
 * and one for rendering to a JPEG file.
 */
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

public class LineFill extends ChartView {
	static final long serialVersionUID = 7286465190768802876L;

	ChartView gWG = this;

	Font theFont;

	/**
	 * Point count for the three arrays below. Their initializers read it, so it must stay declared
	 * above them.
	 */
	int nnumpnts = 32;

	GregorianCalendar x1[] = new GregorianCalendar[nnumpnts];

	double y1[] = new double[nnumpnts];

	double y2[] = new double[nnumpnts];

	/**
	 * Shared cursor date: the constructor clones it for each x value and then advances it. After
	 * construction it stands 32 quarters (96 months) past its starting value.
	 */
	GregorianCalendar currentdate = new GregorianCalendar(1998, 0, 1);

	TimeCoordinates pTransform1;

	SimpleLinePlot thePlot1;

	SimpleLinePlot thePlot2;

	SimpleLinePlot thePlot3;

	public LineFill() {
		int i = 0;
		y1[0] = 100.0;
		y2[0] = 30.0;
		// The clone is needed because currentdate keeps moving; storing the object itself would
		// give every x value the same final date.
		x1[0] = (GregorianCalendar) currentdate.clone();

		currentdate.add(Calendar.MONTH, 3);
		for (i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) currentdate.clone();
			// Random-walk step: Math.random() is in [0, 1), so for i = 1 the step 6 * (0.75 - r)
			// lies in (-1.5, 4.5] and averages +1.5. The += works because the array starts at
			// zero. The y2 line uses 0.95 and a base of 15, so at i = 1 its step 16 * (0.95 - r)
			// lies in (-0.8, 15.2].
			y1[i] += y1[i - 1] + (5 + i) * (0.75 - Math.random());
			y2[i] += y2[i - 1] + (15 + i) * (0.95 - Math.random());
			currentdate.add(Calendar.MONTH, 3);
		}

		theFont = new Font("SansSerif", Font.BOLD, 10);

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Sales", x1, y1);
		TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Expenses", x1, y2);
		// The third series starts as a copy of the expenses data and is then combined with the
		// sales data. The clone leaves Dataset2 unchanged for its own plot.
		TimeSimpleDataset Dataset3 = (TimeSimpleDataset) Dataset2.clone();
		Dataset3.combineDataset(Dataset1, 2, 2);

		TimeSimpleDataset[] DatasetArray = { Dataset1, Dataset2, Dataset3 };

		pTransform1 = new TimeCoordinates();

		// Scaling over the whole array gives one range that covers all three series. This runs
		// before any axis is built from pTransform1.
		pTransform1.autoScale(DatasetArray, 2, 2);

		pTransform1.setGraphBorderDiagonal(0.125, 0.08, 0.92, 0.85);
		
		Background background = new Background(pTransform1,
				0, new Color(100, 50, 255), new Color(
						40, 25, 120), 1);
		gWG.addChartObject(background);

		Background plotbackground = new Background(pTransform1,
				1, Color.black);
		gWG.addChartObject(plotbackground);

		// Draw the graph style x axis
		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.white);
		gWG.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1,
				1);
		yAxis.setColor(Color.white);
		gWG.addChartObject(yAxis);

		// Second y axis on the right side of the plot
		LinearAxis yAxis2 = new LinearAxis(pTransform1,
				1);
		// Puts the second y axis at the x-axis maximum, the right edge of the plot, with a
		// different tick direction from the left axis.
		yAxis2.setAxisIntercept(xAxis.getAxisMax());
		yAxis2.setAxisTickDir(2);
		yAxis2.setColor(Color.white);
		gWG.addChartObject(yAxis2);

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

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3.0,
				0);
		// The x values are generated in increasing order already, so sorting keeps each plot's
		// points in date order.
		Dataset1.sortByX(true);
		thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
		thePlot1.setLineStyle(8);
		gWG.addChartObject(thePlot1);

		ChartAttribute attrib2 = new ChartAttribute(Color.yellow, 3.0,
				0);
		Dataset2.sortByX(true);
		thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
		thePlot2.setLineStyle(7);
		gWG.addChartObject(thePlot2);

		// Alpha 0.75 lets the grid and the lines behind the filled segments show through.
		Color transparentRed = new Color(1.0f, 0.0f, 0.0f, 0.75f);
		Color transparentGreen = new Color(0.0f, 1.0f, 0.0f, 0.75f);

		ChartAttribute lossAttrib = new ChartAttribute(transparentRed, 1.0,
				0, transparentRed);
		ChartAttribute profitAttrib = new ChartAttribute(transparentGreen, 1.0,
				0, transparentGreen);

		profitAttrib.setFillFlag(true);
		lossAttrib.setFillFlag(true);
		profitAttrib.setLineFlag(true);
		lossAttrib.setLineFlag(true);

		thePlot3 = new SimpleLinePlot(pTransform1, Dataset3, profitAttrib);

		double[] yValues = Dataset3.getYData();
		// Segment mode is switched on before the loop assigns an attribute to each segment index.
		thePlot3.setSegmentAttributesMode(true);

		// Color each segment green for positive values, red otherwise
		for (i = 0; i < Dataset3.getNumberDatapoints(); i++) {
			// A value of exactly 0.0 counts as a loss, since only strictly positive values get the
			// green attribute.
			if (yValues[i] > 0.0)
				thePlot3.setSegmentAttributes(i, profitAttrib);
			else
				thePlot3.setSegmentAttributes(i, lossAttrib);
		}

		gWG.addChartObject(thePlot3);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Profits are Expected to Rise");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);

		Font legendFont = new Font("SansSerif", Font.BOLD, 14);
		ChartAttribute legendAttributes = new ChartAttribute(Color.gray, 1.0,
				0, new Color(155, 155, 155));
		legendAttributes.setFillFlag(true);
		legendAttributes.setLineFlag(true);
		StandardLegend legend = new StandardLegend(0.20, 0.15, 0.50, 0.50,
				legendAttributes, 1);
		legend.addLegendItem("Expenses", 8,
				thePlot1, legendFont);
		legend.addLegendItem("Revenue", 8, thePlot2,
				legendFont);
		legend.addLegendItem("Profit", 9,
				thePlot3, legendFont);
		// The Loss entry is built from lossAttrib directly because no plot uses it as its main
		// attribute.
		legend.addLegendItem("Loss", 9,
				lossAttrib, legendFont);
		gWG.addChartObject(legend);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(
				pTransform1,
				theFooterFont,
				"Graphs can have background gradients, semi-transparent colors, legends, titles and data tooltips.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);

		// Set the tooltip format
		DataToolTip datatooltip = new DataToolTip(gWG);

		TimeLabel xValueTemplate = new TimeLabel(21);
		NumericLabel yValueTemplate = new NumericLabel(
				8, 0);

		datatooltip.getToolTipSymbol().setColor(Color.green);

		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(4);
		// The listener is added only after the format and both value templates are set on the
		// tooltip.
		datatooltip.addDataToolTipListener();

	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "LineFill.jpg";

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// Only when process returns true is the default name replaced by the chosen one and the
		// view rendered and written as a JPEG. Otherwise nothing is saved.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();

			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
