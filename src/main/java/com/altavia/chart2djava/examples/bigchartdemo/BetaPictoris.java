package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LogAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLineMarkerPlot;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;

//============================================================================
/**
 * A ChartView that displays a LOG-LOG CHART of a line plot of one data set
 * and a line marker plot of another.
 */

//============================================================================

public class BetaPictoris extends ChartView {
    /**
     * Fixed so that serialized instances of this view stay readable after the class is rebuilt;
     * changing it breaks deserializing earlier streams.
     */
    static final long serialVersionUID = 2825294269355749859L;

    //----------------------------------------------------------------------------

    /**
     * This constructor invokes the InitializeChart() function
     */
    public BetaPictoris() {
        InitializeChart();
    }

    //----------------------------------------------------------------------------

    /**
     * This function creates the data and produces a ChartView that displays a
     * LOG-LOG CHART of a line plot of one data set and a line marker plot of another.
     */
    public void InitializeChart() {

        // Local alias for this, so every chart object below goes into this view.
        ChartView chartVu = this;

        // Values are base-10 exponents, not data: -1 becomes 0.1 and 2.25 becomes about 177.8 once
        // converted below.
        double x1[] = { -1, -.75, -.5, -.25, 0, .25, .5, .75, 2.25 };
        // Each y array must be at least as long as its x array, because the conversion loops index
        // both by the x length.
        double y1[] = { -2, .5, 1.5, 2.01, 1.9, 1.5, 1.1, .8, -1.6 };

        // This x range, 10^.75 to 10^2.75, is about 5.6 to 562.
        double x2[] = { .75, 1, 1.25, 1.5, 1.75, 2, 2.25, 2.5, 2.75 };
        double y2[] = { .8, .7, .8, 1.1, 1.25, 1.1, .8, .5, .2 };

        // Convert base 10 exponents to values
        for (int i = 0; i < x1.length; i++) {
            // The conversion is done in place, so running it again would exponentiate values that
            // are already converted. Math.pow(10, v) is always positive, which the log axes need;
            // for example y1[3] = 2.01 becomes about 102.3.
            x1[i] = Math.pow(10, x1[i]);
            y1[i] = Math.pow(10, y1[i]);
        }

        // Convert base 10 exponents to values
        for (int i = 0; i < x2.length; i++) {
            x2[i] = Math.pow(10, x2[i]);
            y2[i] = Math.pow(10, y2[i]);
        }

        SimpleDataset IdealStarSpectrum = new SimpleDataset("Star Spectrum", x1, y1);

        SimpleDataset StarSpectrumWithDust = new SimpleDataset("Star Spectrum No Dust", x2, y2);

        //----------------------------------------------------------------------------
        // Declare a CartesianCoordinates object that will be used to map
        // plotting points from a 2d user coordinate space into ChartView screen
        // coordinates. Configured to auto scale.
        //----------------------------------------------------------------------------

        CartesianCoordinates pTransform1;
        pTransform1 = new CartesianCoordinates(1, 1);

        // The same dataset is listed twice, so the auto scale is taken only from
        // IdealStarSpectrum. StarSpectrumWithDust does not take part in the scaling.
        SimpleDataset[] datasetarray = { IdealStarSpectrum, IdealStarSpectrum };
        pTransform1.autoScale(datasetarray, 2, 2);

        pTransform1.setGraphBorderDiagonal(0.125, 0.150, 0.95, 0.8);

        //----------------------------------------------------------------------------
        // Create a Background object to display the background
        //----------------------------------------------------------------------------

        Background graphbackground;

        // Draw the background that surrounds the graph.
        graphbackground = new Background(pTransform1, 0, Color.white);
        chartVu.addChartObject(graphbackground);

        Background plotbackground;

        // Draw the background that surrounds the plot area.
        plotbackground = new Background(pTransform1, 1, Color.black);
        chartVu.addChartObject(plotbackground);

        //----------------------------------------------------------------------------
        // Create LABELED LOG AXES
        //----------------------------------------------------------------------------

        // Declare a LogAxis object for the X axis
        LogAxis xAxis1;
        xAxis1 = new LogAxis(pTransform1, 0);
        xAxis1.setColor(Color.black);
        chartVu.addChartObject(xAxis1);

        // Declare a LogAxis object for the Y axis
        LogAxis yAxis1;
        yAxis1 = new LogAxis(pTransform1, 1);
        yAxis1.setColor(Color.black);
        chartVu.addChartObject(yAxis1);

        // The NumericAxisLabels class is used to produce numeric axis label text.
        NumericAxisLabels xAxisLab1 = new NumericAxisLabels(xAxis1);
        xAxisLab1.setColor(Color.black);
        chartVu.addChartObject(xAxisLab1); // Add label object to ChartView

        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setColor(Color.black);
        chartVu.addChartObject(yAxisLab1); // Add label object to ChartView

        //----------------------------------------------------------------------------
        // Declare AxisTitle objects - Create two AxisTitle objects that will
        // label the two axes.
        //----------------------------------------------------------------------------

        Font axisTitleFont = new Font("SansSerif", Font.PLAIN, 12);
        AxisTitle xAxisTitle = new AxisTitle(xAxis1, axisTitleFont, "Wavelength (microns)");
        xAxisTitle.setColor(Color.black);
        chartVu.addChartObject(xAxisTitle); // Add title to ChartView

        AxisTitle yAxisTitle = new AxisTitle(yAxis1, axisTitleFont, "Flux (janskies)");
        yAxisTitle.setColor(Color.black);
        chartVu.addChartObject(yAxisTitle); // Add title to ChartView

        //----------------------------------------------------------------------------
        // TEXT PLACED ONTO A PLOT. White caption text placed at world
        // coordinates inside the plot area.
        //----------------------------------------------------------------------------

        Font captionFont = new Font("SansSerif", Font.BOLD, 12);
        // Caption positions are data values on the log axes, not exponents. Here 1.0 and .6 sit at
        // 10^0 and about 10^-0.22.
        ChartText starText = new ChartText(pTransform1, captionFont, "Star", 1.0, .6, 1);

        starText.setColor(Color.white);
        starText.setXJust(1);
        chartVu.addChartObject(starText);

        // The point 60.0, 1.3 sits at about 10^1.78, 10^0.11, inside the dust curve's x range.
        ChartText dustText = new ChartText(pTransform1, captionFont, "Dust", 60.0, 1.3, 1);

        dustText.setColor(Color.white);
        dustText.setXJust(1);
        chartVu.addChartObject(dustText);

        // The y value .05 is about 10^-1.3, which places this two-line caption near the bottom of
        // the plot.
        ChartText spectrumText = new ChartText(pTransform1, captionFont, "Spectrum in", 10.0, .05, 1);
        spectrumText.addNewLineTextString("absence of dust");
        spectrumText.setColor(Color.white);
        spectrumText.setXJust(0);
        chartVu.addChartObject(spectrumText);

        //----------------------------------------------------------------------------
        // Create a Grid object for drawing both X and Y direction
        // grid lines.
        //----------------------------------------------------------------------------

        Grid xAxis1Grid;
        xAxis1Grid = new Grid(xAxis1, yAxis1, 0, 0);

        xAxis1Grid.setColor(Color.white);
        chartVu.addChartObject(xAxis1Grid);

        Grid yAxis1Grid;
        yAxis1Grid = new Grid(xAxis1, yAxis1, 1, 0);

        yAxis1Grid.setColor(Color.white);
        chartVu.addChartObject(yAxis1Grid);

        //----------------------------------------------------------------------------
        // Create a SimpleLinePlot object to display SimpleDataset
        // IdealStarSpectrum as a connected series of line segments,
        // with segment 7 drawn in yellow.
        //----------------------------------------------------------------------------

        ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3., 0);

        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, IdealStarSpectrum, attrib1);

        // Per-segment coloring is switched on before a single segment is given its own color. All
        // other segments keep attrib1's blue.
        thePlot2.setSegmentAttributesMode(true);
        // The dataset has nine points and therefore eight segments.
        thePlot2.setSegmentColor(7, Color.yellow);
        chartVu.addChartObject(thePlot2);

        //----------------------------------------------------------------------------
        // Create a SimpleLineMarkerPlot object to display SimpleDataset
        // StarSpectrumWithDust as a connected series of line segments with markers.
        //----------------------------------------------------------------------------

        ChartAttribute attrib2;
        // White line, width 1, and green markers enlarged to size 9 below.
        attrib2 = new ChartAttribute(Color.white, 1, 0, Color.green);
        attrib2.setSymbolSize(9);

        SimpleLineMarkerPlot thePlot1;
        // attrib1 is handed to both this plot and thePlot2 as the same object.
        thePlot1 = new SimpleLineMarkerPlot(pTransform1, StarSpectrumWithDust, 1,
               attrib1, attrib2, 0, 1);

        chartVu.addChartObject(thePlot1);

        //----------------------------------------------------------------------------
        // Create a ChartTitle object to display a SUBTITLE.
        //----------------------------------------------------------------------------

        Font subtitleFont = new Font("SansSerif", Font.PLAIN, 11);
        ChartTitle subtitle = new ChartTitle(pTransform1, subtitleFont,
                "The dust disk around the star Beta Pictoris is the best studied one outside of our solar system.");
        subtitle.setTitleType(1);
        subtitle.setTitlePosition(1);
        subtitle.setColor(Color.black);
        chartVu.addChartObject(subtitle);

        //----------------------------------------------------------------------------
        // Add a main title to the graph.
        //----------------------------------------------------------------------------

        Font mainTitleFont = new Font("SansSerif", Font.BOLD, 24);

        ChartTitle mainTitle;
        mainTitle = new ChartTitle(pTransform1, mainTitleFont, "BETA PICTORIS");

        // Type 0 with position 0 and the footer's type 2 place the three titles differently than
        // the subtitle's type 1.
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        chartVu.addChartObject(mainTitle);

        //----------------------------------------------------------------------------
        // Add a title to the bottom border of the graph
        //----------------------------------------------------------------------------

        Font footerFont = new Font("SansSerif", Font.PLAIN, 10);

        ChartTitle footer;
        footer = new ChartTitle(pTransform1, footerFont,
                "Graph format courtesy of 'Scientific American' published April 2004,");
        footer.addNewLineTextString("page 67,'The Hidden Members of Planetary Systems'. Chart data is approximate.");

        footer.setTitleType(2);
        footer.setTitlePosition(0);
        chartVu.addChartObject(footer);

        //----------------------------------------------------------------------------
        // Add the tool tip menu option.
        //----------------------------------------------------------------------------
        DataToolTip datatooltip = new DataToolTip(chartVu);
        // Adds the mouse listener that shows data values in a tooltip.
        datatooltip.addDataToolTipListener();

    }

}
