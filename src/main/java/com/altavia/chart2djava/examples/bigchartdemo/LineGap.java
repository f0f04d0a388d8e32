/*
 * Draws two yearly series, held as the two groups of one TimeGroupDataset, as lines with the area
 * between them filled red, and labels the gap. Both plots, the axes and the text labels share one
 * TimeCoordinates scaled from that dataset, with its y range forced to start at zero. The text
 * labels take their positions from the same data arrays, so changing a value moves its label too.
 * Print and SaveJPEG pass this view to a print object or to an off-screen image saved as JPEG.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LineGapPlot;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

public class LineGap extends ChartView {
	static final long serialVersionUID = -3596382249954940594L;

	ChartView gWG = this;

	Font theFont;

	public LineGap() {
		int nNumPnts = 5;
		int nNumGroups = 2;
		GregorianCalendar xValues[] = new GregorianCalendar[nNumPnts];

		// The row index is the group and the column index is the point, with five points per
		// group. At the second point, row 0 is the lower line labelled Costs (40) and row 1 the
		// upper line labelled Sales (81).
		double[][] groupBarData = new double[nNumGroups][nNumPnts];

		theFont = new Font("SansSerif", Font.BOLD, 12);
		xValues[0] = new GregorianCalendar(1998, 0, 1);
		groupBarData[0][0] = 43.0;
		groupBarData[1][0] = 71.0;
		xValues[1] = new GregorianCalendar(1999, 0, 1);
		groupBarData[0][1] = 40.0;
		groupBarData[1][1] = 81.0;
		xValues[2] = new GregorianCalendar(2000, 0, 1);
		groupBarData[0][2] = 54.0;
		groupBarData[1][2] = 48.0;
		xValues[3] = new GregorianCalendar(2001, 0, 1);
		groupBarData[0][3] = 56.0;
		groupBarData[1][3] = 44.0;
		xValues[4] = new GregorianCalendar(2002, 0, 1);
		groupBarData[0][4] = 58.0;
		groupBarData[1][4] = 40.0;

		// Both groups share the xValues array, one date per column.
		TimeGroupDataset Dataset1 = new TimeGroupDataset("GroupTimeData",
				xValues, groupBarData);

		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.autoScale(Dataset1, 1,
				2);
		pTransform1.setGraphBorderDiagonal(0.15, 0.10, 0.95, 0.80);

		Background background = new Background(
				pTransform1,
				0,
				new Color(0, 120, 70),
				new Color(0, 40, 30),
				1);
		gWG.addChartObject(background);

		// Overrides the autoscaled lower y limit so the y axis starts at zero. It is set before
		// the axes are built from pTransform1.
		pTransform1.setScaleStartY(0.0);

		// Draw the graph style x axis
		TimeAxis xAxis1 = new TimeAxis(pTransform1);
		xAxis1.setColor(Color.white);
		gWG.addChartObject(xAxis1);

		LinearAxis yAxis1 = new LinearAxis(pTransform1,
				1);
		yAxis1.setColor(Color.white);
		gWG.addChartObject(yAxis1);

		TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setAxisLabelsFormat(50);
		xAxisLab1.setColor(Color.white);
		gWG.addChartObject(xAxisLab1);

		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setAxisLabelsFormat(8);
		yAxisLab1.setColor(Color.white);
		gWG.addChartObject(yAxisLab1);

		Grid xgrid1 = new Grid(xAxis1, yAxis1, 0,
				0);
		xgrid1.setColor(Color.white);
		gWG.addChartObject(xgrid1);

		Grid ygrid1 = new Grid(xAxis1, yAxis1, 1,
				0);
		ygrid1.setColor(Color.white);
		gWG.addChartObject(ygrid1);

		// Filled area between the two lines
		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0,
				0, Color.red);
		// Fill only, no outline: the red area marks the gap, while the MultiLinePlot draws the two
		// edges in its own colours.
		attrib1.setFillFlag(true);
		attrib1.setLineFlag(false);
		LineGapPlot thePlot1 = new LineGapPlot(pTransform1, Dataset1, attrib1);
		gWG.addChartObject(thePlot1);

		ChartAttribute attrib2 = new ChartAttribute(Color.yellow, 3.0,
				0);
		ChartAttribute attrib3 = new ChartAttribute(Color.blue, 3.0,
				0);
		// One attribute per group, in group order: yellow for row 0, blue for row 1.
		ChartAttribute attribArray[] = { attrib2, attrib3 };
		MultiLinePlot thePlot2 = new MultiLinePlot(pTransform1, Dataset1,
				attribArray);
		gWG.addChartObject(thePlot2);

		AxisTitle yaxistitle = new AxisTitle(yAxis1, theFont, "Millions $");
		yaxistitle.setColor(Color.white);
		gWG.addChartObject(yaxistitle);

		/* Now add a main title */
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 24);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Sales vs. Cost Gap");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);

		Font theLabelFont = new Font("SansSerif", Font.BOLD, 16);
		// getCalendarMsecs turns the date into the millisecond value used as the x coordinate, so
		// this label sits on the second point of row 1, at 81.
		ChartText chartLabel1 = new ChartText(pTransform1, theLabelFont,
				"Sales", ChartCalendar.getCalendarMsecs(xValues[1]),
				groupBarData[1][1], 1);
		chartLabel1.setColor(Color.white);
		// Vertical justification differs per label: 0 for the upper Sales label, 2 for the lower
		// Costs label and 1 for the two midpoint labels.
		chartLabel1.setYJust(0);
		gWG.addChartObject(chartLabel1);

		ChartText chartLabel2 = new ChartText(pTransform1, theLabelFont,
				"Costs", ChartCalendar.getCalendarMsecs(xValues[1]),
				groupBarData[0][1], 1);
		chartLabel2.setColor(Color.white);
		chartLabel2.setYJust(2);
		gWG.addChartObject(chartLabel2);

		// Placed halfway between the lines at the second point: (40 + 81) / 2 = 60.5.
		ChartText chartLabel3 = new ChartText(
				pTransform1,
				theLabelFont,
				"Profits",
				ChartCalendar.getCalendarMsecs(xValues[1]),
				(groupBarData[0][1] + groupBarData[1][1]) / 2.0,
				1);
		chartLabel3.setColor(Color.white);
		chartLabel3.setYJust(1);
		gWG.addChartObject(chartLabel3);

		// At the fourth point row 0 (56) lies above row 1 (44), so the gap there is labelled a
		// loss, placed at (56 + 44) / 2 = 50.
		ChartText chartLabel4 = new ChartText(
				pTransform1,
				theLabelFont,
				"Loss",
				ChartCalendar.getCalendarMsecs(xValues[3]),
				(groupBarData[0][3] + groupBarData[1][3]) / 2.0,
				1);
		chartLabel4.setColor(Color.white);
		chartLabel4.setYJust(1);
		gWG.addChartObject(chartLabel4);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"The Line Gap chart is useful for emphasizing the difference between two lines.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);

		DataToolTip datatooltip = new DataToolTip(gWG);

		TimeLabel xValueTemplate = new TimeLabel(21);

		datatooltip.setXValueTemplate(xValueTemplate);
		// Only an x template is set on this tooltip; no y template is given.
		datatooltip.setDataToolTipFormat(3);
		datatooltip.getToolTipSymbol().setColor(Color.green);
		datatooltip.addDataToolTipListener();

	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	public void SaveJPEG() {
		String filename = "LineGap.jpg";

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// The default name is replaced and the image rendered and saved only when process returns
		// true.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();

			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
