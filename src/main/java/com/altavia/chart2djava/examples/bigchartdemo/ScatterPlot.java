/*
 * Builds a chart of 95 points along a smooth predicted curve, plus two noisy sample sets drawn
 * around it as scatter symbols, each with one hand-placed outlier and a text label. The
 * constructor fills the arrays, wraps them in datasets and scales a single coordinate system from
 * the third set. It then adds the axes, labels, grids, the three plots, legend and titles to this
 * view. Last it attaches a data tooltip. Print and SaveJPEG reuse the finished view, either
 * sending it to a print object or rendering it to a JPEG file the user picks.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.SimpleScatterPlot;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Line2D;

// This example shows two sets of sampled data as scatter plots
// against a predicted curve, with data tooltips.
public class ScatterPlot extends ChartView // Java
{
    static final long serialVersionUID = -8801285183885515183L;
    ChartView chartView = this;

    public ScatterPlot()
    {
        // Read in or calculate data
        // ----------------------------------------------
        int numPoints = 95;

        // All four arrays share one index, so x1[i] is the x value for y1[i], y2[i] and y3[i]; x
        // runs 1 to 95.
        double[] x1 = new double[numPoints];
        double[] y1 = new double[numPoints];
        double[] y2 = new double[numPoints];
        double[] y3 = new double[numPoints];

        for (int i = 0; i < numPoints; i++) {
            x1[i] = i + 1;
            // Rising curve that levels off toward 70: at x = 1 it is 20 + 50 * (1 - e^-0.05) ≈
            // 22.4, and at x = 95 it is about 69.6.
            y1[i] = 20 + 50 * (1 - Math.exp(-x1[i] / 20.0));
            // The noise grows with x, and the factor 0.6 - random lies in (-0.4, 0.6], so points
            // sit more often above the curve; at x = 95 the offset spans about -15.6 to +23.4.
            y2[i] = y1[i] + (20 + 0.2 * x1[i]) * (0.6 - Math.random());
            // Here the factor 0.4 - random lies in (-0.6, 0.4], so points lean below the curve,
            // with a wider spread: at x = 95 the offset spans about -34.8 to +23.2.
            y3[i] = y1[i] + (20 + 0.4 * x1[i]) * (0.4 - Math.random());
        }

        // These outliers are set after the loop so the loop does not overwrite them; the two
        // ChartText labels below are placed at exactly these points, (95, 10) and (1, 95).
        y2[94] = 10.0;
        y3[0] = 95.0;

        // Make a smaller font
        final Font theFont = new Font("SansSerif", Font.BOLD, 12);

        // Data Set section, connect to user data
        // ------------------------------------------------
        SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
        SimpleDataset Dataset2 = new SimpleDataset("Second", x1, y2);
        // Every dataset shares x1, but only Dataset3, which holds the 95 outlier, feeds autoScale
        // for both axes.
        SimpleDataset Dataset3 = new SimpleDataset("Third", x1, y3);

        // Coordinate conversion section
        // ------------------------------------------------
        CartesianCoordinates pTransform1 = new CartesianCoordinates(0, 0);

        // Cartesian System and axis setup
        // ------------------------------------------------
        // Set limits based on Dataset3 values
        pTransform1.autoScale(Dataset3, 2, 2);

        // Cartesian coordinate system
        pTransform1.setGraphBorderDiagonal(0.15, 0.10, 0.90, 0.75);

        // Backgrounds
        // -------------------------------------------------------------

        Background background = new Background(pTransform1, 1,
                Color.white);
        chartView.addChartObject(background);

        // Axis objects shows tick marks
        LinearAxis xAxis = new LinearAxis(pTransform1,
                0);
        chartView.addChartObject(xAxis);

        LinearAxis yAxis = new LinearAxis(pTransform1,
                1);
        chartView.addChartObject(yAxis);

        // Numeric labels for the axis
        NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
        xAxisLab.setTextFont(theFont);
        chartView.addChartObject(xAxisLab);

        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        yAxisLab.setTextFont(theFont);
        chartView.addChartObject(yAxisLab);

        // Title for axis
        final Font titleFont = new Font("SansSerif", Font.BOLD, 12);
        AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont,
                "Measurable work output");
        chartView.addChartObject(yaxistitle);

        AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont,
                "# MBAs/1000 employees");
        chartView.addChartObject(xaxistitle);

        // Create grid lines
        Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
        // The two grids differ only in their third argument, the same 0 or 1 that picks the axis
        // in the LinearAxis constructors above.
        chartView.addChartObject(xgrid);

        Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
        chartView.addChartObject(ygrid);

        ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0,
                0);
        attrib1.setFillColor(Color.blue);
        attrib1.setFillFlag(true);
        attrib1.setSymbolSize(10.0);
        // Dataset2 is drawn as filled blue symbols of size 10, using symbol type 5.
        SimpleScatterPlot thePlot1 = new SimpleScatterPlot(pTransform1, Dataset2,
                5, attrib1);
        chartView.addChartObject(thePlot1);

        ChartAttribute attrib2 = new ChartAttribute(Color.green, 3.0, 0);
        // The noise-free Dataset1 is drawn as a 3-wide green line, so the curve both sample sets
        // scatter around shows through them.
        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset1, attrib2);
        chartView.addChartObject(thePlot2);

        ChartAttribute attrib3 = new ChartAttribute(Color.red, 1.0,
                0);
        attrib3.setFillColor(Color.red);
        attrib3.setFillFlag(true);
        attrib3.setSymbolSize(6.0);
        SimpleScatterPlot thePlot3 = new SimpleScatterPlot(pTransform1, Dataset3,
                11, attrib3);
        chartView.addChartObject(thePlot3);

        // Anchored at the data point x1[94], y2[94]; the justification and the (-4, 4) nudge move
        // the text off the symbol so it does not cover it.
        ChartText EnronLabel = new ChartText(pTransform1, theFont, "Eronix", x1[94],
                y2[94], 1);
        EnronLabel.setXJust(2);
        EnronLabel.setYJust(2);
        EnronLabel.setTextNudge(-4.0, 4.0);
        chartView.addChartObject(EnronLabel);

        // Anchored at x1[0], y3[0]; it uses the opposite x justification and a positive x nudge,
        // so the text extends to the right of the point.
        ChartText IGG = new ChartText(pTransform1, theFont, "Acme Software Co.",
                x1[0], y3[0], 1);
        IGG.setXJust(0);
        IGG.setYJust(2);
        IGG.setTextNudge(4.0, 4.0);
        chartView.addChartObject(IGG);

        final Font legendFont = new Font("SansSerif", Font.BOLD, 12);
        ChartAttribute legendAttributes = new ChartAttribute(Color.gray, 1.0, 0);

        legendAttributes.setFillFlag(false);
        legendAttributes.setLineFlag(false);
        // The legend box is placed by its own four numbers, and its frame is hidden because its
        // attribute turns off both fill and line.
        StandardLegend legend = new StandardLegend(0.1, 0.875, 0.8, 0.075,
                legendAttributes, 0);
        // Each legend item passes the same symbol number as its plot (5 here, 11 and 8 below) and
        // that plot, so the legend entry matches what is drawn.
        legend.addLegendItem("Energy Companies", 5,
                thePlot1, legendFont);
        legend.addLegendItem("Software Companies",
                11, thePlot3, legendFont);
        legend.addLegendItem("Predicted", 8,
                thePlot2, legendFont);
        legend.setLegendItemUniformTextColor(Color.black);
        chartView.addChartObject(legend);

        // Title section
        // -----------------------------------------------------------------
        // Using a large font
        final Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
                "Theoretical vs. Experimental Data ");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        chartView.addChartObject(mainTitle);

        // The line is given in the same units as the graph border diagonal: it spans 0.1 to 0.9
        // across at height 0.1, near the title.
        Line2D titleLine = new Line2D.Double(0.1, 0.1, 0.9, 0.1);
        ChartShape titleLineShape = new ChartShape(pTransform1,
                titleLine, 3, 0.0, 0.0,
                3, 0);

        titleLineShape.setLineWidth(3.0);
        chartView.addChartObject(titleLineShape);

        // Title section
        // -----------------------------------------------------------------
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);

        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
                "Scatter plots usually display some form of sampled data.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        chartView.addChartObject(footer);

        // Set resize mode
        chartView.setResizeMode(1);

        // Data tooltip functionality
        final Font toolTipFont = new Font("SansSerif", Font.PLAIN, 12);

        // The tooltip is bound to this view; the x and y number templates, the text template with
        // a pale-yellow background and the green marker symbol below decide how a hovered point is
        // shown.
        DataToolTip datatooltip = new DataToolTip(chartView);
        NumericLabel xValueTemplate = new NumericLabel(1, 0);
        NumericLabel yValueTemplate = new NumericLabel(1, 1);
        ChartText textTemplate = new ChartText(toolTipFont, "");
        textTemplate.setTextBgColor(new Color(0xFF, 0xFF, 0xCC));
        textTemplate.setTextBgMode(true);
        ChartSymbol toolTipSymbol = new ChartSymbol(null,
                1, new ChartAttribute(Color.green));
        toolTipSymbol.setSymbolSize(10.0);

        datatooltip.setTextTemplate(textTemplate);
        datatooltip.setXValueTemplate(xValueTemplate);
        datatooltip.setYValueTemplate(yValueTemplate);
        datatooltip.setDataToolTipFormat(3);
        datatooltip.setToolTipSymbol(toolTipSymbol);
        // Listening is switched on only after all templates and the symbol have been assigned, so
        // the first tooltip already uses them.
        datatooltip.addDataToolTipListener();
    }

    public void Print(ChartPrint printobj)
    {
        // The view must be handed to the print object before printing starts.
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }

    public void SaveJPEG()
    {
        String filename = "ScatterPlot.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);
        // The suggested name is only a default; when process returns false nothing is rendered or
        // written, otherwise the view is rendered first and then saved under the name the user
        // chose.
        if (imagefilechooser.process(filename)) {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
}
