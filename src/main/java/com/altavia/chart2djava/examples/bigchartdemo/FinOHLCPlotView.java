package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.OHLCPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/**
 * FinOHLCPlotView - a chart panel with an open-high-low-close plot of 50 days of simulated stock
 * prices on a five-day-week time axis.
 */
public class FinOHLCPlotView extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = -6027713345198752203L;
	ChartView gWG = this;
	int nNumPnts = 50;
	int weekmode = 1; // five-day week: weekends are skipped by the dates and squeezed out of the scale
	GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
	/**
	 * Row 0 open, 1 high, 2 low, 3 close; one column per trading day.
	 */
	double[][] stockPriceData = new double[4][nNumPnts];

	public FinOHLCPlotView()
	{
		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		GregorianCalendar currentdate = ChartCalendar.calendarDaysAdd(new GregorianCalendar(), 1L, weekmode);
		double close = 40.0;
		for (int i = 0; i < nNumPnts; i++)
		{
			xValues[i] = (GregorianCalendar) currentdate.clone();
			// The open lies within 1 of the previous close; the close moves on by a step in
			// (-1.5, 1.5]. High and low are built from the larger and smaller of the two, so
			// low <= open, close <= high on every day.
			double open = close + 2.0 * (0.5 - ChartSupport.getRandomDouble());
			close = open + 3.0 * (0.5 - ChartSupport.getRandomDouble());
			stockPriceData[0][i] = open;
			stockPriceData[1][i] = Math.max(open, close) + 1.0 * ChartSupport.getRandomDouble();
			stockPriceData[2][i] = Math.min(open, close) - 1.0 * ChartSupport.getRandomDouble();
			stockPriceData[3][i] = close;
			currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);
		}
		TimeGroupDataset Dataset1 = new TimeGroupDataset("Stock Data", xValues, stockPriceData);

		TimeCoordinates pTransform1 = new TimeCoordinates();
		// Set before autoScale so the scale is built for the five-day week.
		pTransform1.setWeekType(weekmode);
		pTransform1.autoScale(Dataset1, 1, 1);
		pTransform1.setGraphBorderDiagonal(0.13, 0.15, 0.90, 0.85);

		Background graphbackground1 = new Background(pTransform1, 0,
				new Color(20, 60, 110), new Color(5, 15, 40), 1);
		gWG.addChartObject(graphbackground1);
		Background plotbackground1 = new Background(pTransform1, 1, Color.white);
		gWG.addChartObject(plotbackground1);

		TimeAxis xAxis1 = new TimeAxis(pTransform1);
		xAxis1.setColor(Color.white);
		gWG.addChartObject(xAxis1);
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		yAxis1.setColor(Color.white);
		gWG.addChartObject(yAxis1);

		TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setColor(Color.white);
		gWG.addChartObject(xAxisLab1);
		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setAxisLabelsFormat(8);
		yAxisLab1.setColor(Color.white);
		gWG.addChartObject(yAxisLab1);

		AxisTitle yaxistitle = new AxisTitle(yAxis1, theFont, "Share Price");
		yaxistitle.setColor(Color.white);
		gWG.addChartObject(yaxistitle);

		Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
		xgrid1.setColor(Color.lightGray);
		gWG.addChartObject(xgrid1);
		Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
		ygrid1.setColor(Color.lightGray);
		gWG.addChartObject(ygrid1);

		// Each bar is three quarters of a day wide: a high-low line with open and close ticks.
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0);
		OHLCPlot thePlot1 = new OHLCPlot(pTransform1, Dataset1,
				ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR, 0.75), attrib1);
		gWG.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 20);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Open-High-Low-Close Plot of Daily Share Prices");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"The tick on the left of each bar is the open, the tick on the right the close; weekends are left out.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);

		DataToolTip datatooltip = new DataToolTip(gWG);
		datatooltip.setXValueTemplate(new TimeLabel(21));
		datatooltip.setYValueTemplate(new NumericLabel(8, 2));
		ChartSymbol toolTipSymbol = new ChartSymbol(null, 1, new ChartAttribute(Color.black));
		toolTipSymbol.setSymbolSize(5.0);
		datatooltip.setToolTipSymbol(toolTipSymbol);
		datatooltip.setDataToolTipFormat(3);
		datatooltip.addDataToolTipListener();
	}
}
