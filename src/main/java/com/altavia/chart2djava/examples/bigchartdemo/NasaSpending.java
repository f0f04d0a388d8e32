/*
 * Builds a dark-themed bar chart of one simulated value per year, 1959 to 2004, on a time axis.
 * The constructor fills a calendar array and a value array and wraps them in a TimeSimpleDataset.
 * It scales a TimeCoordinates from that dataset, forces the y start to zero, and hangs every axis,
 * label, grid, bar plot, legend and title on that one coordinate system. Twelve bars get a second
 * attribute, and the legend reuses both attribute objects so its swatches match the bars.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/**
 * Yearly space agency spending from 1959 to 2004 as bars on a time axis, one bar per year, the
 * Apollo years picked out in a second colour.
 */
public class NasaSpending extends ChartView {

	static final long serialVersionUID = -5503718924466219078L;

	ChartView chartVu = this;

	public NasaSpending() {

		// 46 entries cover 1959 through 2004, since 1959 + 45 = 2004; y1[i] belongs to x1[i].
		int numYears = 46;
		int firstYear = 1959;
		GregorianCalendar[] x1 = new GregorianCalendar[numYears];
		double[] y1 = new double[numYears];
		for (int i = 0; i < numYears; i++) {
			// Each bar stands on July 1 of its year, midway between the year ticks.
			x1[i] = new GregorianCalendar(firstYear + i, 6, 1);
			// A slow rise from 4 with a peak of about 30 in 1966, in billions of constant dollars.
			double t = (i - 7) / 3.0;
			// A bump centred on i = 7 (1966) with a spread of three years, added to a straight
			// rise of 0.25 a year. Traced: i = 7 gives t = 0 and 4 + 1.75 + 24 = 29.75; i = 0
			// gives t ≈ -2.33 and about 4.1; i = 45 gives t ≈ 12.7, where the bump has vanished,
			// so about 15.25.
			y1[i] = 4.0 + 0.25 * i + 24.0 * Math.exp(-t * t);
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("NASA Budget", x1, y1);

		TimeCoordinates pTransform1 = new TimeCoordinates();
		pTransform1.autoScale(Dataset1, 2, 2);
		// Comes after autoScale so it replaces the y start chosen from the data; the bars then
		// rise from zero rather than from near the smallest value, about 4.1.
		pTransform1.setScaleStartY(0.0);
		pTransform1.setGraphBorderDiagonal(0.10, 0.15, 0.92, 0.80);

		// The view gets a two-colour backdrop and the plot area a black one; the axes, labels and
		// titles below are all set to white to stand out against them.
		Background graphbackground = new Background(pTransform1, 0, new Color(10, 20, 60),
				new Color(60, 80, 140), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.black);
		chartVu.addChartObject(plotbackground);

		TimeAxis xAxis = new TimeAxis(pTransform1);
		xAxis.setColor(Color.white);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.white);
		chartVu.addChartObject(yAxis);

		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(50);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setColor(Color.white);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setColor(Color.white);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Billions of Constant Dollars");
		yaxistitle.setColor(Color.white);
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.darkGray);
		chartVu.addChartObject(ygrid);

		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(100, 149, 237));
		attrib1.setFillFlag(true);
		ChartAttribute apolloAttrib = new ChartAttribute(Color.black, 1.0, 0, new Color(255, 200, 0));
		apolloAttrib.setFillFlag(true);

		// Bars are 9 months wide, centred on their dates.
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1,
				ChartCalendar.getCalendarWidthValue(GregorianCalendar.MONTH, 9.0), 0.0, attrib1, 1);
		// Indices 2 to 13 are the years 1961 to 1972.
		for (int i = 1961 - firstYear; i <= 1972 - firstYear; i++) {
			// Each of the 12 indices, 2 through 13, gets the Apollo attribute; every other bar
			// keeps attrib1.
			thePlot1.setSegmentAttributes(i, apolloAttrib);
		}
		chartVu.addChartObject(thePlot1);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.white, 1.0, 0);
		legendAttributes.setFillFlag(false);
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(0.65, 0.18, 0.25, 0.12, legendAttributes, 1);
		legend.addLegendItem("Apollo program, 1961-1972", 9, apolloAttrib, legendFont);
		legend.addLegendItem("Other years", 9, attrib1, legendFont);
		// The legend text is forced to white; the legend box itself is neither outlined nor
		// filled, because both flags were cleared above.
		legend.setLegendItemUniformTextColor(Color.white);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "NASA Spending per Year, 1959-2004");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"A yearly series drawn as bars on a time axis. Data is simulated.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		chartVu.addChartObject(footer);
	}
}
