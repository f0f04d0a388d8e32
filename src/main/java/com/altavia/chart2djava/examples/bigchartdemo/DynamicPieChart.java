/*
 * Builds an animated dashboard of two pie charts and a stacked line plot that share one set of six
 * sector colors and one table of quarterly data. The constructor places the Q1 pie on the left,
 * the stacked line plot in the middle and the Q4 pie on the right, and each starts with only the
 * first sector visible. A Swing timer, started from paintComponent, calls updatePieChart every
 * three seconds. Each call reveals one more sector in both pies and adds the matching group to the
 * line plot, and after the sixth tick everything returns to the first sector. Print and SaveJPEG
 * pass the whole view to the library's printing and image classes.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.PieChart;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StackedLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class DynamicPieChart extends ChartView {
    static final long serialVersionUID = -1045874773647941910L;
    ChartView gWG = this;
    /**
     * Only the first six entries are used, one per sector, to fill attribs, so index i is the
     * color of sector i in both pies, the line plot band and the legend.
     */
    Color[] colorArray = new Color[]{Color.red, Color.blue, Color.cyan,
            Color.yellow, Color.green, Color.orange, Color.lightGray,
            Color.magenta, Color.darkGray, Color.pink};

    /**
     * Index of the sector most recently revealed: it runs 1 through 5 while sectors are being
     * added and drops back to 0 on the sixth tick.
     */
    int timerCount = 0;
    boolean firstPass = true;
    /**
     * nNumPnts counts the quarters (x positions) and nNumGroups counts the sectors, and together
     * they size stackedLineData as sectors by quarters.
     */
    int nNumPnts = 4;
    int nNumGroups = 6;
    double[] xValues = new double[nNumPnts];
    double[][] stackedLineData = new double[nNumGroups][nNumPnts];
    String[] quarterLabels = new String[]{"Q1", "Q2", "Q3", "Q4"};
    /**
     * Dataset1 and Dataset3 feed the left and right pies. Dataset2 holds all six groups and is
     * used only to scale the line plot, while Dataset4 is the dataset actually drawn and it grows
     * one group at a time.
     */
    SimpleDataset Dataset1, Dataset3;
    GroupDataset Dataset2, Dataset4;

    PieChart thePlot1, thePlot3;
    StackedLinePlot thePlot2;
    /**
     * Shared by both pies, the line plot and the legend, so a sector keeps the same fill
     * everywhere in the view.
     */
    ChartAttribute[] attribs = new ChartAttribute[6];

    /**
     * A Swing timer fires on the event dispatch thread, so updatePieChart changes the datasets on
     * the same thread that paints them; the 3000 ms delay sets the pace of the animation.
     */
    Timer eventTimer = new Timer(3000, (new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            updatePieChart();
        }
    }));

    public DynamicPieChart() {
        double[] x1, y1;

        String[] sPieStrings;

        Font theFont = new Font("SansSerif", Font.BOLD, 12);

        int numPoints = 6;

        sPieStrings = new String[]{"Tech", "Retail", "Bank", "Auto", "Energy", "Aero"};

        x1 = new double[numPoints];
        y1 = new double[numPoints];

        // Each sector gets a black one-pixel outline and is filled with its color from colorArray.
        for (int i = 0; i < numPoints; i++) {
            attribs[i] = new ChartAttribute(Color.black, 1, 0);
            attribs[i].setFillColor(colorArray[i]);
            attribs[i].setFillFlag(true);

        }

        // Slice sizes sit in x and equal the first-quarter column of stackedLineData (Tech 5.8
        // through Aero 3.7), so the left pie shows the start of the year.
        x1[0] = 5.8;
        y1[0] = 0.0;
        x1[1] = 2.2;
        y1[1] = 0.0;
        x1[2] = 3.5;
        y1[2] = 0.0;
        x1[3] = 4.2;
        y1[3] = 0.0;
        x1[4] = 0.2;
        y1[4] = 0.0;
        x1[5] = 3.7;
        y1[5] = 0.0;

        Dataset1 = new SimpleDataset("First", x1, y1);

        CartesianCoordinates pTransform1 = new CartesianCoordinates();
        // Left part of the view. The line plot uses 0.375–0.675 and the right pie 0.70–0.99 across
        // the same vertical band of 0.20–0.80.
        pTransform1.setGraphBorderDiagonal(0.01, 0.20, 0.30, 0.80);

        // creates a light gray to white background
        Background background1 = new Background(pTransform1,
                0, Color.lightGray, Color.white,
                1);
        gWG.addChartObject(background1);

        thePlot1 = new PieChart(pTransform1, Dataset1, sPieStrings, attribs, 2, 3);
        thePlot1.setStartPieSliceAngle(-45.0);

        NumericLabel labeltemplate = new NumericLabel();
        labeltemplate.setNumericFormat(8);
        labeltemplate.setDecimalPos(1);
        labeltemplate.setTextFont(theFont);

        thePlot1.setPlotLabelTemplate(labeltemplate);
        thePlot1.setShowDatapointValue(false);
        // Sector 4, Energy, is by far the smallest (0.2 of a 19.6 total) and is the only one given
        // label mode 2, here and in the right pie.
        thePlot1.setLabelInOut(0, 1);
        thePlot1.setLabelInOut(1, 1);
        thePlot1.setLabelInOut(2, 1);
        thePlot1.setLabelInOut(3, 1);
        thePlot1.setLabelInOut(4, 2);
        thePlot1.setLabelInOut(5, 1);

        // Only Tech starts visible, and updatePieChart turns the other sectors on one per tick.
        Dataset1.setValidData(0, true);

        Dataset1.setValidData(1, false);

        Dataset1.setValidData(2, false);

        Dataset1.setValidData(3, false);

        Dataset1.setValidData(4, false);

        Dataset1.setValidData(5, false);

        gWG.addChartObject(thePlot1);

        Font subheadfont = new Font("SansSerif", Font.BOLD, 14);
        ChartTitle pie1Title = new ChartTitle(pTransform1, subheadfont, "January 1, 2002");
        pie1Title.setTitleType(1);
        pie1Title.setTitlePosition(1);

        gWG.addChartObject(pie1Title);

// Initialize stacked line plot
        xValues[0] = 0.0;
        xValues[1] = 1.0;
        xValues[2] = 2.0;
        xValues[3] = 3.0;

        stackedLineData[0][0] = 5.8;
        stackedLineData[0][1] = 5.3;
        stackedLineData[0][2] = 4.5;
        stackedLineData[0][3] = 3.3;
        stackedLineData[1][0] = 2.2;
        stackedLineData[1][1] = 2.8;
        stackedLineData[1][2] = 3.5;
        stackedLineData[1][3] = 4.1;
        stackedLineData[2][0] = 3.5;
        stackedLineData[2][1] = 3.1;
        stackedLineData[2][2] = 2.1;
        stackedLineData[2][3] = 3.3;
        stackedLineData[3][0] = 4.2;
        stackedLineData[3][1] = 5.1;
        stackedLineData[3][2] = 5.5;
        stackedLineData[3][3] = 4.4;
        stackedLineData[4][0] = 0.2;
        stackedLineData[4][1] = 0.5;
        stackedLineData[4][2] = 0.7;
        stackedLineData[4][3] = 0.6;
        stackedLineData[5][0] = 3.7;
        stackedLineData[5][1] = 4.5;
        stackedLineData[5][2] = 4.1;
        stackedLineData[5][3] = 4.3;

        Dataset2 = new GroupDataset("GroupData", xValues, stackedLineData);

// this means that the line plot data will be lines stacked on top of each other, not just
// filling the background with color
        Dataset2.setStackMode(1);
        CartesianCoordinates pTransform2 = new CartesianCoordinates();
        // Scaling happens after stack mode is set, so the y range can cover the stacked totals,
        // which peak at 21.3 in Q2 (5.3+2.8+3.1+5.1+0.5+4.5), rather than the largest single value
        // of 5.8.
        pTransform2.autoScale(Dataset2, 1,
                1);

        pTransform2.setGraphBorderDiagonal(0.375, 0.20, 0.675, 0.80);

// x scale ends at the last data point
        pTransform2.setScaleStopX(3.0);

// forces a tight fit on the axes
        pTransform2.setScaleStartX(0.0);
// forces y scale to start at zero
        pTransform2.setScaleStartY(0.0);

// SCALE Y
        LinearAxis yAxis1 = new LinearAxis(pTransform2, 1);
        gWG.addChartObject(yAxis1);

        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setAxisLabelsFormat(8);
        gWG.addChartObject(yAxisLab1);

// SCALE X
        LinearAxis xAxis1 = new LinearAxis(pTransform2, 0);
        gWG.addChartObject(xAxis1);

        StringAxisLabels xAxisLab1 = new StringAxisLabels(xAxis1);
        // Four strings for the x positions 0 to 3, so each quarter name sits under its data point.
        xAxisLab1.setAxisLabelsStrings(quarterLabels, 4);
        gWG.addChartObject(xAxisLab1);

// stacked line plot starts with the first group only, the others are added by the timer
        Dataset4 = new GroupDataset("GroupData", xValues, stackedLineData);
        // Removing groups 5 through 1 leaves only group 0, Tech. updatePieChart adds them back and
        // later removes them with the same calls, so Dataset4 must hold exactly six groups when
        // that happens.
        Dataset4.deleteGroup(5);
        Dataset4.deleteGroup(4);
        Dataset4.deleteGroup(3);
        Dataset4.deleteGroup(2);
        Dataset4.deleteGroup(1);
        // The plot draws Dataset4, but its axes come from pTransform2, which was scaled on the
        // full Dataset2, so the axes stay fixed as groups are added.
        thePlot2 = new StackedLinePlot(pTransform2);
        thePlot2.initStackedLinePlot(Dataset4, attribs);
        gWG.addChartObject(thePlot2);

        // The same arrays are refilled with the fourth-quarter column of stackedLineData for the
        // right pie.
        x1[0] = 3.3;
        y1[0] = 0.0;
        x1[1] = 4.1;
        y1[1] = 0.0;
        x1[2] = 3.3;
        y1[2] = 0.0;
        x1[3] = 4.4;
        y1[3] = 0.0;
        x1[4] = 0.6;
        y1[4] = 0.0;
        x1[5] = 4.3;
        y1[5] = 0.0;

        Dataset3 = new SimpleDataset("First", x1, y1);

// only show the first pie slice for this series , the others will be added

        Dataset3.setValidData(0, true);

        Dataset3.setValidData(1, false);

        Dataset3.setValidData(2, false);

        Dataset3.setValidData(3, false);

        Dataset3.setValidData(4, false);

        Dataset3.setValidData(5, false);

        CartesianCoordinates pTransform3 = new CartesianCoordinates();
        pTransform3.setGraphBorderDiagonal(0.70, 0.20, 0.99, 0.80);

        thePlot3 = new PieChart(pTransform3, Dataset3, sPieStrings, attribs, 2, 3);

        thePlot3.setStartPieSliceAngle(-25.0);

        // The same label template object is handed to both pies.
        labeltemplate.setNumericFormat(8);
        labeltemplate.setDecimalPos(1);
        labeltemplate.setTextFont(theFont);
        thePlot3.setPlotLabelTemplate(labeltemplate);
        thePlot3.setShowDatapointValue(false);
        thePlot3.setLabelInOut(0, 1);
        thePlot3.setLabelInOut(1, 1);
        thePlot3.setLabelInOut(2, 1);
        thePlot3.setLabelInOut(3, 1);
        thePlot3.setLabelInOut(4, 2);
        thePlot3.setLabelInOut(5, 1);

        gWG.addChartObject(thePlot3);

        ChartTitle pie2Title = new ChartTitle(pTransform3, subheadfont, "December 31, 2002");
        pie2Title.setTitleType(1);
        pie2Title.setTitlePosition(1);

        gWG.addChartObject(pie2Title);
///////////////////////////////////////////////////////////////////////////////
///
/// Create a legend
///////////////////////////////////////////////////////////////////////////////
        Font legendFont = new Font("SansSerif", Font.BOLD, 12);

        ChartAttribute legendAttributes = new ChartAttribute(Color.gray, 1.0, 0);
        legendAttributes.setFillFlag(false);
        legendAttributes.setLineFlag(false);

        StandardLegend legend = new StandardLegend(0.20, 0.875, 0.70, 0.075,
                legendAttributes, 0);

// adding legend items to legend
        legend.addLegendItem("Tech", 9, attribs[0], legendFont);
        legend.addLegendItem("Retail", 9, attribs[1], legendFont);
        legend.addLegendItem("Bank", 9, attribs[2], legendFont);
        legend.addLegendItem("Auto", 9, attribs[3], legendFont);
        legend.addLegendItem("Energy", 9, attribs[4], legendFont);
        legend.addLegendItem("Aero", 9, attribs[5], legendFont);
// setting uniform color for legend text
        legend.setLegendItemUniformTextColor(Color.black);

        gWG.addChartObject(legend);

////////////////////////////////////////////////////////////////////////////////
// Main title for the graph
///////////////////////////////////////////////////////////////////////////////
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);

        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
                "Assets Shifted from Technology to Retail");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);

        gWG.addChartObject(mainTitle);

///////////////////////////////////////////////////////////////////////////////
// Sub title for the stacked line plot
///////////////////////////////////////////////////////////////////////////////
        Font theSubheadFont = new Font("SansSerif", Font.BOLD, 14);

        ChartTitle localTitle = new ChartTitle(pTransform2, theSubheadFont,
                "Asset Flow 2002");
        localTitle.setTitleType(1);
        localTitle.setTitlePosition(1);
        localTitle.setColor(Color.black);

        gWG.addChartObject(localTitle);

///////////////////////////////////////////////////////////////////////////////
// Footer for the graph
///////////////////////////////////////////////////////////////////////////////
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);

        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
                "Pie charts and other graph types can be combined in the same window.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        footer.setColor(Color.black);

        gWG.addChartObject(footer);

        gWG.setResizeMode(1);
    }

    /**
     * The timer is started here rather than in the constructor, so the animation begins only once
     * the view is painted; this call runs on every repaint.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        eventTimer.start();
    }

    /**
     * Each tick advances timerCount. On ticks 1 to 5 it reveals that sector in both pies and
     * appends the sector's four quarterly values as a new group, and on tick 6 it restores the
     * starting one-sector state. For example, on tick 3 Auto appears in both pies and Dataset4
     * grows to groups 0–3; a full cycle takes six ticks, or 18 seconds.
     */
    void updatePieChart() {
        double[] temparray = new double[nNumPnts];
        timerCount++;
        if (timerCount != 6) {
            Dataset1.setValidData(timerCount, true);

            // Copies row timerCount (one sector across the four quarters) into a fresh array
            // before adding it as a group.
            for (int i = 0; i < nNumPnts; i++)
                temparray[i] = stackedLineData[timerCount][i];
            Dataset4.addGroup(temparray);
            // The stacked line plot picks up the new group only when it is initialised again with
            // Dataset4 after the change.
            thePlot2.initStackedLinePlot(Dataset4, attribs);

            Dataset3.setValidData(timerCount, true);
        } else {
            Dataset1.setValidData(0, true);

            Dataset1.setValidData(1, false);

            Dataset1.setValidData(2, false);

            Dataset1.setValidData(3, false);

            Dataset1.setValidData(4, false);

            Dataset1.setValidData(5, false);

            // only show the first pie slice for this series , the others will
            // be added
            Dataset3.setValidData(0, true);

            Dataset3.setValidData(1, false);

            Dataset3.setValidData(2, false);

            Dataset3.setValidData(3, false);

            Dataset3.setValidData(4, false);

            Dataset3.setValidData(5, false);
            // By now ticks 1 to 5 have added five groups, so Dataset4 holds groups 0 to 5, and
            // these deletions bring it back to Tech alone.
            Dataset4.deleteGroup(5);
            Dataset4.deleteGroup(4);
            Dataset4.deleteGroup(3);
            Dataset4.deleteGroup(2);
            Dataset4.deleteGroup(1);
            thePlot2.initStackedLinePlot(Dataset4, attribs);
            // The next tick then reveals sector 1 again.
            timerCount = 0;
        }
        // One repaint of the whole view after the datasets change.
        gWG.repaint();
    }


    public void Print(ChartPrint printobj) {
        printobj.setPrintChartView(this);
        printobj.startPrint();

    }

    /**
     * Nothing is rendered or written unless the chooser's process call returns true; the chosen
     * name then replaces the default DynamicPieChart.jpg.
     */
    public void SaveJPEG() {
        String filename = "DynamicPieChart.jpg";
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
