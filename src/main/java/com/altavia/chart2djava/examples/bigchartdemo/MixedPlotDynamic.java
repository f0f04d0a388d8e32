/*
 * Builds a live chart of four 20-point random series, drawn as a filled line, a scatter, a plain
 * line and labelled bars, all sharing one coordinate transform whose y scale starts at zero. The
 * constructor fills the arrays, wraps them in datasets and registers the chart objects. The first
 * paint starts a 200 ms Swing timer, and each tick shifts every series one slot to the left,
 * writes a new last point and repaints. A first-pass flag, shared by the paint and update methods,
 * makes the first tick only replace the last point instead of shifting.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.SimpleScatterPlot;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class MixedPlotDynamic extends ChartView
{
    static final long serialVersionUID = 1722062170728101529L;

    /**
     * Self-reference through which every chart object is registered and repaints are requested.
     */
    ChartView gWG = this;

    /**
     * Sets the length of all five arrays and the index of the slot each timer tick rewrites,
     * numPoints - 1 = 19.
     */
    int numPoints = 20;
    double x1[] = new double[numPoints];
    double y1[] = new double[numPoints];
    double y2[] = new double[numPoints];
    double y3[] = new double[numPoints];
    double y4[] = new double[numPoints];

    SimpleDataset Dataset1;
    SimpleDataset Dataset2;
    SimpleDataset Dataset3;
    SimpleDataset Dataset4;

    /**
     * Stays true until the first timer tick, so only paints before that tick start the timer.
     */
    boolean firstPass = true;
        
    /**
     * Swing timers fire on the event dispatch thread, so the data arrays are changed on the same
     * thread that paints them.
     */
    Timer eventTimer = new Timer(200, new ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            updateDynGraph();
        }
        });

    public MixedPlotDynamic()
    {
        for (int i = 0; i < numPoints; i++)
        {
            // X values run 0, 10, ..., 190, and the four datasets share this one array.
            x1[i] = (i) * 10;
            // Math.random() is in [0, 1), so 0.5 - r is in (-0.5, 0.5] and y1 falls in (20, 40];
            // the other series use the same form with their own centre and spread.
            y1[i] = 30 + 20.0 * (0.5 - Math.random());
            y2[i] = 30 + 15.0 * (0.5 - Math.random());
            y3[i] = 50 + 20.0 * (0.5 - Math.random());
            y4[i] = 40 + 20.0 * (0.5 - Math.random());
        }

        Dataset1 = new SimpleDataset("First", x1, y1);
        Dataset2 = new SimpleDataset("Second", x1, y2);
        Dataset3 = new SimpleDataset("Third", x1, y3);
        Dataset4 = new SimpleDataset("Fourth", x1, y4);

        // Collected only so that autoScale can fit the axes to every series at once.
        SimpleDataset[] allDatasets = { Dataset1, Dataset2, Dataset3, Dataset4 };

        //  Create a coordinate transform, to map data points to screen points.

        CartesianCoordinates pTransform1 = new CartesianCoordinates(0,0);

        pTransform1.autoScale(allDatasets, 0, 2);
        pTransform1.setGraphBorderDiagonal(.1, .1, .9, .85);

        //  Graph background band
        Background background = new Background(pTransform1, 0, new Color(0,150,70), new Color(0,50,20), 1);
        gWG.addChartObject(background);
               
        // plot background
        Background plotbackground = new Background(pTransform1, 1, Color.black);
        gWG.addChartObject(plotbackground);

        // Applied after autoScale so the y axis begins at zero, which matches the bar base set
        // below.
        pTransform1.setScaleStartY(0);

        LinearAxis xAxis = new LinearAxis(pTransform1, 0);
        xAxis.setColor(Color.white);
        gWG.addChartObject(xAxis);

        LinearAxis yAxis = new LinearAxis(pTransform1, 1);
        gWG.addChartObject(yAxis);

        NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
        xAxisLab.setColor(Color.white);
        gWG.addChartObject(xAxisLab);

        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        gWG.addChartObject(yAxisLab);

        Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
        gWG.addChartObject(xgrid);

        Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
        gWG.addChartObject(ygrid);

        //  Create the plots of the data: filled line, scatter, line and bar plots.
             
        Color transparentBlue = new Color(0.0f, 0.0f, 1.0f, 0.5f);
        ChartAttribute attrib1 = new ChartAttribute(Color.blue,1,0);
        attrib1.setColor(transparentBlue);
        attrib1.setFillFlag(true);

        SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
         
        ChartAttribute attrib2 = new ChartAttribute(Color.red,1,0);
        attrib2.setFillFlag(true);
        attrib2.setFillColor(Color.red);
        SimpleScatterPlot thePlot2 = new SimpleScatterPlot(pTransform1, Dataset2, 7, attrib2);
         
        ChartAttribute attrib3 = new ChartAttribute(Color.green,2,0);
        // Fill settings are fixed before the plots that use them are built.
        attrib1.setFillFlag(true);
        SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1, Dataset3, attrib3);
         
        double barwidth = 5.0;
        double barbase = 0.0;
        ChartAttribute attrib4 = new ChartAttribute(Color.yellow,1,0);
        attrib4.setFillFlag(true);
        attrib4.setFillColor(Color.yellow);
        int barjust = 2;
                
        SimpleBarPlot thePlot4 = new SimpleBarPlot(pTransform1, Dataset4, barwidth, barbase, attrib4, barjust);

        // The bar plot's own label template is restyled and also given to the first line plot, so
        // both use the same white, clipped label settings.
        NumericLabel bardatavalue = thePlot4.getPlotLabelTemplate();
        bardatavalue.setColor(Color.white);
        bardatavalue.setChartObjClipping(2);
        thePlot1.setPlotLabelTemplate(bardatavalue);
        // Only the bar plot is told to show its data point values.
        thePlot4.setShowDatapointValue(true);
        gWG.addChartObject(thePlot4);
            
        gWG.addChartObject(thePlot1);
        gWG.addChartObject(thePlot3);
        gWG.addChartObject(thePlot2);
 
        //  Create the chart title and footer
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Dynamic Chart Updates");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        gWG.addChartObject(mainTitle);
        
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "Any combination of plot objects can be updated in real-time.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8);
        footer.setColor(Color.white);
        gWG.addChartObject(footer);
                
        gWG.setResizeMode(1);
    }
        
    public void paintComponent( Graphics g )
    {
        super.paintComponent(g);

        // Each paint before the first tick calls start again; the tick then clears the flag, so
        // later paints leave the timer alone.
        if (firstPass)
        {
            eventTimer.start();
        }
    }
        

 
    void updateDynGraph()
    {         
        // On the first tick the random data from the constructor is kept, and only the last point
        // is replaced.
        if (firstPass == false)
        {
            //  Perform a dynamic update
            for (int i = 0; i < numPoints - 1; i++)
            {
                double[] y = Dataset1.getYData();
     
                y[i] = y[i+1];
                
                y = Dataset2.getYData();
     
                y[i] = y[i+1];
                
                y = Dataset3.getYData();
     
                y[i] = y[i+1];
                
                y = Dataset4.getYData();
     
                y[i] = y[i+1];
            }
        }
        
        // Cleared after the shift test, so every tick after the first one shifts.
        firstPass = false;

        // The newest point goes at x = 10.0 * 20 = 200, one step past the initial last x of 190.
        // Dataset1 gets 30 ± 10, Dataset2 30 ± 7.5, Dataset3 50 ± 10 and Dataset4 40 ± 10.
        Dataset1.setDataPoint(numPoints - 1, 10.0 * numPoints, 30 + 20.0 * (0.5 - Math.random()));
        Dataset2.setDataPoint(numPoints - 1, 10.0 * numPoints, 30 + 15.0 * (0.5 - Math.random()));
        Dataset3.setDataPoint(numPoints - 1, 10.0 * numPoints, 50 + 20.0 * (0.5 - Math.random()));
        Dataset4.setDataPoint(numPoints - 1, 10.0 * numPoints, 40 + 20.0 * (0.5 - Math.random()));

        // Requests a repaint through Swing instead of drawing here, so the chart is redrawn with
        // the updated data.
        gWG.repaint();
    }
        
    
    /**
     * Hands this view to the print object before starting, since startPrint needs to know which
     * chart to render.
     */
    public void Print(ChartPrint printobj)
    {
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }

    public void SaveJPEG()
    {
        // Default name offered in the chooser; it is replaced by whatever name the user selects.
        String filename = "MixedPlotDynamic.jpg";

        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

        ImageFileChooser imagefilechooser = new ImageFileChooser(this);

        // Nothing is rendered or written unless the chooser reports a selection.
        if (imagefilechooser.process(filename) == true)
        {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            // The view is rendered into an offscreen image first, and that image is then written
            // as a JPEG file.
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
 }
