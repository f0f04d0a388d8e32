package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StackedBarPlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
 * Stacked bars standing on a floating base: the salary band of each job grade, from the band's
 * minimum to its midpoint and from the midpoint to its maximum. The stack's first group is the
 * minimum itself, drawn with fill and line off, so the visible bars float above zero.
 */
public class FloatingStackedBars extends ChartView {

	static final long serialVersionUID = 6620493817254033178L;

	ChartView chartVu = this;

	public FloatingStackedBars() {

		int numGrades = 6;
		// Salary bands in thousands of dollars.
		double[] minimum = {28, 34, 42, 52, 65, 80};
		double[] midpoint = {34, 42, 52, 65, 81, 100};
		double[] maximum = {40, 50, 62, 78, 97, 120};

		// Group 0 is the invisible base; groups 1 and 2 are the lower and upper halves of the band.
		// Stacked, the tops of the three groups are the minimum, the midpoint and the maximum.
		double[] x1 = new double[numGrades];
		double[][] y1 = new double[3][numGrades];
		for (int i = 0; i < numGrades; i++) {
			x1[i] = i + 1;
			y1[0][i] = minimum[i];
			y1[1][i] = midpoint[i] - minimum[i];
			y1[2][i] = maximum[i] - midpoint[i];
		}
		GroupDataset Dataset1 = new GroupDataset("Salary Bands", x1, y1);
		Dataset1.setStackMode(1);

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		// x runs from 0 to 7 so the ticks fall on 0..7 and the grade names line up with the bars.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0.0, 0.0, 7.0, 140.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.75, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(240, 255, 240),
				new Color(170, 210, 170), 0);
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setAxisTickSpace(1.0);
		xAxis.setAxisMinorTicksPerMajor(1);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		StringAxisLabels xAxisLab = new StringAxisLabels(xAxis);
		String[] grades = {"", "Grade 1", "Grade 2", "Grade 3", "Grade 4", "Grade 5", "Grade 6", ""};
		xAxisLab.setAxisLabelsStrings(grades, 8);
		xAxisLab.setColor(Color.black);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Salary ($1000)");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		// The base group draws nothing.
		ChartAttribute baseAttrib = new ChartAttribute(Color.black, 1.0, 0, Color.white);
		baseAttrib.setFillFlag(false);
		baseAttrib.setLineFlag(false);
		ChartAttribute lowerAttrib = new ChartAttribute(Color.black, 1.0, 0, new Color(102, 205, 170));
		lowerAttrib.setFillFlag(true);
		ChartAttribute upperAttrib = new ChartAttribute(Color.black, 1.0, 0, new Color(34, 139, 34));
		upperAttrib.setFillFlag(true);
		ChartAttribute[] attribArray = {baseAttrib, lowerAttrib, upperAttrib};

		StackedBarPlot thePlot1 = new StackedBarPlot(pTransform1);
		thePlot1.initStackedBarPlot(Dataset1, 0.6, 0.0, attribArray, 1);
		chartVu.addChartObject(thePlot1);

		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		ChartAttribute legendAttributes = new ChartAttribute(Color.black, 1.0, 0, Color.white);
		legendAttributes.setFillFlag(true);
		StandardLegend legend = new StandardLegend(0.78, 0.35, 0.19, 0.20, legendAttributes, 1);
		legend.addLegendItem("Mid to maximum", 9, upperAttrib, legendFont);
		legend.addLegendItem("Minimum to mid", 9, lowerAttrib, legendFont);
		legend.setLegendItemUniformTextColor(Color.black);
		chartVu.addChartObject(legend);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Salary Bands by Job Grade");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Stacked bars floating on an invisible base. Data is made up.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
