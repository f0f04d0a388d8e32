/*
 * Draws 20 half-hourly samples from one afternoon and evening as scatter symbols, with the smooth
 * curve they were derived from drawn as a line. The constructor computes a bump-shaped curve, adds
 * random noise to get the samples, and scales time coordinates from the noisy set. It then adds
 * the background, time and value axes, grids, both plots and the titles to this view. Four samples
 * near the peak of the curve get their own larger red symbol attribute. Print and SaveJPEG reuse
 * this finished view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.SimpleScatterPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;
import java.util.GregorianCalendar;

// This example displays a set of scatter points with a curve fit.
// Points 8 through 11 are drawn larger and in red, using
// individually assigned segment attributes.
public class ScatterPoints extends ChartView // Java
{
    static final long serialVersionUID = 6390018175979701868L;
    ChartView chartView = this;

    public ScatterPoints()
    {
        // Read in or calculate data
        // ----------------------------------------------
        int numPoints = 20;

        GregorianCalendar[] x1 = new GregorianCalendar[numPoints];
        double[] y1 = new double[numPoints];
        double[] y2 = new double[numPoints];

        // Timestamps start at noon of the day the chart is built and step by 30 minutes, so
        // the 20 points cover 12:00 to 21:30.
        GregorianCalendar currentDate = new GregorianCalendar();
        // Only the time of day is reset; the date comes from the clock when the chart is built.
        ChartCalendar.setTOD(currentDate, 12, 0, 0); // start at noon of the current day

        double z;

        for (int i = 0; i < numPoints; i++) {
            // z is the distance from the middle index 10, so the bump below peaks at i = 10, which
            // is 17:00.
            z = (i - 10.0);

            // A clone is stored because currentDate keeps being advanced; storing the same object
            // would leave every entry at the last time.
            x1[i] = (GregorianCalendar) currentDate.clone();

            // A line falling by 1e7 per step plus a Gaussian bump of height 25/sqrt(56.5) ≈ 3.33
            // (times 1e8): i = 0 gives about 2.01e8, i = 10 gives about 4.33e8 and i = 19 about
            // 1.37e8 minus 1.23e8, roughly 1.4e7.
            y2[i] = 1.0e8 * (2.0 - i / 10.0 + 25.0 * (1.0 / Math.sqrt(56.5)) * Math.exp(-(z * z / 18.0)));
            // The noise lies in (-1e8, 1e8], which is large next to the late values, so some
            // samples go below zero.
            y1[i] = y2[i] + 2.0e8 * (0.5 - Math.random());

            // Any sample under 1e6, including negative ones, is replaced by a random value in [0,
            // 1e7), so no plotted y1 value is negative.
            if (y1[i] < 1000000) {
                y1[i] = 1.0e7 * Math.random();
            }

            // Each step adds 30 minutes, so index i falls at 12:00 + 30*i minutes.
            currentDate.add(GregorianCalendar.MINUTE, 30);
        }

        // Make a smaller font
        final Font theFont = new Font("SansSerif", Font.BOLD, 12);

        // Data Set section, connect to user data
        // ------------------------------------------------
        TimeSimpleDataset Dataset1 = new TimeSimpleDataset("First", x1, y1);
        // Both datasets share x1; the scale is taken from the noisy Dataset1, whose spread usually
        // goes past the curve.
        TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Second", x1, y2);

        // Coordinate conversion section
        // ------------------------------------------------
        TimeCoordinates pTransform1 = new TimeCoordinates(
                2, 0);

        // Cartesian System and axis setup
        // ------------------------------------------------
        // Set limits based on Dataset1 values
        pTransform1.autoScale(Dataset1, 2, 2);

        // Cartesian coordinate system
        pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.75);

        // Backgrounds
        // -------------------------------------------------------------

        Background background = new Background(pTransform1, 1,
                Color.white, Color.black, 0);
        chartView.addChartObject(background);

        // Axis objects shows tick marks
        TimeAxis xAxis = new TimeAxis(pTransform1);
        chartView.addChartObject(xAxis);

        LinearAxis yAxis = new LinearAxis(pTransform1,
                1);
        chartView.addChartObject(yAxis);

        // Labels for the axes
        TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
        xAxisLab.setTextFont(theFont);
        chartView.addChartObject(xAxisLab);

        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        yAxisLab.setTextFont(theFont);
        // The y values reach the hundreds of millions, and this label format is applied to the y
        // axis labels only.
        yAxisLab.setAxisLabelsFormat(6);
        chartView.addChartObject(yAxisLab);

        // Title for axis
        final Font titleFont = new Font("SansSerif", Font.BOLD, 12);
        AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Nuerons Firing / Second");
        chartView.addChartObject(yaxistitle);

        AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont,
                "Time of Day (12 Noon to 12 Midnight)");
        chartView.addChartObject(xaxistitle);

        // Create grid lines
        Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
        chartView.addChartObject(xgrid);

        Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
        chartView.addChartObject(ygrid);

        ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0,
                0);
        attrib1.setFillColor(Color.blue);
        attrib1.setLineFlag(true);
        attrib1.setSymbolSize(10.0);
        SimpleScatterPlot thePlot1 = new SimpleScatterPlot(pTransform1, Dataset1,
                1, attrib1);
        // This mode is switched on before the per-point attributes are assigned, and all points
        // not assigned later keep attrib1.
        thePlot1.setSegmentAttributesMode(true); // set ability to assign data point attribute values individually
        ChartAttribute segmentAttrib = new ChartAttribute(Color.red, 1.0, 0, Color.red);
        segmentAttrib.setSymbolSize(20.0);
        // Indices 8 to 11 are 16:00, 16:30, 17:00 and 17:30, the samples around the curve's 17:00
        // peak; all four share one attribute object.
        thePlot1.setSegmentAttributes(8, segmentAttrib);
        thePlot1.setSegmentAttributes(9, segmentAttrib);
        thePlot1.setSegmentAttributes(10, segmentAttrib);
        thePlot1.setSegmentAttributes(11, segmentAttrib);
        chartView.addChartObject(thePlot1);

        ChartAttribute attrib2 = new ChartAttribute(Color.green, 2.0, 0);
        // The noise-free curve is drawn as a 2-wide green line over the scatter symbols.
        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
        chartView.addChartObject(thePlot2);

        // Title section
        // -----------------------------------------------------------------
        // Using a large font
        final Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
                "Mental Powers Peak in Late Afternoon ");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        chartView.addChartObject(mainTitle);

        Line2D titleLine = new Line2D.Double(0.1, 0.1, 0.9, 0.1);
        ChartShape titleLineShape = new ChartShape(pTransform1,
                titleLine, 3,
                0.0, 0.0, 3, 0);
        titleLineShape.setLineWidth(3.0);
        chartView.addChartObject(titleLineShape);

        // Title section
        // -----------------------------------------------------------------
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);

        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
                "Each scatter plot symbol in a graph can have an individually assigned color and size.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        chartView.addChartObject(footer);

        // Set resize mode
        chartView.setResizeMode(1);
    }

    public void Print(ChartPrint printobj)
    {
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }

    public void SaveJPEG()
    {
        String filename = "ScatterPoints.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);
        // When process returns false nothing is rendered or saved; otherwise the view is rendered
        // before the image is written to the chosen file.
        if (imagefilechooser.process(filename)) {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
}
