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
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;

/**
 * Four sensor readings logged over 48 hours. Each reading has its own coordinate system, so each
 * gets its own Y axis; the axes stand side by side, drawn in the colour of their line.
 */
public class MultipleAxes extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 7351240986612045213L;
	ChartView gWG = this;
	Font theFont;
	int numPoints = 49;
	double[] x1 = new double[numPoints];
	/**
	 * Row 0 temperature (C), row 1 pressure (kPa), row 2 humidity (%), row 3 flow (l/min).
	 */
	double[][] y1 = new double[4][numPoints];

	public MultipleAxes()
	{
		super();
		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Random walks around four very different levels, one point per hour.
		y1[0][0] = 22.0;
		y1[1][0] = 101.0;
		y1[2][0] = 55.0;
		y1[3][0] = 2.5;
		for (int i = 1; i < numPoints; i++)
		{
			x1[i] = i;
			y1[0][i] = y1[0][i - 1] + 1.0 * (0.5 - ChartSupport.getRandomDouble());
			y1[1][i] = y1[1][i - 1] + 0.4 * (0.5 - ChartSupport.getRandomDouble());
			y1[2][i] = y1[2][i - 1] + 4.0 * (0.5 - ChartSupport.getRandomDouble());
			y1[3][i] = Math.max(0.0, y1[3][i - 1] + 0.5 * (0.5 - ChartSupport.getRandomDouble()));
		}

		Color[] colors = { Color.blue, Color.red, new Color(0, 140, 0), Color.magenta };
		String[] names = { "Temperature (C)", "Pressure (kPa)", "Humidity (%)", "Flow (l/min)" };
		CartesianCoordinates[] transforms = new CartesianCoordinates[4];
		ChartAttribute[] attribs = new ChartAttribute[4];
		SimpleLinePlot[] plots = new SimpleLinePlot[4];

		// All four systems share one x vector and one plot rectangle; only their y scales differ.
		// The 0.35 left edge leaves room for the three axes left of the plot.
		for (int j = 0; j < 4; j++)
		{
			SimpleDataset dataset = new SimpleDataset(names[j], x1, y1[j]);
			transforms[j] = new CartesianCoordinates(0, 0);
			transforms[j].autoScale(dataset, 2, 2);
			transforms[j].setGraphBorderDiagonal(0.35, 0.15, 0.90, 0.72);
			attribs[j] = new ChartAttribute(colors[j], 2.0, 0);
			plots[j] = new SimpleLinePlot(transforms[j], dataset, attribs[j]);
		}
		CartesianCoordinates pTransform1 = transforms[0];

		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setLineWidth(2.0);
		gWG.addChartObject(xAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		gWG.addChartObject(xAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Hours");
		gWG.addChartObject(xaxistitle);

		// The first three y axes stand left of the plot, 0.17 of the x range apart (about 0.09 of
		// the view's width); the fourth stands at the right end of the x axis, ticks outward.
		double startx = pTransform1.getScaleStartX();
		double rangex = pTransform1.getScaleStopX() - startx;
		LinearAxis yAxis1 = null;
		for (int j = 0; j < 4; j++)
		{
			LinearAxis yAxis = new LinearAxis(transforms[j], 1);
			if (j < 3)
				yAxis.setAxisIntercept(startx - 0.17 * j * rangex);
			else
			{
				yAxis.setAxisIntercept(startx + rangex);
				yAxis.setAxisTickDir(2);
			}
			yAxis.setChartObjAttributes(attribs[j]);
			gWG.addChartObject(yAxis);
			if (j == 0)
				yAxis1 = yAxis;

			NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
			yAxisLab.setTextFont(theFont);
			yAxisLab.setColor(colors[j]);
			gWG.addChartObject(yAxisLab);
		}

		Grid xgrid = new Grid(xAxis, yAxis1, 0, 0);
		xgrid.setColor(Color.lightGray);
		gWG.addChartObject(xgrid);

		for (int j = 0; j < 4; j++)
			gWG.addChartObject(plots[j]);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.gray, 1.0, 0);
		legendAttributes.setLineFlag(false);
		StandardLegend legend = new StandardLegend(0.10, 0.86, 0.80, 0.06, legendAttributes, 0);
		for (int j = 0; j < 4; j++)
			legend.addLegendItem(names[j], 8, plots[j], legendFont);
		gWG.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Four Sensor Readings, Each Against Its Own Y Axis");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"Every line has its own coordinate system; its axis is drawn in the line's colour.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);
	}
}
