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
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleDataset;

import java.awt.Color;
import java.awt.Font;

/**
 * A frequency histogram: 400 random test scores counted into 20 bins of 5 points each, one bar
 * per bin, each bar exactly one bin wide so neighbouring bars touch.
 */
public class Histogram extends ChartView {

	static final long serialVersionUID = -6120594837702615443L;

	ChartView chartVu = this;

	public Histogram() {

		int numValues = 400;
		int numBins = 20;
		double binWidth = 100.0 / numBins;

		// x holds the bin centres (2.5, 7.5, ... 97.5) and y the counts, all starting at zero.
		double[] x1 = new double[numBins];
		double[] y1 = new double[numBins];
		for (int i = 0; i < numBins; i++) {
			x1[i] = (i + 0.5) * binWidth;
		}

		// Each score is the mean of four uniform values scaled to [0, 100), so the scores bunch
		// around 50. The bin index is below numBins because every score is below 100.
		for (int i = 0; i < numValues; i++) {
			double score = 25.0 * (ChartSupport.getRandomDouble() + ChartSupport.getRandomDouble()
					+ ChartSupport.getRandomDouble() + ChartSupport.getRandomDouble());
			int bin = (int) (score / binWidth);
			y1[bin] += 1.0;
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		SimpleDataset Dataset1 = new SimpleDataset("Scores", x1, y1);

		// Y is rounded up from the counts; x is forced to the full score range 0..100 so the
		// outer bars are not cut.
		CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);
		pTransform1.autoScale(Dataset1, 1, 1);
		pTransform1.setScaleStartX(0.0);
		pTransform1.setScaleStopX(100.0);
		pTransform1.setScaleStartY(0.0);
		pTransform1.setGraphBorderDiagonal(0.12, 0.15, 0.92, 0.80);

		Background graphbackground = new Background(pTransform1, 0, new Color(230, 230, 230));
		chartVu.addChartObject(graphbackground);
		Background plotbackground = new Background(pTransform1, 1, Color.white);
		chartVu.addChartObject(plotbackground);

		LinearAxis xAxis = new LinearAxis(pTransform1, 0);
		xAxis.setAxisTickSpace(10.0);
		chartVu.addChartObject(xAxis);

		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis);

		NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
		xAxisLab.setTextFont(theFont);
		xAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setTextFont(theFont);
		yAxisLab.setAxisLabelsDecimalPos(0);
		chartVu.addChartObject(yAxisLab);

		AxisTitle xaxistitle = new AxisTitle(xAxis, theFont, "Score");
		chartVu.addChartObject(xaxistitle);

		AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Number of Students");
		chartVu.addChartObject(yaxistitle);

		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		ygrid.setColor(Color.lightGray);
		chartVu.addChartObject(ygrid);

		// Bar width equals the bin width and the bars are centred on the bin centres, so each bar
		// covers its bin exactly.
		ChartAttribute attrib1 = new ChartAttribute(Color.black, 1.0, 0, new Color(70, 130, 180));
		attrib1.setFillFlag(true);
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1, binWidth, 0.0, attrib1, 1);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Histogram of 400 Test Scores");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 11);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Scores counted into bins 5 points wide. Data is random.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.black);
		chartVu.addChartObject(footer);
	}
}
