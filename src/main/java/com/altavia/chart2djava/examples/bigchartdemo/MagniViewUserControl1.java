package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * A noisy 400-point signal with a magnifier: an inset, drawn in a second coordinate system over the
 * empty top of the plot, shows the 31 samples around the mouse's x position, and follows the mouse
 * as it moves over the plot.
 */
public class MagniViewUserControl1 extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 6638212904371560317L;
	ChartView gWG = this;
	int numPoints = 400;
	double[] x1 = new double[numPoints];
	double[] y1 = new double[numPoints];
	/**
	 * The samples shown in the inset; the mouse handler copies them from x1 and y1.
	 */
	int windowPoints = 31;
	/**
	 * The main chart, and the inset whose scale the mouse-motion handler sets.
	 */
	CartesianCoordinates pTransform1, pTransform2;

	public MagniViewUserControl1()
	{
		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		Font insetFont = new Font("SansSerif", Font.PLAIN, 10);
		double ymin = Double.MAX_VALUE, ymax = -Double.MAX_VALUE;
		for (int i = 0; i < numPoints; i++)
		{
			x1[i] = i;
			y1[i] = 50.0 + 30.0 * Math.sin(i / 40.0) + 6.0 * (0.5 - ChartSupport.getRandomDouble());
			ymin = Math.min(ymin, y1[i]);
			ymax = Math.max(ymax, y1[i]);
		}
		SimpleDataset Dataset1 = new SimpleDataset("Signal", x1, y1);
		// Holds only the window's samples, so the inset's line never reaches past its scale.
		SimpleDataset Dataset2 = new SimpleDataset("Magnified", new double[windowPoints],
				new double[windowPoints]);

		// The y scale reaches 0.9 of the data range above the data, leaving the top of the plot
		// free for the inset. The plot-area fractions are kept for the mouse handler.
		final double plotLeft = 0.10, plotRight = 0.92;
		pTransform1 = new CartesianCoordinates(0, 0);
		pTransform1.setCoordinateBounds(0.0, ymin - 5.0, numPoints - 1, ymax + 0.9 * (ymax - ymin));
		pTransform1.setGraphBorderDiagonal(plotLeft, 0.12, plotRight, 0.88);
		pTransform2 = new CartesianCoordinates(0, 0);
		pTransform2.setGraphBorderDiagonal(0.30, 0.15, 0.72, 0.42);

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
		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Sample");
		gWG.addChartObject(xaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		gWG.addChartObject(ygrid);

		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1,
				new ChartAttribute(Color.blue, 1.0, 0));
		gWG.addChartObject(thePlot1);

		// The inset: a tinted plot-area background, small axes, and the window's samples.
		ChartAttribute insetAttrib = new ChartAttribute(Color.red, 2.0, 0);
		Background insetbackground = new Background(pTransform2, 1, new Color(255, 255, 225));
		gWG.addChartObject(insetbackground);
		LinearAxis xAxis2 = new LinearAxis(pTransform2, 0);
		gWG.addChartObject(xAxis2);
		LinearAxis yAxis2 = new LinearAxis(pTransform2, 1);
		gWG.addChartObject(yAxis2);
		NumericAxisLabels xAxisLab2 = new NumericAxisLabels(xAxis2);
		xAxisLab2.setTextFont(insetFont);
		gWG.addChartObject(xAxisLab2);
		NumericAxisLabels yAxisLab2 = new NumericAxisLabels(yAxis2);
		yAxisLab2.setTextFont(insetFont);
		gWG.addChartObject(yAxisLab2);
		SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform2, Dataset2, insetAttrib);
		gWG.addChartObject(thePlot2);
		ChartText insetCaption = new ChartText(pTransform2, insetFont, "Magnified view", 0.5, 0.0, 4);
		insetCaption.setXJust(1);
		insetCaption.setYJust(0);
		gWG.addChartObject(insetCaption);

		// Copies the samples around xcentre into the inset's dataset and sets the inset's scale
		// to them. Near either end the window stops at the data's first or last sample.
		class Magnifier extends MouseMotionAdapter
		{
			void magnify(double xcentre)
			{
				int first = (int) Math.round(xcentre) - windowPoints / 2;
				first = Math.max(0, Math.min(numPoints - windowPoints, first));
				double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
				for (int k = 0; k < windowPoints; k++)
				{
					Dataset2.setDataPoint(k, x1[first + k], y1[first + k]);
					lo = Math.min(lo, y1[first + k]);
					hi = Math.max(hi, y1[first + k]);
				}
				pTransform2.setScaleStartX(x1[first]);
				pTransform2.setScaleStopX(x1[first + windowPoints - 1]);
				pTransform2.setScaleStartY(lo - 1.0);
				pTransform2.setScaleStopY(hi + 1.0);
				gWG.repaint();
			}

			// The mouse pixel becomes a data x value through the plot area's fractions of the
			// view's width and the main scale; outside the plot area the inset stays as it is.
			@Override
			public void mouseMoved(MouseEvent event)
			{
				double fx = (event.getX() / (double) gWG.getWidth() - plotLeft) / (plotRight - plotLeft);
				if (fx < 0.0 || fx > 1.0)
					return;
				double startx = pTransform1.getScaleStartX();
				magnify(startx + fx * (pTransform1.getScaleStopX() - startx));
			}
		}
		Magnifier magnifier = new Magnifier();
		magnifier.magnify(numPoints / 2.0);
		gWG.addMouseMotionListener(magnifier);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Magniview: the Inset Magnifies the Data under the Mouse");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"Move the mouse over the plot; the inset follows it, showing the 31 samples around its position.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);
	}
}
