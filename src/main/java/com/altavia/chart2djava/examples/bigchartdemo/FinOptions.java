/*
 * Computes the profit at expiry of a long call, a long put and their sum at 41 share prices, and
 * draws them as three line plots on one shared scale. One loop fills all four arrays, and each
 * curve is wrapped in its own dataset. The array of all three datasets sets the scale, so every
 * curve fits. Axes, grids, a zero-profit line, the plots, titles and a legend built from the plots
 * are then added to the view in that order.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;

/**
 * Chart view of the profit at expiry of three option positions on one share with a strike of 50:
 * a long call, a long put and a straddle (the call and the put bought together), against the
 * price of the share at expiry.
 */
public class FinOptions extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 3318842650271938459L;
	/**
	 * Alias of this view; every chart object is added through it.
	 */
	ChartView gWG = this;

	public FinOptions()
	{
		// Forty-one points give share prices 30 to 70 inclusive, twenty on either side of the
		// strike.
		int nnumpnts = 41;
		double strike = 50.0;
		// The footer text repeats these premiums and the 7 break-even distance (4 + 3), so
		// changing them means editing that text as well.
		double callPremium = 4.0;
		double putPremium = 3.0;
		double[] x1 = new double[nnumpnts];
		double[] call = new double[nnumpnts];
		double[] put = new double[nnumpnts];
		double[] straddle = new double[nnumpnts];
		// Share prices 30 to 70 in steps of 1. Each position pays its intrinsic value at expiry
		// less the premium paid, so the call breaks even at 54, the put at 47, and the straddle
		// at 43 and 57.
		for (int i = 0; i < nnumpnts; i++)
		{
			x1[i] = 30.0 + i;
			// At price 60, call = max(10, 0) - 4 = 6. At 40, call = 0 - 4 = -4, which is its floor
			// for every price at or below the strike.
			call[i] = Math.max(x1[i] - strike, 0.0) - callPremium;
			// At price 40, put = 10 - 3 = 7. Above 50 the put stays at -3.
			put[i] = Math.max(strike - x1[i], 0.0) - putPremium;
			// At 50 both intrinsic values are 0, so the straddle is -7, its lowest point. At 30 it
			// is (0 - 4) + (20 - 3) = 13.
			straddle[i] = call[i] + put[i];
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		SimpleDataset Dataset1 = new SimpleDataset("Long Call", x1, call);
		SimpleDataset Dataset2 = new SimpleDataset("Long Put", x1, put);
		SimpleDataset Dataset3 = new SimpleDataset("Straddle", x1, straddle);
		SimpleDataset[] DatasetArray = { Dataset1, Dataset2, Dataset3 };

		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		// Scaling over all three datasets covers x from 30 to 70 and y from -7 (the straddle at
		// the strike) to 17 (the put at 30).
		pTransform1.autoScale(DatasetArray, 2, 2);
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.80);

		Background background = new Background(pTransform1, 0,
				new Color(0, 70, 60), new Color(0, 25, 20), 1);
		gWG.addChartObject(background);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setColor(Color.white);
		gWG.addChartObject(xAxis);
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.white);
		gWG.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(8);
		xAxisLab.setColor(Color.white);
		gWG.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setAxisLabelsFormat(8);
		yAxisLab.setColor(Color.white);
		gWG.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Share Price at Expiry");
		xaxistitle.setColor(Color.white);
		gWG.addChartObject(xaxistitle);
		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Profit per Share");
		yaxistitle.setColor(Color.white);
		gWG.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.gray);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.gray);
		gWG.addChartObject(ygrid);

		// The break-even line at zero profit, in data values, across the data's price range.
		ChartShape breakEven = new ChartShape(pTransform1, new Line2D.Double(x1[0], 0.0,
				x1[nnumpnts - 1], 0.0), 1, 0.0, 0.0, 1, 0);
		// The line's ends come from x1[0] and x1[nnumpnts - 1], so it follows the price range if
		// the point count or the start price changes.
		breakEven.setChartObjAttributes(new ChartAttribute(Color.white, 1.0, 0));
		breakEven.setLineStyle(6);
		gWG.addChartObject(breakEven);

		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
				new ChartAttribute(Color.cyan, 3.0, 0));
		gWG.addChartObject(thePlot1);
		SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset2,
				new ChartAttribute(Color.orange, 3.0, 0));
		gWG.addChartObject(thePlot2);
		SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1, Dataset3,
				new ChartAttribute(Color.yellow, 3.0, 0));
		gWG.addChartObject(thePlot3);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Profit at Expiry of Call, Put and Straddle Positions (Strike $50)");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"Call premium $4, put premium $3; the straddle gains once the price moves $7 from the strike.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0);
		// The legend box is drawn without an outline.
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(0.40, 0.17, 0.20, 0.15, legendAttributes, 1);
		// Legend items are given the plot objects themselves, in the order call, put, straddle.
		legend.addLegendItem("Long Call", 8, thePlot1, legendFont);
		legend.addLegendItem("Long Put", 8, thePlot2, legendFont);
		legend.addLegendItem("Straddle", 8, thePlot3, legendFont);
		legend.setLegendItemUniformTextColor(Color.white);
		gWG.addChartObject(legend);
	}
}
