package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
Create a chart of bare axes, one band per axis label format: fixed decimals, grouped thousands,
percent, scientific, currency, and strings in place of numbers.
<div>
<br>
<hr>
This chart shows the following chart classes:
<br> - ChartView,
<br> - ChartTitle,
<br> - ChartText,
<br> - LinearAxis,
<br> - Background,
<br> - CartesianCoordinates,
<br> - NumericAxisLabels,
<br> - StringAxisLabels.
<br>
<hr>
</div>

@see LinearAxis
@see NumericAxisLabels
@see StringAxisLabels
*/
public class AxisLabelsChart extends com.altavia.chart2djava.ChartView
{
	static final long serialVersionUID = -5170925638127044692L;
	ChartView gWG;
	Font theFont;

	public AxisLabelsChart()
	{
		super();
		gWG = this;
		theFont = new Font("SansSerif", Font.BOLD, 12);

		// One band per numeric format: x range, format code, decimals; then one caption per band.
		double[][] ranges = { { 0.0, 1.0 }, { 0.0, 1000000.0 }, { 0.0, 1.0 }, { 0.0, 5.0e-5 }, { 0.0, 5000.0 } };
		int[] formats = { 1, 3, 5, 6, 8 };
		int[] decimals = { 2, 0, 0, 1, 0 };
		String[] captions = { "Fixed, 2 decimals (format 1)", "Thousands grouped (format 3)",
				"Percent (format 5)", "Scientific (format 6)", "Currency (format 8)", "String labels" };
		// Bands fill two columns of three rows; the sixth band holds the string labels.
		double[] left = { 0.05, 0.55, 0.05, 0.55, 0.05, 0.55 };
		double[] top = { 0.12, 0.12, 0.40, 0.40, 0.68, 0.68 };

		CartesianCoordinates[] transforms = new CartesianCoordinates[6];
		for (int i = 0; i < 6; i++)
		{
			transforms[i] = new CartesianCoordinates(0, 0);
			transforms[i].setGraphBorderDiagonal(left[i], top[i], left[i] + 0.40, top[i] + 0.12);
		}

		Background background = new Background(transforms[0], 0, Color.white);
		gWG.addChartObject(background);

		for (int i = 0; i < 5; i++)
		{
			transforms[i].setCoordinateBounds(ranges[i][0], 0.0, ranges[i][1], 1.0);
			LinearAxis xAxis = new LinearAxis(transforms[i], 0);
			gWG.addChartObject(xAxis);

			NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
			xAxisLab.setTextFont(theFont);
			xAxisLab.setAxisLabelsFormat(formats[i]);
			xAxisLab.setAxisLabelsDecimalPos(decimals[i]);
			gWG.addChartObject(xAxisLab);
		}

		// String labels: one major tick per month, no minor ticks. Index k names the tick at
		// x = k, so index 0, the scale start, is empty; the count must equal the array length.
		transforms[5].setCoordinateBounds(0.0, 0.0, 12.0, 1.0);
		LinearAxis monthAxis = new LinearAxis(transforms[5], 0);
		monthAxis.setAxisTickOrigin(0.0);
		monthAxis.setAxisTickSpace(1.0);
		monthAxis.setAxisMinorTicksPerMajor(1);
		gWG.addChartObject(monthAxis);

		String[] months = { "", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
				"Nov", "Dec" };
		StringAxisLabels monthAxisLab = new StringAxisLabels(monthAxis);
		monthAxisLab.setAxisLabelsStrings(months, 13);
		gWG.addChartObject(monthAxisLab);

		// Captions centred in each band, above its axis.
		for (int i = 0; i < 6; i++)
		{
			ChartText caption = new ChartText(transforms[i], theFont, captions[i], 0.5, 0.5, 4);
			caption.setXJust(1);
			caption.setYJust(1);
			gWG.addChartObject(caption);
		}

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		ChartTitle mainTitle = new ChartTitle(transforms[0], theTitleFont, "Axis Label Formats");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		gWG.addChartObject(mainTitle);

		ChartTitle footer = new ChartTitle(transforms[0], theFont,
				"Numeric axis labels take a format and a number of decimals; string labels replace the numbers.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		gWG.addChartObject(footer);

		gWG.setResizeMode(1);
	}
}
