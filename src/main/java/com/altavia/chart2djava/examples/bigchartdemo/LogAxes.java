package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.LogAxis;
import com.altavia.chart2djava.NumericAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
Create a chart of bare logarithmic axes: three coordinate systems side by side, with a log x
scale, a log y scale, and log scales on both axes.
<div>
<br>
<hr>
This chart shows the following chart classes:
<br> - ChartView,
<br> - ChartTitle,
<br> - LogAxis,
<br> - LinearAxis,
<br> - Background,
<br> - CartesianCoordinates,
<br> - NumericAxisLabels.
<br>
<hr>
</div>

@see CartesianCoordinates
@see LogAxis
@see LinearAxis
@see NumericAxisLabels
*/
public class LogAxes extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = 4407398125530877641L;
	ChartView gWG;
	Font theFont;

	public LogAxes()
	{
		super();
		gWG = this;
		theFont = new Font("SansSerif", Font.BOLD, 12);

		// Scale types: 0 linear, 1 log; the first argument is the x scale, the second the y.
		// Log bounds must be positive.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(1, 0);
		pTransform1.setCoordinateBounds(1.0, 0.0, 10000.0, 100.0);
		CartesianCoordinates pTransform2 = new CartesianCoordinates(0, 1);
		pTransform2.setCoordinateBounds(0.0, 0.1, 100.0, 1000.0);
		CartesianCoordinates pTransform3 = new CartesianCoordinates(1, 1);
		pTransform3.setCoordinateBounds(1.0, 0.01, 100000.0, 100.0);

		// Three plot areas side by side, each with room on its left for the y labels.
		pTransform1.setGraphBorderDiagonal(0.07, 0.15, 0.30, 0.75);
		pTransform2.setGraphBorderDiagonal(0.39, 0.15, 0.62, 0.75);
		pTransform3.setGraphBorderDiagonal(0.72, 0.15, 0.95, 0.75);

		Background background = new Background(pTransform1, 0, Color.white);
		gWG.addChartObject(background);

		// Log x, linear y.
		LogAxis xAxis1 = new LogAxis(pTransform1, 0);
		gWG.addChartObject(xAxis1);
		NumericAxisLabels xAxisLab1 = new NumericAxisLabels(xAxis1);
		xAxisLab1.setTextFont(theFont);
		gWG.addChartObject(xAxisLab1);
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		gWG.addChartObject(yAxis1);
		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setTextFont(theFont);
		gWG.addChartObject(yAxisLab1);

		// Linear x, log y.
		LinearAxis xAxis2 = new LinearAxis(pTransform2, 0);
		gWG.addChartObject(xAxis2);
		NumericAxisLabels xAxisLab2 = new NumericAxisLabels(xAxis2);
		xAxisLab2.setTextFont(theFont);
		gWG.addChartObject(xAxisLab2);
		LogAxis yAxis2 = new LogAxis(pTransform2, 1);
		gWG.addChartObject(yAxis2);
		NumericAxisLabels yAxisLab2 = new NumericAxisLabels(yAxis2);
		yAxisLab2.setTextFont(theFont);
		gWG.addChartObject(yAxisLab2);

		// Log x and log y; the y labels, 0.01 to 100, are written in scientific notation.
		LogAxis xAxis3 = new LogAxis(pTransform3, 0);
		gWG.addChartObject(xAxis3);
		NumericAxisLabels xAxisLab3 = new NumericAxisLabels(xAxis3);
		xAxisLab3.setTextFont(theFont);
		gWG.addChartObject(xAxisLab3);
		LogAxis yAxis3 = new LogAxis(pTransform3, 1);
		gWG.addChartObject(yAxis3);
		NumericAxisLabels yAxisLab3 = new NumericAxisLabels(yAxis3);
		yAxisLab3.setTextFont(theFont);
		yAxisLab3.setAxisLabelsFormat(6);
		gWG.addChartObject(yAxisLab3);

		// Captions centred under each plot area (position type 4: fractions of the plot area,
		// y down, so 1.15 lies below the x labels).
		CartesianCoordinates[] transforms = { pTransform1, pTransform2, pTransform3 };
		String[] captions = { "Log X, Linear Y", "Linear X, Log Y", "Log X, Log Y" };
		for (int i = 0; i < 3; i++)
		{
			ChartText caption = new ChartText(transforms[i], theFont, captions[i], 0.5, 1.15, 4);
			caption.setXJust(1);
			caption.setYJust(1);
			gWG.addChartObject(caption);
		}

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Logarithmic Axes");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(pTransform1, theFont,
				"Either axis, or both, can be logarithmic; each power of ten takes the same length.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);
	}
}
