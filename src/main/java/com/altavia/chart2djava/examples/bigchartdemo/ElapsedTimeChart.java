/*
 * Draws a line chart of 100 noisy samples against an elapsed-time x axis, with mouse zoom and data
 * tooltips. The constructor calls initializeChart, which generates the data and scales an
 * elapsed-time coordinate system to it. It then adds backgrounds, axes, labels, grids, the line
 * plot and titles to the view. Finally it attaches a ChartZoom and a DataToolTip that respond to
 * mouse input on this view. Print and SaveJPEG pass the finished view to the library's printing
 * and image classes.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTimeSpan;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.ElapsedTimeAxis;
import com.altavia.chart2djava.ElapsedTimeAxisLabels;
import com.altavia.chart2djava.ElapsedTimeCoordinates;
import com.altavia.chart2djava.ElapsedTimeLabel;
import com.altavia.chart2djava.ElapsedTimeSimpleDataset;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;

public class ElapsedTimeChart extends ChartView {
    static final long serialVersionUID = -4421460061911714918L;

    public ElapsedTimeChart() {
        super();
        this.initializeChart();
    }

    public void initializeChart() {
        ChartView chartVu = this;
        double[] y1, y2;
        int i, numPoints = 100;
        ChartTimeSpan[] x1;
        // creating the datapoints to be plotted in a Java array

        x1 = new ChartTimeSpan[numPoints];
        y1 = new double[numPoints];
        y2 = new double[numPoints];

        // Samples are 30 s apart, from 0 to 2970 s. Where sin(t/20) is positive, y1 swings with an
        // amplitude factor of 50, and elsewhere with 5. At t = 0 the sine is 0, so the quiet
        // branch runs, and its sin(0) term makes y1 exactly 20.
        for (i = 0; i < numPoints; i++) {
            // one point every 30 seconds
            x1[i] = ChartTimeSpan.fromMilliseconds(30 * i * 1000);
            if (Math.sin(x1[i].getTotalSeconds() / 20.0) > 0.0)
                y1[i] = 20. + 50.0 * (0.5 - ChartSupport.getRandomDouble()) * Math.sin(-x1[i].getTotalSeconds() / 5.0);
            else
                y1[i] = 20. + 5.0 * (0.5 - ChartSupport.getRandomDouble()) * Math.sin(-x1[i].getTotalSeconds() / 2.0);

            // y2 adds noise whose scale grows linearly with time as 5 + 0.2t: 5 at t = 0 and 599
            // at t = 2970 s, so the spread widens toward the right.
            y2[i] = y1[i] + (5. + (0.2) * (x1[i].getTotalSeconds())) * (0.5 - ChartSupport.getRandomDouble());

        }
        Font theFont = new Font("SansSerif", Font.BOLD, 10);
        // Only y2 is plotted; y1 serves only as the base that y2 is built on.
        ElapsedTimeSimpleDataset Dataset2 = new ElapsedTimeSimpleDataset("Second",
                x1, y2);
        ElapsedTimeCoordinates pTransform1 = new ElapsedTimeCoordinates(
                4,
                0);
        // The axes are fitted to Dataset2, the data that is actually drawn.
        pTransform1.elapsedTimeAutoScale(Dataset2, 0,
                2,
                2);
        pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.70);

        // create white background
        Background chartbackground = new Background(pTransform1,
                0,
                Color.white);
        chartVu.addChartObject(chartbackground);

        // create white background
        Background background = new Background(pTransform1,
                1,
                Color.white);
        chartVu.addChartObject(background);

        ElapsedTimeAxis xAxis = new ElapsedTimeAxis(pTransform1, 0);
        chartVu.addChartObject(xAxis);

        LinearAxis yAxis = new LinearAxis(pTransform1, 1);
        chartVu.addChartObject(yAxis);

        ElapsedTimeAxisLabels xAxisLab = new ElapsedTimeAxisLabels(xAxis);
        xAxisLab.setTextFont(theFont);
        xAxisLab.setAxisLabelsDayFormat(2);
        chartVu.addChartObject(xAxisLab);

        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        yAxisLab.setTextFont(theFont);
        chartVu.addChartObject(yAxisLab);
        Font titleFont = new Font("SansSerif", Font.BOLD, 10);
        AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Magnitude");
        chartVu.addChartObject(yaxistitle);
        AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Time");
        chartVu.addChartObject(xaxistitle);

        Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
        chartVu.addChartObject(xgrid);
        Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
        chartVu.addChartObject(ygrid);

        SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset2, new ChartAttribute(Color.blue, 2.0, 0));
        chartVu.addChartObject(thePlot1);

        ///////////////////////////////////////////////////////////////////////////////
// Main title for the graph
///////////////////////////////////////////////////////////////////////////////
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 10);

        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
                "ChartZoom In: Click and drag the left button to define a zoom rectangle.");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        chartVu.addChartObject(mainTitle);

///////////////////////////////////////////////////////////////////////////////
// Sub title for the graph, positioned below the main title
///////////////////////////////////////////////////////////////////////////////
        ChartTitle subhead = new ChartTitle(pTransform1, theTitleFont,
                "ChartZoom Out: Click the right button to return to the previous zoom scale.");
        subhead.setTitleType(1);
        subhead.setTitlePosition(0);
        subhead.setTitleOffset(16.0);
        chartVu.addChartObject(subhead);

///////////////////////////////////////////////////////////////////////////////
// Footer for the graph
///////////////////////////////////////////////////////////////////////////////
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
                "The unlimited zoom stack allows you to undo previous zoom-in operations.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        chartVu.addChartObject(footer);

        // Zoom acts on pTransform1, the coordinates shared by the axes, grids and plot, so they
        // all rescale together. Left-button drags define the zoom rectangle, and the zoom stack
        // keeps earlier scales so that zoom-ins can be undone one at a time.
        ChartZoom zoomObj = new ChartZoom(chartVu, pTransform1, true);
        zoomObj.setButtonMask(InputEvent.BUTTON1_MASK);
        zoomObj.setZoomYEnable(true);
        zoomObj.setZoomXEnable(true);
        zoomObj.setZoomXRoundMode(2);
        zoomObj.setZoomYRoundMode(2);
        zoomObj.setEnable(true);
        zoomObj.setZoomStackEnable(true);
        zoomObj.setInternalZoomStackProcesssing(true);
        // Registers the zoom handler with the view only after all of its options are set.
        zoomObj.addZoomListener();
        // create and add data tool tip

        DataToolTip datatooltip = new DataToolTip(chartVu);
        ElapsedTimeLabel xValueTemplate = new ElapsedTimeLabel(5);
        NumericLabel yValueTemplate = new NumericLabel(1, 0);
        datatooltip.setXValueTemplate(xValueTemplate);
        datatooltip.setYValueTemplate(yValueTemplate);
        datatooltip.setDataToolTipFormat(4);
        datatooltip.getToolTipSymbol().setColor(Color.red);
        datatooltip.setEnable(true);
        chartVu.addMouseListener(datatooltip);
    }

    /**
     * Hands this view to the print object and starts printing.
     */
    public void Print(ChartPrint printobj) {
        printobj.setPrintChartView(this);
        printobj.startPrint();

    }

    /**
     * The image is written only when the chooser's process call returns true, under the name the
     * user picked.
     */
    public void SaveJPEG() {
        String filename = "GroupBar.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

        ImageFileChooser imagefilechooser = new ImageFileChooser(this);
        if (imagefilechooser.process(filename)) {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
}
