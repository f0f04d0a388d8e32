/*
 * Plots twelve monthly percent returns as bars on a fixed scale, with each bar's colour picked
 * from the sign of its value. The constructor first builds x positions 1 to 12 and pairs them with
 * the returns in one dataset. It then adds the backgrounds, axes, labels, grid, bar plot, legend
 * and titles to the view, in that order. The month label array, the returns array and the
 * recolouring loop all rely on the same count of twelve.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Monthly returns of a fund as bars rising from zero: months that gained are green bars above
 * zero, months that lost are red bars below it. The colour of each bar is set from its sign.
 */
public class DownsideUpside extends ChartView {

	static final long serialVersionUID = -1975304826117490362L;

	/**
	 * Alias of this view; every chart object is added through it.
	 */
	ChartView chartVu = this;

	public DownsideUpside() {

		// Must equal the length of returns and the number of month names between the two blank
		// ends of months, because the recolouring loop indexes returns by it.
		int numMonths = 12;
		// Percent return per month, January first.
		double[] returns = {2.4, -1.8, 3.1, 0.9, -3.6, -0.7, 1.5, 4.2, -2.9, 1.1, 2.7, -1.2};
		double[] x1 = new double[numMonths];
		for (int i = 0; i < numMonths; i++) {
			// Month i (counted from 0) sits at x = i + 1. For example May, i = 4, sits at x = 5,
			// under "May", which is entry 5 of months.
			x1[i] = i + 1;
		}
		// The dataset is not autoscaled. The coordinates below fix y to -5..5, which holds every
		// return here, from -3.6 up to 4.2. A value beyond plus or minus 5 would fall outside the
		// scale.
		SimpleDataset Dataset1 = new SimpleDataset("Returns", x1, returns);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 13 so the ticks fall on 0..13 and the month names line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, -5.0, 13.0, 5.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.78);

		Background graphbackground = new Background(pTransform1, 0, new Color(235, 235, 235));
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		// A tick space of 1.0 puts a tick on each whole x value, which is where the month strings
		// are placed.
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		String[] months = {"", "Jan", "Feb", "Mar", "Apr", "May", "Jun",
				"Jul", "Aug", "Sep", "Oct", "Nov", "Dec", ""};
		// Fourteen strings, one for each tick from 0 to 13. The blank first and last entries sit
		// on the scale ends, where no bar stands. The count passed must equal the array length.
		xAxisLab.setAxisLabelsStrings(months, 14);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		// Zero decimal places gives whole-number percent labels on the y axis.
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Return (%)");
		chartVu.addChartObject(yaxistitle);

		// The y grid includes a line at zero, the base of every bar.
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.gray);
		chartVu.addChartObject(ygrid);

		// The two attributes differ only in fill colour, so that colour alone tells up bars from
		// down bars.
		ChartAttribute upAttrib = new ChartAttribute(Color.black, 1.0, 0, new Color(0, 160, 0));
		upAttrib.setFillFlag(true);
		ChartAttribute downAttrib = new ChartAttribute(Color.black, 1.0, 0, new Color(200, 0, 0));
		downAttrib.setFillFlag(true);

		// Bars start at the base value 0.0, so a negative return draws downward.
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1, 0.7, 0.0, upAttrib, 1);
		// The plot is built with upAttrib for every bar, and each bar is then reassigned by sign.
		// February's -1.8 (i = 1) gets downAttrib, April's 0.9 keeps upAttrib, and a return of
		// exactly 0.0 would count as upside.
		for (int i = 0; i < numMonths; i++) {
			thePlot1.setSegmentAttributes(i, returns[i] < 0.0 ? downAttrib : upAttrib);
		}
		// The label template is read, changed and set back, so each bar's value prints with one
		// decimal, such as -3.6.
		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();
		bardatavalue.setTextFont(new Font("SansSerif", Font.BOLD, 10));
		bardatavalue.setDecimalPos(1);
		bardatavalue.setColor(Color.black);
		thePlot1.setPlotLabelTemplate(bardatavalue);
		thePlot1.setShowDatapointValue(true);
		chartVu.addChartObject(thePlot1);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0);
		legendAttributes.setFillFlag(false);
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(0.35, 0.86, 0.30, 0.06, legendAttributes, 0);
		// The legend swatches use the same two attribute objects as the bars.
		legend.addLegendItem("Upside", 9, upAttrib, legendFont);
		legend.addLegendItem("Downside", 9, downAttrib, legendFont);
		legend.setLegendItemUniformTextColor(Color.black);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Monthly Fund Returns: Downside and Upside");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Bars above and below zero, coloured by sign. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
