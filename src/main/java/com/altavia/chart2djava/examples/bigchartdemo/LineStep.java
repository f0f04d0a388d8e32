/*
 * Builds a chart of three random hourly series, each drawn as a filled step line within its own
 * 10-unit value band, then offers printing and JPEG export of the same view. The constructor makes
 * one shared timestamp array, wraps it with three value arrays into datasets, and scales one time
 * coordinate system over all three together. Axes, labels, grids, plots and titles are all bound
 * to that coordinate system and added to this view. Print and SaveJPEG each hand this finished
 * view to a helper object.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StringAxisLabels;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
Create a line chart with the step mode turned on. When step mode is enabled the data points are
plotted as steps between each point, versus connecting points with a line.
<div>
<br>
<hr>
This chart shows the following chart classes:
<br> - ChartView,
<br> - ChartTitle,
<br> - AxisTitle,
<br> - LinearAxis,
<br> - TimeAxisLabels,
<br> - TimeSimpleDataset,
<br> - Background,
<br> - Grid,
<br> - SimpleLinePlot,
<br> - ChartAttribute,
<br> - StringAxisLabels.
<br>
<hr>
</div>


@see ChartView
@see ChartPrint
@see ChartBufferedImage
@see ImageFileChooser
@see SimpleLinePlot
@see TimeSimpleDataset
@see StringAxisLabels
@see ChartAttribute
@see AxisTitle
@see TimeCoordinates
@see TimeAxis
@see TimeAxisLabels
@see LinearAxis
@see Grid
@see ChartTitle
@see Background
*/

public class LineStep extends com.altavia.chart2djava.ChartView
{
    static final long serialVersionUID = 5981529523391405854L;
    /**
     * Set to this view in the constructor, so each addChartObject call through it adds to this
     * same component.
     */
    ChartView gWG;
    java.awt.Font theFont;
    
    public LineStep()
    {
        super();
        
        gWG=this;
        
        // Fifteen samples one hour apart: with the start time set to 06:00 below, the last sample
        // falls at 20:00 on the start date.
        final int nNumPnts=15;
        
        int year=2002;
        int month=(Calendar.APRIL);
        int day=8; //start day for graph time axis.
        
        GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
        double[] yValues1 = new double[nNumPnts];
        double[] yValues2 = new double[nNumPnts];
        double[] yValues3 = new double[nNumPnts];
        GregorianCalendar currentdate = new GregorianCalendar(year,month,day);
        theFont= new Font("SansSerif",Font.BOLD,12);
        
        ChartCalendar.setTOD(currentdate,6,0,0);
        
        for (int i = 0; i < nNumPnts; i++)
        {
            // The clone is required because currentdate is advanced in place; storing it directly
            // would leave all 15 entries pointing at one object that ends at 21:00.
            xValues[i]=(GregorianCalendar) currentdate.clone();
            // Each series stays in its own band: series 1 in [0, 8), series 2 in [10, 18), series
            // 3 in [20, 28), so the filled steps never overlap.
            yValues1[i] = 8*Math.random();
            yValues2[i] = 10 + 8*Math.random();
            yValues3[i] = 20 + 8*Math.random();
            currentdate.add(Calendar.HOUR,1);
        }
        
        // All three datasets are given the same xValues array, so they share identical timestamps.
        TimeSimpleDataset Dataset1 = new TimeSimpleDataset("StepLineData1",xValues,yValues1);
        TimeSimpleDataset Dataset2 = new TimeSimpleDataset("StepLineData2",xValues,yValues2);
        TimeSimpleDataset Dataset3 = new TimeSimpleDataset("StepLineData3",xValues,yValues3);
        TimeSimpleDataset DatasetArray[] = {Dataset1, Dataset2, Dataset3};
        
        TimeCoordinates pTransform1 = new TimeCoordinates();
        // Scales over the whole array of datasets at once, so all three plots and the axes share
        // one time range and one value range.
        pTransform1.autoScale(DatasetArray,1,2);
        pTransform1.setGraphBorderDiagonal(0.15,0.10,0.95,0.80);
        
        Background background = new Background(pTransform1, 0, new Color(0,70,120), new Color(0,30,20), 1);
        gWG.addChartObject(background);
        
        // Called after autoScale, so it replaces whatever y start the autoscaling picked and pins
        // the bottom of the scale at 0, the fill base of the lowest series.
        pTransform1.setScaleStartY(0.0);
        TimeAxis xAxis1= new TimeAxis(pTransform1);
        xAxis1.setColor(Color.white);
        
        gWG.addChartObject(xAxis1);
        
        LinearAxis yAxis1= new LinearAxis(pTransform1,1);
        yAxis1.setColor(Color.white);
        yAxis1.setAxisTickSpace(2.0);
        yAxis1.setAxisMinorTicksPerMajor(1);
        
        gWG.addChartObject(yAxis1);
        TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
        xAxisLab1.setColor(Color.white);
        
        gWG.addChartObject(xAxisLab1);
        // If these 16 strings are read in order at the 2-unit tick spacing from 0, they cover 0 to
        // 30; each 10-unit band restarts at "0", and the tick at 4, 14 or 24 shows a band name
        // instead of a number.
        String yAxisStrings[] = {
                "0","2","CNN","6","8",
                "0","2","FOX","6","8",
                "0","2","CNBC","6","8",
                "10"};
        StringAxisLabels yAxisLab1= new StringAxisLabels(yAxis1);
        yAxisLab1.setAxisLabels(theFont,0.0,0,7, Color.white,yAxisStrings,16);
        yAxisLab1.setAxisLabelsFormat(8);
        yAxisLab1.setColor(Color.white);
        gWG.addChartObject(yAxisLab1);
        
        Grid xgrid1= new Grid(xAxis1,yAxis1,0,2);
        xgrid1.setColor(Color.white);
        gWG.addChartObject(xgrid1);
        
        Grid ygrid1= new Grid(xAxis1,yAxis1,1,0);
        ygrid1.setColor(Color.white);
        
        gWG.addChartObject(ygrid1);
        
        // Alpha 0.75 keeps each fill partly see-through, so the grid lines stay visible beneath
        // it.
        Color transparent_red = new Color(1.0f, 0.0f, 0.0f, 0.75f); // fully saturated red
        Color transparent_green = new Color(0.0f, 1.0f, 0.0f, 0.75f);
        Color transparent_blue = new Color(0.0f, 0.0f, 1.0f, 0.75f);
        
        // The pairing runs in reverse: attrib3 (red) goes to Dataset3, and attrib1 (blue) goes to
        // Dataset1.
        ChartAttribute attrib3 = new ChartAttribute(transparent_red,2.0,0,transparent_red);
        ChartAttribute attrib2 = new ChartAttribute(transparent_green,2.0,0,transparent_green);
        ChartAttribute attrib1 = new ChartAttribute(transparent_blue,2.0,0,transparent_blue);
        
        // enable fill so that they are using the fill color
        attrib1.setFillFlag(true);
        attrib2.setFillFlag(true);
        attrib3.setFillFlag(true);
        attrib1.setLineFlag(true);
        attrib2.setLineFlag(true);
        attrib3.setLineFlag(true);
        
        SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1,Dataset1,attrib1);
        thePlot1.setStepMode(1);
        // Each fill base equals the lower bound of its series band (0, 10, 20), so each fill spans
        // only its own band.
        thePlot1.setFillBaseValue(0.0);
        gWG.addChartObject(thePlot1);
        
        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1,Dataset2,attrib2);
        thePlot2.setStepMode(1);
        thePlot2.setFillBaseValue(10.0);
        gWG.addChartObject(thePlot2);
        
        SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1,Dataset3,attrib3);
        thePlot3.setStepMode(1);
        thePlot3.setFillBaseValue(20.0);
        gWG.addChartObject(thePlot3);
        
        AxisTitle yaxistitle= new AxisTitle(yAxis1,theFont,"Share Points");
        yaxistitle.setColor(Color.white);
        gWG.addChartObject(yaxistitle);
        
        Font theTitleFont= new Font("SansSerif",Font.BOLD,24);
        ChartTitle mainTitle = new ChartTitle(pTransform1,theTitleFont,"Robitron Ratings for Cable News");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        mainTitle.setColor(Color.white);
        
        gWG.addChartObject(mainTitle);
        
        Font theFooterFont= new Font("SansSerif",Font.BOLD,11);
        ChartTitle footer= new ChartTitle(pTransform1,theFooterFont,"The step mode, combined with filled lines in this graph, plots data without interpolating between data points.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        footer.setColor(Color.white);
        
        gWG.addChartObject(footer);
    }
    
    /**
     * setPrintChartView must come before startPrint so that the print job renders this view.
     */
    public void Print(ChartPrint printobj)
    {
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }
    
    
    /**
     * Only writes a file if the chooser's process call returns true; otherwise nothing is rendered
     * or saved. "LineStep.jpg" is the suggested default name, and the chosen name replaces it.
     */
    public void SaveJPEG()
    {
        String filename="LineStep.jpg";
        
        ChartBufferedImage savegraphJPEG= new ChartBufferedImage();
        //Create the default file chooser
        ImageFileChooser imagefilechooser=new ImageFileChooser(this);
        // Show it.
        if(imagefilechooser.process(filename))
        {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            // The view is attached and rendered into the buffered image before saving, since the
            // JPEG is written from that rendered image.
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
    
}
