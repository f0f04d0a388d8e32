/*
 * Draws two stacked month-by-day cell grids in one view, with selected day cells recoloured. The
 * constructor calls InitializeChart, which runs TopPlot and then BottomPlot. Each of these builds
 * its own dataset of 31 columns by month rows, its own coordinate system in a separate vertical
 * band, and its own axes, labels and caption. TopPlot also adds the gradient graph background, the
 * legend, the main title and the footer for the whole view, so the two methods share nothing but
 * the view they add to.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.CellPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

public class BushGuardRecords extends ChartView {

	public BushGuardRecords() {
		super();
		InitializeChart();
	}

	static final long serialVersionUID = -2467636753008860613L;

	public void TopPlot() {

		ChartView chartVu = this;
		// 248 cells are 8 month rows of 31 day columns.
		int ngroups = 3, numpnts = 248;

		// One cell per day: x is the day of the month, y the month row.

		double x1[] = new double[numpnts];

		double y1[][] = new double[ngroups][numpnts];

		for (int i = 0; i < numpnts; i++) {
			// Point i lands in column i % 31 and row i / 31. For example, i = 34 gives x = 3.6 and
			// y = 1.1. The x range 0.5 to 31.5 holds 31 columns, and the y range 0 to 8 holds 8
			// rows.
			x1[i] = .6 + (i % 31);
			y1[0][i] = .1 + (i / 31);
			// Groups 1 and 2 hold the same 0.8 for every cell; only group 0 changes from row to
			// row.
			y1[1][i] = .8;
			y1[2][i] = .8;
		}

		GroupDataset Dataset1 = new GroupDataset("First", x1, y1);

		CartesianCoordinates pTransform1 = new CartesianCoordinates(.5, 0,
				31.5, 8.0);

		// This band runs from 0.125 to 0.45 down the view, and BottomPlot uses 0.525 to 0.8, so
		// the two grids do not overlap.
		pTransform1.setGraphBorderDiagonal(.15, .125, .95, .45);

		Background graphbackground1 = new Background(pTransform1, 0,
				Color.white, Color.gray, 1);
		chartVu.addChartObject(graphbackground1);

		Background plotbackground1 = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground1);

		// Make the X Axis.
		LinearAxis xAxis1 = new LinearAxis(pTransform1, 0);
		// The x axis is placed at the top edge of the scale, y = 8.
		xAxis1.setAxisIntercept(pTransform1.getScaleStopY());
		xAxis1.setAxisTickSpace(1);
		xAxis1.setAxisMinorTicksPerMajor(5);
		xAxis1.setAxisTickOrigin(5.0);
		xAxis1.setAxisTickDir(2);
		xAxis1.setAxisMajorTickLength(0);
		xAxis1.setChartObjEnable(2);
		chartVu.addChartObject(xAxis1);

		// Make the Y Axis.
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		yAxis1.setAxisTickSpace(1);
		yAxis1.setAxisMinorTicksPerMajor(1);
		yAxis1.setAxisIntercept(0); // x = 0.0 in world coordinates
		yAxis1.setAxisTickOrigin(0.5);
		yAxis1.setAxisTickDir(0);
		yAxis1.setChartObjEnable(2);
		chartVu.addChartObject(yAxis1);

		// Make the x Axis labels.
		NumericAxisLabels xAxisLab1 = new NumericAxisLabels(xAxis1);
		xAxisLab1.setLineColor(Color.black);
		xAxisLab1.setAxisLabelsDir(2);
		xAxisLab1.setAxisLabelsEnds(4);
		chartVu.addChartObject(xAxisLab1);

		// Make the y Axis Labels.
		Font boldFont = new Font("SansSerif", Font.BOLD, 12);
		StringAxisLabels yAxisLab1 = new StringAxisLabels(yAxis1);
		String[] Months72 = { "Dec", "Nov", "Oct", "Sept", "Aug", "July",
				"June", "May" };
		// The label count 8 matches both the array length and the 8 rows of the y scale.
		yAxisLab1.setAxisLabels(boldFont, 0, 0, 7, Color.black, Months72,
				8);
		yAxisLab1.setOverlapLabelMode(0);
		yAxisLab1.setAxisLabelsDir(0);
		chartVu.addChartObject(yAxisLab1);

		Color cornsilk = new Color(255, 248, 220);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1, 0, cornsilk);

		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);

		ChartAttribute assignedDutyAttrib = new ChartAttribute(Color.black, 1,
				0, Color.red);

		// Segment numbers are point indexes, row * 31 + column. For example, 68 is row 2, column
		// 6. Each index must be below 248.
		int[] assignedDuty = { 34, 35, 68, 69 };

		for (int j = 0; j < assignedDuty.length; j++) {
			thePlot1.setSegmentAttributes(assignedDuty[j], assignedDutyAttrib);
		}

		ChartAttribute daysCreditedAttrib = new ChartAttribute(Color.black, 1,
				0, Color.blue);

		int[] daysCredited = { 41, 42, 43, 44, 89, 90 };

		for (int j = 0; j < daysCredited.length; j++) {
			thePlot1.setSegmentAttributes(daysCredited[j], daysCreditedAttrib);
		}

		chartVu.addChartObject(thePlot1);

		String captionstring = "1972";
		// The year caption is anchored at the minimum x and maximum y of the axes, the top-left
		// corner of the grid.
		double xpos = xAxis1.getAxisMin();
		double ypos = yAxis1.getAxisMax();
		ChartText caption = new ChartText(pTransform1, boldFont,
				captionstring, xpos, ypos, 1);
		caption.setXJust(2);
		caption.setYJust(0);
		chartVu.addChartObject(caption);

		Color beige = new Color(245, 245, 220);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);

		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1, 0,
				beige);
		legendAttributes.setLineFlag(true);
		legendAttributes.setFillFlag(true);

		// The legend starts at 0.825 down, below the bottom grid's band, which ends at 0.8.
		StandardLegend legend1 = new StandardLegend(0.15, 0.825, 0.70, 0.1,
				legendAttributes, 1);

		// The symbol sizes are set before the two attributes are handed to the legend items below.
		assignedDutyAttrib.setSymbolSize(10.0);
		daysCreditedAttrib.setSymbolSize(10.0);
		legend1.addLegendItem("Duty assigned but no record of attendance",
				1, assignedDutyAttrib, legendFont);
		legend1.addLegendItem("Days credited with Guard service",
				1, daysCreditedAttrib, legendFont);
		chartVu.addChartObject(legend1);

		Font mainTitleFont = new Font("SansSerif", Font.BOLD, 18);
		// The title and footer are built on the top grid's transform but stand for the whole view.
		ChartTitle mainTitle = new ChartTitle(pTransform1, mainTitleFont,
				"White House releases Bush's Guard records");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);

		chartVu.addChartObject(mainTitle);

		Font footerFont = new Font("SansSerif", Font.PLAIN, 14);
		ChartTitle footer = new ChartTitle(pTransform1, footerFont,
				"Graph format courtesy of 'The Boston Globe' published Feb. 11, 2004, Page A1.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);

		chartVu.addChartObject(footer);

	}

	public void BottomPlot() {

		ChartView chartVu = this;
		// 217 cells are 7 month rows of 31 day columns, matching the y range 0 to 7 below.
		int ngroups = 3, numpnts = 217;

		// One cell per day: x is the day of the month, y the month row.

		double x1[] = new double[numpnts];

		double y1[][] = new double[ngroups][numpnts];

		for (int i = 0; i < numpnts; i++) {
			x1[i] = .6 + (i % 31);
			y1[0][i] = .1 + (i / 31);
			y1[1][i] = .8;
			y1[2][i] = .8;
		}

		GroupDataset Dataset1 = new GroupDataset("First", x1, y1);

		CartesianCoordinates pTransform1 = new CartesianCoordinates(.5, 0,
				31.5, 7.0);

		// This is the lower band, leaving a gap from 0.45 to 0.525 under the top grid.
		pTransform1.setGraphBorderDiagonal(.15, .525, .95, .8);

		// Only a plot-area background is added here; the gradient graph background comes from
		// TopPlot.
		Background plotbackground1 = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground1);

		// Make the X Axis.
		LinearAxis xAxis1 = new LinearAxis(pTransform1, 0);
		xAxis1.setAxisIntercept(pTransform1.getScaleStopY());
		xAxis1.setAxisTickSpace(1);
		xAxis1.setAxisMinorTicksPerMajor(5);
		xAxis1.setAxisTickOrigin(5.0);
		xAxis1.setAxisTickDir(0);
		xAxis1.setAxisMajorTickLength(0);
		xAxis1.setChartObjEnable(2);
		chartVu.addChartObject(xAxis1);

		// Make the Y Axis.
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		yAxis1.setAxisTickSpace(1);
		yAxis1.setAxisMinorTicksPerMajor(1);
		yAxis1.setAxisIntercept(0); // x = 0.0 in world coordinates
		yAxis1.setAxisTickOrigin(0.5);
		yAxis1.setAxisTickDir(0);
		yAxis1.setChartObjEnable(2);
		chartVu.addChartObject(yAxis1);

		// Make the x Axis labels.
		NumericAxisLabels xAxisLab1 = new NumericAxisLabels(xAxis1);
		xAxisLab1.setLineColor(Color.black);
		xAxisLab1.setAxisLabelsDir(2);
		xAxisLab1.setAxisLabelsEnds(4);
		chartVu.addChartObject(xAxisLab1);

		// Make the y Axis Labels.
		Font boldFont = new Font("SansSerif", Font.BOLD, 12);
		StringAxisLabels yAxisLab1 = new StringAxisLabels(yAxis1);
		String[] Months73 = { "July", "June", "May", "April", "Mar", "Feb",
				"Jan" };
		// Seven labels for seven rows.
		yAxisLab1.setAxisLabels(boldFont, 0, 0, 7, Color.black, Months73,
				7);
		yAxisLab1.setOverlapLabelMode(0);
		yAxisLab1.setAxisLabelsDir(0);
		chartVu.addChartObject(yAxisLab1);

		Color cornsilk = new Color(255, 248, 220);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1, 0);
		attrib1.setFillColor(cornsilk);

		attrib1.setFillFlag(true);

		CellPlot thePlot1 = new CellPlot(pTransform1, Dataset1, attrib1);

		// Each index must stay below 217. For example, 189 is 6 * 31 + 3, which is row 6, column
		// 3.
		int[] daysCredited = { 1, 2, 4, 8, 9, 10, 11, 15, 16, 17, 18, 20, 21,
				22, 23, 24, 25, 26, 29, 35, 36, 37, 53, 54, 62, 63, 64, 69, 70,
				71, 80, 81, 83, 84, 85, 90, 91, 92, 100, 101, 189, 190, 191,
				193, 194, 195 };

		for (int j = 0; j < daysCredited.length; j++) {
			// Only the fill colour changes per cell; the outline still comes from attrib1.
			thePlot1.setSegmentFillColor(daysCredited[j], Color.blue);
		}

		chartVu.addChartObject(thePlot1);

		String captionstring = "1973";
		double xpos = xAxis1.getAxisMin();
		double ypos = yAxis1.getAxisMax();
		ChartText caption = new ChartText(pTransform1, boldFont,
				captionstring, xpos, ypos, 1);
		caption.setXJust(2);
		caption.setYJust(0);
		chartVu.addChartObject(caption);

	}

	/**
	 * TopPlot runs first, so its backgrounds, legend and titles are added to the view before any
	 * of the lower grid's objects.
	 */
	public void InitializeChart() {

		TopPlot();
		BottomPlot();

	}

}
