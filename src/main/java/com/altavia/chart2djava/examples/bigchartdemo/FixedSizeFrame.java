/*
 * A Swing panel with no layout manager that holds one line chart at fixed pixel bounds. The inner
 * chart class builds its whole chart in its constructor, using a scale fitted to random data. The
 * outer constructor switches the layout off, creates the chart, gives it its bounds and adds it,
 * so the chart has a size before it is placed in the panel.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;

/**
 * A container with a null layout holding one line chart at fixed bounds, so the chart keeps its
 * size and place however the window is resized.
 */
public class FixedSizeFrame extends JPanel
{
	static final long serialVersionUID = -1964028733306712859L;

	/**
	 * The single chart, created in the constructor. As an inner, non-static class it can only be
	 * created with an enclosing FixedSizeFrame.
	 */
	FixedSizeChart fixedsizechart;

	/**
	 * The line chart: 60 points of a slow sine with noise.
	 */
	class FixedSizeChart extends com.altavia.chart2djava.ChartView
	{
		static final long serialVersionUID = -1964028733306712860L;
		/**
		 * Alias of this chart; every chart object is added through it.
		 */
		ChartView gWG = this;

		public FixedSizeChart()
		{
			int numPoints = 60;
			double[] x1 = new double[numPoints];
			double[] y1 = new double[numPoints];
			for (int i = 0; i < numPoints; i++)
			{
				x1[i] = i;
				// sin(i / 8.0) repeats every 16π, about 50.3 points, so 60 points show a little
				// over one cycle around 20. If the random value lies in [0, 1], the noise term
				// adds at most plus or minus 2.
				y1[i] = 20.0 + 10.0 * Math.sin(i / 8.0) + 4.0 * (0.5 - ChartSupport.getRandomDouble());
			}
			Font theFont = new Font("SansSerif", Font.BOLD, 12);
			SimpleDataset Dataset1 = new SimpleDataset("Output", x1, y1);

			CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
			// The scale is fitted to this run's random data, so the axis range can differ from one
			// run to the next.
			pTransform1.autoScale(Dataset1, 2, 2);
			pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.80);

			Background background = new Background(pTransform1, 0, Color.white);
			gWG.addChartObject(background);

			LinearAxis xAxis = new LinearAxis(pTransform1, 0);
			gWG.addChartObject(xAxis);
			LinearAxis yAxis = new LinearAxis(pTransform1, 1);
			gWG.addChartObject(yAxis);
			NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
			xAxisLab.setTextFont(theFont);
			gWG.addChartObject(xAxisLab);
			NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
			yAxisLab.setTextFont(theFont);
			gWG.addChartObject(yAxisLab);
			AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Minute");
			gWG.addChartObject(xaxistitle);
			AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Output (kW)");
			gWG.addChartObject(yaxistitle);

			Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
			xgrid.setColor(Color.lightGray);
			gWG.addChartObject(xgrid);
			Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
			ygrid.setColor(Color.lightGray);
			gWG.addChartObject(ygrid);

			SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
					new ChartAttribute(Color.blue, 2.0, 0));
			gWG.addChartObject(thePlot1);

			Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
			// The pixel size in this title must match the bounds set in FixedSizeFrame; change
			// both together.
			ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
					"Fixed Size Graph (560 x 400 pixels)");
			mainTitle.setTitleType(0);
			mainTitle.setTitlePosition(0);
			gWG.addChartObject(mainTitle);

			ChartTitle footer = new ChartTitle(pTransform1, theFont,
					"The graph keeps its size when the window is resized.");
			footer.setTitleType(2);
			footer.setTitlePosition(0);
			footer.setTitleOffset(8.0);
			gWG.addChartObject(footer);
		}
	}

	public FixedSizeFrame()
	{
		// With no layout manager the chart keeps the bounds given here; the grey container
		// around it takes up the rest of the window.
		this.setLayout(null);
		this.setBackground(Color.lightGray);
		fixedsizechart = new FixedSizeChart();
		// The chart covers pixels 20 to 580 across and 20 to 420 down. With no layout manager, a
		// window smaller than that cuts it off.
		fixedsizechart.setBounds(20, 20, 560, 400);
		this.add(fixedsizechart);
	}
}
