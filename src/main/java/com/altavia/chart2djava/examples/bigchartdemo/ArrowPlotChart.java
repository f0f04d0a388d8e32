package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Arrow;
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

import java.awt.Color;
import java.awt.Font;

/**
 * A vector field drawn as arrows: at each point of a 9 x 9 grid an Arrow shape is placed, turned to
 * the direction of the local flow of a spiral vortex, longer and redder where the flow is faster.
 */
public class ArrowPlotChart extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 5873160194423765018L;
	ChartView gWG = this;
	Font theFont;

	public ArrowPlotChart()
	{
		super();
		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Equal x and y ranges keep the plot area close to square, so an angle in data units is
		// close to the same angle on the screen.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		pTransform1.setCoordinateBounds(-5.0, -5.0, 5.0, 5.0);
		pTransform1.setGraphBorderDiagonal(0.20, 0.12, 0.80, 0.85);

		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);
		Background plotbackground = new Background(pTransform1, 1, new Color(240, 245, 255));
		gWG.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setAxisIntercept(-5.0);
		gWG.addChartObject(xAxis);
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setAxisIntercept(-5.0);
		gWG.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		gWG.addChartObject(xAxisLab);
		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		gWG.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "X (m)");
		gWG.addChartObject(xaxistitle);
		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Y (m)");
		gWG.addChartObject(yaxistitle);

		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		xgrid.setColor(Color.lightGray);
		gWG.addChartObject(xgrid);
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		gWG.addChartObject(ygrid);

		// Flow of a spiral vortex: u = 0.3x - y, v = x + 0.3y. The fastest point is a corner of
		// the grid, |(4,4)| * sqrt(1.09), about 5.9.
		double maxspeed = Math.sqrt(32.0 * 1.09);
		for (int i = -4; i <= 4; i++)
		{
			for (int j = -4; j <= 4; j++)
			{
				double u = 0.3 * i - j;
				double v = i + 0.3 * j;
				double speed = Math.sqrt(u * u + v * v);
				// No direction at the centre of the vortex.
				if (speed == 0.0)
					continue;
				double ratio = speed / maxspeed;

				// A new Arrow per point, since each has its own length.
				Arrow arrowshape = new Arrow();
				arrowshape.setArrowScaleFactor(2.0);
				arrowshape.setArrowShaftLength(5.0 + 10.0 * ratio);

				// The arrow shape is in pixels (0) and anchored at the grid point in data values
				// (1). The unrotated arrow points along +x; the rotation, in degrees counter-
				// clockwise, is the flow's angle.
				ChartShape arrowObject = new ChartShape(pTransform1, arrowshape.getArrowShape(), 0,
						i, j, 1, 0);
				arrowObject.setShapeRotation(Math.toDegrees(Math.atan2(v, u)));
				Color arrowColor = new Color((int) (255 * ratio), 0, (int) (255 * (1.0 - ratio)));
				ChartAttribute arrowAttrib = new ChartAttribute(arrowColor, 1.0, 0, arrowColor);
				arrowAttrib.setFillFlag(true);
				arrowObject.setChartObjAttributes(arrowAttrib);
				gWG.addChartObject(arrowObject);
			}
		}

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Vector Field of a Spiral Vortex Drawn with Arrows");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"Each arrow points along the local flow; longer and redder arrows mark faster flow.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);
	}
}
