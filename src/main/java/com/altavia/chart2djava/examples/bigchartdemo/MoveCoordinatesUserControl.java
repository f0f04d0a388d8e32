/*
 * Builds a time-series line chart of 2000 random-walk samples taken 15 minutes apart and lets the
 * user drag its coordinate system with the mouse. The constructor calls initializeChart, which
 * fills the arrays and builds one TimeCoordinates scale. It then adds axes, labels, grids, the
 * plot and titles to this view. The MoveCoordinates handler is wired to that same scale at the
 * very end.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MoveCoordinates;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/* This example shows how to move the coordinate system using the mouse.
*/
public class MoveCoordinatesUserControl extends ChartView {

	static final long serialVersionUID = -854725419986756137L;

	public MoveCoordinatesUserControl() {
		initializeChart();

	}

	private void initializeChart() {
		// 2000 samples at 15-minute steps span 30000 minutes, about 20.8 days of data.
		int nNumPnts = 2000;
		// ***** First dataset
		GregorianCalendar[] timeData = new GregorianCalendar[nNumPnts];
		double[] dataValues = new double[nNumPnts];
		Font theFont = new Font("SansSerif", Font.BOLD, 12);
		ChartView chartVu = this;
		// **** You can use a function to fill the data, or read in the data from a file.
		// In this example a test function is used to fill the data.
		GregorianCalendar startDate = new GregorianCalendar(2002, 0, 1);
		// A clone is used so startDate is never mutated, because the add on each pass changes
		// currentDate in place.
		GregorianCalendar currentDate = (GregorianCalendar) startDate.clone();
		for (int i = 0; i < nNumPnts; i++) {
			// The step comes before the store, so entry i is (i+1)*15 minutes after startDate: the
			// first timestamp is 00:15, not midnight.
			currentDate.add(GregorianCalendar.MINUTE, 15);
			// A clone is stored because currentDate keeps changing. Storing it directly would
			// leave every entry pointing at one object that holds the final time.
			timeData[i] = (GregorianCalendar) currentDate.clone();
			if (i == 0) {
				dataValues[0] = 5.0; // starting point
			} else {
				// Each value is the previous one plus a random step scaled by 2.2. Any value that
				// falls below 2.0 gets an extra push of half a random draw.
				dataValues[i] = dataValues[i - 1] + 2.2 * (0.503 - ChartSupport.getRandomDouble()); // add random noise
																										// to create the
																										// effect of
				if (dataValues[i] < 2.0) // noise/chaos
					dataValues[i] += .5 * ChartSupport.getRandomDouble();
			}
		}

		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("First", timeData, dataValues);

		// ***** Representation - representation manages the position and size of the plot
		// on a display device.
		TimeCoordinates pTransform1 = new TimeCoordinates();

		pTransform1.autoScale(Dataset1, 1, 2);

		// This runs after autoScale, so it replaces the autoscaled stop. The scale now ends at
		// timeData[400], which is 401*15 = 6015 minutes after startDate, so only about a fifth of
		// the series lies inside the scale at first.
		pTransform1.setTimeScaleStop(timeData[nNumPnts / 5]);
		pTransform1.setGraphBorderDiagonal(0.1, 0.1, 0.9, .85);

		TimeAxis xAxis1 = new TimeAxis(pTransform1);
		chartVu.addChartObject(xAxis1);
		LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
		chartVu.addChartObject(yAxis1);
		TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
		xAxisLab1.setTextFont(theFont);
		chartVu.addChartObject(xAxisLab1);
		NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		chartVu.addChartObject(yAxisLab1);

		Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
		chartVu.addChartObject(xgrid1);
		Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
		chartVu.addChartObject(ygrid1);

		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1, 0);
		attrib1.setColor(Color.blue);
		SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
		thePlot1.setFastClipMode(0);
		chartVu.addChartObject(thePlot1);

		Font theTitleFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle subhead = new ChartTitle(pTransform1, theTitleFont,
				"Click left mouse button and drag to move the coordinate system.");
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		subhead.setTitleOffset(8);
		chartVu.addChartObject(subhead);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Move the coordinate system using the mouse.");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		chartVu.addChartObject(mainTitle);

		// The handler is bound to pTransform1, the scale shared by the axes, grids, plot and
		// titles. It is enabled before its listener is added.
		MoveCoordinates movecoords = new MoveCoordinates(chartVu, pTransform1);
		movecoords.setMoveCoordinatesEnable(true);
		movecoords.addMoveCoordinatesListener();

	}
	
}
