/*
 * Builds a time-series chart of three random-walk series that share one array of 200 dates, spaced
 * a week apart, and attaches a data tool tip and an editable dataset grid to the same view.
 * InitializeChart works in one pass: it generates the data, scales a shared time transform, and
 * adds background, axes, labels, grid lines, three line-marker plots and titles. It then creates
 * the tool tip and the grid viewer. The chart's time window and the grid's first column both start
 * at index 90, so the two show the same stretch of data.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartColors;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartRectangle2D;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.DatasetViewer;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLineMarkerPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Demonstrates use of the DatasetViewer and the DataToolTip class. The
 * DataToolTip bean displays specific dataset values in the datapoint tool tip.
 */

public class SimpleDatasetViewerChart extends ChartView {
    static final long serialVersionUID = -2694727924980681981L;

    ChartPrint printobj = new ChartPrint();

    /** Default constructor for building the chart. */
    public SimpleDatasetViewerChart() {
        super();
        // Each call to InitializeChart creates and adds a fresh set of chart objects; here it runs
        // once, from the constructor.
        InitializeChart();
    }

    public void InitializeChart() {
        ChartView chartVu = this;

        // Define number of points generated
        int nnumpnts = 200;

        // All four arrays have 200 entries. The double arrays start at 0.0, so the += in the loop
        // below acts as a plain assignment.
        GregorianCalendar[] x1 = new GregorianCalendar[nnumpnts];
        double[] y1 = new double[nnumpnts];
        double[] y2 = new double[nnumpnts];
        double[] y3 = new double[nnumpnts];

        // generate the dates
        GregorianCalendar currentdate = new GregorianCalendar(2005, 0, 2);

        y1[0] = 440.0;
        y2[0] = 540.0;
        y3[0] = 650.0;
        // Each entry is a clone because currentdate is advanced in place after every step. Storing
        // it directly would leave every entry referring to the one mutated calendar.
        x1[0] = (GregorianCalendar) currentdate.clone();
        currentdate.add(Calendar.WEEK_OF_YEAR, 1);
        // Each value is the previous one plus an amplitude times (0.5 minus a random draw). For
        // example, a draw of 0.2 on y1 adds 100 × 0.3 = 30, taking 440 to 470. The amplitudes are
        // 100, 83 and 105.
        for (int i = 1; i < nnumpnts; i++) {
            x1[i] = (GregorianCalendar) currentdate.clone();
            y1[i] += y1[i - 1] + (100.0 * (0.5 - ChartSupport.getRandomDouble()));
            y2[i] += y2[i - 1] + (83.0 * (0.5 - ChartSupport.getRandomDouble()));
            y3[i] += y3[i - 1] + (105.0 * (0.5 - ChartSupport.getRandomDouble()));
            currentdate.add(Calendar.WEEK_OF_YEAR, 1);
        }

        // Define the label objects and axis titles.
        Font theFont = new Font("SansSerif", Font.BOLD, 12); //$NON-NLS-1$

        // All three datasets share the same x1 array, so the plots, the tool tip and the grid see
        // the same date at every index.
        TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Eastern", x1, y1); //$NON-NLS-1$
        Dataset1.setXString("Week");
        TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Central", x1, y2); //$NON-NLS-1$
        TimeSimpleDataset Dataset3 = new TimeSimpleDataset("Pacific/West", x1, y3); //$NON-NLS-1$
        // Magnification window data range
        int initialstartindex = 90;
        // Indices 90 through 99 inclusive span ten points, matching the ten grid columns set
        // further down.
        int initialstopindex = 99;
        // Set the transform frame around the datasets to be charted
        TimeCoordinates pTransform1 = new TimeCoordinates();// Define Coordinate
                                                            // Transform
        // object
        TimeSimpleDataset[] datasetarray = { Dataset1, Dataset2, Dataset3 };
        // Scales over all three datasets together, so the value range is taken from every series,
        // not just the first.
        pTransform1.autoScale(datasetarray, 2, 2);
        // set the initial window time scale range
        pTransform1.setTimeScaleStart(x1[initialstartindex]);
        pTransform1.setTimeScaleStop(x1[initialstopindex]);
        // The plot area reaches 0.6 on its second coordinate, short of the 0.67 where the grid
        // rectangle below begins, so chart and grid do not overlap.
        pTransform1.setGraphBorderDiagonal(.15d, .15d, .9d, .6d);
        // ******************************************************************
        // Create a Background object
        Background background = new Background(pTransform1, 0, ChartColors.SKYBLUE);
        chartVu.addChartObject(background);

        // ***************************************************************
        // Create an axis object and add it to the graph for the bottom and side
        // axes
        // *****************************************************************

        TimeAxis xAxis = new TimeAxis(pTransform1);
        chartVu.addChartObject(xAxis);
        LinearAxis yAxis = new LinearAxis(pTransform1, 1);
        chartVu.addChartObject(yAxis);

        TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
        xAxisLab.setAxisLabelsFormat(50);
        chartVu.addChartObject(xAxisLab);
        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        yAxisLab.setAxisLabelsFormat(8);
        chartVu.addChartObject(yAxisLab);
        AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Millions $"); //$NON-NLS-1$
        chartVu.addChartObject(yaxistitle);
        Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
        ygrid.setLineWidth(1.0);
        chartVu.addChartObject(ygrid);

        // Create the line and marker attributes.
        ChartAttribute attrib11 = new ChartAttribute(Color.green, 3.0, 0);
        // The four-argument form also takes a second colour, here the same as the line colour.
        // Each series pairs a 3.0-width line attribute with a 1.0-width marker attribute.
        ChartAttribute attrib12 = new ChartAttribute(Color.green, 1.0, 0, Color.green);
        ChartAttribute attrib21 = new ChartAttribute(Color.red, 3.0, 0);
        ChartAttribute attrib22 = new ChartAttribute(Color.red, 1.0, 0, Color.red);
        ChartAttribute attrib31 = new ChartAttribute(Color.yellow, 3.0, 0);
        ChartAttribute attrib32 = new ChartAttribute(Color.yellow, 1.0, 0, Color.yellow);
        SimpleLineMarkerPlot thePlot1 = new SimpleLineMarkerPlot(pTransform1, Dataset1, 2,
                attrib11, attrib12, 0, 0);
        thePlot1.setFastClipMode(0);
        chartVu.addChartObject(thePlot1);
        SimpleLineMarkerPlot thePlot2 = new SimpleLineMarkerPlot(pTransform1, Dataset2, 11,
                attrib21, attrib22, 0, 0);
        thePlot2.setFastClipMode(0);
        chartVu.addChartObject(thePlot2);
        SimpleLineMarkerPlot thePlot3 = new SimpleLineMarkerPlot(pTransform1, Dataset3, 1,
                attrib31, attrib32, 0, 0);
        thePlot3.setFastClipMode(0);
        chartVu.addChartObject(thePlot3);

        // Write the chart labels and titles to the graph
        // final Header title and label
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 14);
        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Display and edit dataset values in a simple grid"); //$NON-NLS_1$
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);

        // Shifts the main title 24 units along y through its text nudge; the footer gets no such
        // shift.
        mainTitle.getTextNudge().setY(24);

        chartVu.addChartObject(mainTitle);

        // final Footer title and label
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "The grid can be synchronized to the chart"); //$NON-NLS_1$
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        chartVu.addChartObject(footer);

        chartVu.setResizeMode(1);

        // Create the DataToolTip.
        DataToolTip datatooltip = new DataToolTip(chartVu);
        // override defaults for the date and numeric label format
        TimeLabel xValueTemplate = new TimeLabel(21);
        NumericLabel yValueTemplate = new NumericLabel(8, 0);

        datatooltip.setXValueTemplate(xValueTemplate);
        datatooltip.setYValueTemplate(yValueTemplate);
        datatooltip.setDataToolTipFormat(4);
        datatooltip.getToolTipSymbol().setColor(Color.red);
        datatooltip.setEnable(true);

        // Create the dataset viewer and position it in the ChartView.
        ChartRectangle2D posrect = new ChartRectangle2D(0.05d, .67d, .9d, .26d);
        int rows = 4;
        // The ten columns match the ten-point window 90..99. Because startindex reuses
        // initialstartindex, the grid's first column and the chart's visible range begin at the
        // same point.
        int columns = 10;
        int startindex = initialstartindex;

        // The viewer is built around Dataset1; the other two datasets are added afterwards and
        // share its x values.
        DatasetViewer datasetViewer1 = new DatasetViewer(chartVu, pTransform1, posrect, Dataset1, rows, columns,
                startindex);

        datasetViewer1.addDataset(Dataset2);
        datasetViewer1.addDataset(Dataset3);
        // Turns on editing of cell values in the grid, as the main title describes.
        datasetViewer1.enableEdit(true);

        // Striping is requested through two calls: the background mode on the viewer's underlying
        // table and the striped flag on the viewer itself.
        datasetViewer1.getDatasetTable().setTableBackgroundMode(4);
        datasetViewer1.setUseStripedGridBackground(true);
        datasetViewer1.setRowHeaderFont(new Font("SansSerif", Font.BOLD, 12));
        datasetViewer1.setColumnHeaderFont(new Font("SansSerif", Font.BOLD, 12));
        datasetViewer1.setGridCellFont(new Font("SansSerif", Font.PLAIN, 12));

        // Sync the grid to the chart
        datasetViewer1.setSyncChart(true);
    }
}
