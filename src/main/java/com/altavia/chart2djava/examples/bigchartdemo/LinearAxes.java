/*
 * Draws several sets of linear axes, each pair bound to its own Cartesian coordinate system, to
 * show that axes can sit at any intercept and run over reversed ranges. Two coordinate systems
 * fill side-by-side regions in the lower half. The other four all use one rectangle in the upper
 * part, so their axes overlap with different scales. Every axis gets a NumericAxisLabels object,
 * and only the first region gets a background. Print and SaveJPEG hand this finished view to a
 * printing helper or an image helper.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;

import java.awt.Color;
import java.awt.Font;

/**
Create a chart demonstrating the use of multiple axes and axis orientation (vertical/horizontal placement within the graph plot area).
<div>
<br>
<hr>
This chart shows the following chart classes:
<br> - ChartView,
<br> - ChartTitle,
<br> - LinearAxis,
<br> - Background,
<br> - CartesianCoordinates,
<br> - NumericAxisLabels.
<br>
<hr>
</div>


@see ChartView
@see ChartPrint
@see ChartBufferedImage
@see ImageFileChooser
@see CartesianCoordinates
@see LinearAxis
@see NumericAxisLabels
@see ChartTitle
@see Background
*/

public class LinearAxes extends com.altavia.chart2djava.ChartView
{
    static final long serialVersionUID = -3482872841583154442L;
    ChartView gWG;
    java.awt.Font theFont;
    
    public LinearAxes()
    {
        super();
        
        gWG=this;
        theFont= new Font("SansSerif",Font.BOLD,12);
        // Six independent coordinate systems. In the bounds calls below, the first pair of numbers
        // gives the start x and y, and the second pair gives the stop x and y.
        CartesianCoordinates pTransform1 = new CartesianCoordinates(0,0);
        pTransform1.setCoordinateBounds(0.0,-100.0,0.05,100.0);
        CartesianCoordinates pTransform2 = new CartesianCoordinates(0,0);
        pTransform2.setCoordinateBounds(-3000.0,-5.0e-5,3000.0,5.0e-5);
        CartesianCoordinates pTransform31 = new CartesianCoordinates(0,0);
        pTransform31.setCoordinateBounds(0.0,0.0,100.0,100.0);
        CartesianCoordinates pTransform32 = new CartesianCoordinates(0,0);
        // The y start of 25 is above the y stop of 10, so this system's y range runs backward.
        pTransform32.setCoordinateBounds(0.0,25.0,15.0,10.0);
        CartesianCoordinates pTransform33 = new CartesianCoordinates(0,0);
        // Both ranges run backward here: x goes from 0 down to -40000, and y goes from 0 down to
        // -100.
        pTransform33.setCoordinateBounds(0.0,0.0,-40000.0,-100.0);
        CartesianCoordinates pTransform34 = new CartesianCoordinates(0,0);
        // Only x runs backward here (0.5 down to -0.5); y rises normally from 2000 to 3000.
        pTransform34.setCoordinateBounds(0.5,2000.0,-.5,3000.0);
        
        // The first two systems get separate regions side by side. The last four share the
        // identical rectangle, so their axes are drawn over one another.
        pTransform1.setGraphBorderDiagonal(0.10,0.10,0.35,0.40);
        pTransform2.setGraphBorderDiagonal(0.50,0.10,0.85,0.40);
        pTransform31.setGraphBorderDiagonal(0.30,0.60,0.70,0.80);
        pTransform32.setGraphBorderDiagonal(0.30,0.60,0.70,0.80);
        pTransform33.setGraphBorderDiagonal(0.30,0.60,0.70,0.80);
        pTransform34.setGraphBorderDiagonal(0.30,0.60,0.70,0.80);
        
        // Only pTransform1's region gets the white background; no other coordinate system has one.
        Background background = new Background(pTransform1,0,Color.white);
        
        gWG.addChartObject(background);
        
        LinearAxis xAxis1= new LinearAxis(pTransform1,0);
        // Crosses at the middle of pTransform1's y range of -100 to 100.
        xAxis1.setAxisIntercept(0.0);
        gWG.addChartObject(xAxis1);
        
        NumericAxisLabels xAxisLab1 = new NumericAxisLabels(xAxis1);
        xAxisLab1.setTextFont(theFont);
        xAxisLab1.setAxisLabelsEnds(4);
        gWG.addChartObject(xAxisLab1);
        
        LinearAxis yAxis1= new LinearAxis(pTransform1,1);
        gWG.addChartObject(yAxis1);
        
        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setTextFont(theFont);
        
        gWG.addChartObject(yAxisLab1);
        
        LinearAxis xAxis21= new LinearAxis(pTransform2,0);
        // The y range is -5e-5 to 5e-5, so -2.5e-5 is one quarter of the way up, and xAxis22 below
        // sits at three quarters (2.5e-5).
        xAxis21.setAxisIntercept(-2.5e-5);
        gWG.addChartObject(xAxis21);
        
        NumericAxisLabels xAxisLab21 = new NumericAxisLabels(xAxis21);
        xAxisLab21.setTextFont(theFont);
        gWG.addChartObject(xAxisLab21);
        
        LinearAxis yAxis21= new LinearAxis(pTransform2,1);
        // -3000 and 3000, used by yAxis22 below, are the x bounds, so the two y axes sit at the
        // left and right ends of this region.
        yAxis21.setAxisIntercept(-3000.0);
        gWG.addChartObject(yAxis21);
        
        NumericAxisLabels yAxisLab21 = new NumericAxisLabels(yAxis21);
        yAxisLab21.setTextFont(theFont);
        gWG.addChartObject(yAxisLab21);
        
        LinearAxis xAxis22= new LinearAxis(pTransform2,0);
        // This second axis pair differs from the first only in tick direction, intercept and label
        // format.
        xAxis22.setAxisTickDir(2);
        xAxis22.setAxisIntercept(2.5e-5);
        gWG.addChartObject(xAxis22);
        
        NumericAxisLabels xAxisLab22 = new NumericAxisLabels(xAxis22);
        xAxisLab22.setTextFont(theFont);
        xAxisLab22.setAxisLabelsFormat(3);
        gWG.addChartObject(xAxisLab22);
        
        LinearAxis yAxis22= new LinearAxis(pTransform2,1);
        yAxis22.setAxisTickDir(2);
        yAxis22.setAxisIntercept(3000.0);
        gWG.addChartObject(yAxis22);
        
        NumericAxisLabels yAxisLab22 = new NumericAxisLabels(yAxis22);
        yAxisLab22.setTextFont(theFont);
        yAxisLab22.setAxisLabelsFormat(6);
        gWG.addChartObject(yAxisLab22);
        
        LinearAxis xAxis31= new LinearAxis(pTransform31,0);
        gWG.addChartObject(xAxis31);
        
        NumericAxisLabels xAxisLab31 = new NumericAxisLabels(xAxis31);
        xAxisLab31.setTextFont(theFont);
        gWG.addChartObject(xAxisLab31);
        
        LinearAxis yAxis31= new LinearAxis(pTransform31,1);
        gWG.addChartObject(yAxis31);
        
        NumericAxisLabels yAxisLab31 = new NumericAxisLabels(yAxis31);
        yAxisLab31.setTextFont(theFont);
        gWG.addChartObject(yAxisLab31);
        
        LinearAxis xAxis32= new LinearAxis(pTransform32,0);
        // 31 lies beyond both y bounds (25 and 10), and the -3 below lies beyond the x range of 0
        // to 15.
        xAxis32.setAxisIntercept(31.0);
        gWG.addChartObject(xAxis32);
        
        NumericAxisLabels xAxisLab32 = new NumericAxisLabels(xAxis32);
        xAxisLab32.setTextFont(theFont);
        gWG.addChartObject(xAxisLab32);
        
        LinearAxis yAxis32= new LinearAxis(pTransform32,1);
        yAxis32.setAxisIntercept(-3.0);
        gWG.addChartObject(yAxis32);
        
        NumericAxisLabels yAxisLab32 = new NumericAxisLabels(yAxis32);
        yAxisLab32.setTextFont(theFont);
        gWG.addChartObject(yAxisLab32);
        
        LinearAxis xAxis33= new LinearAxis(pTransform33,0);
        // The intercept is taken from the stop values (-100 for y, -40000 for x), so these axes
        // follow the bounds if they are changed.
        xAxis33.setAxisIntercept(pTransform33.getStopY());
        xAxis33.setAxisTickDir(2);
        gWG.addChartObject(xAxis33);
        
        NumericAxisLabels xAxisLab33 = new NumericAxisLabels(xAxis33);
        xAxisLab33.setTextFont(theFont);
        gWG.addChartObject(xAxisLab33);
        
        LinearAxis yAxis33= new LinearAxis(pTransform33,1);
        yAxis33.setAxisIntercept(pTransform33.getStopX());
        yAxis33.setAxisTickDir(2);
        gWG.addChartObject(yAxis33);
        
        NumericAxisLabels yAxisLab33 = new NumericAxisLabels(yAxis33);
        yAxisLab33.setTextFont(theFont);
        gWG.addChartObject(yAxisLab33);
        
        
        LinearAxis xAxis34= new LinearAxis(pTransform34,0);
        // 3400 lies beyond the y range of 2000 to 3000, and the -0.7 below lies beyond the x range
        // of 0.5 to -0.5.
        xAxis34.setAxisIntercept(3400.0);
        xAxis34.setAxisTickDir(2);
        gWG.addChartObject(xAxis34);
        
        NumericAxisLabels xAxisLab34 = new NumericAxisLabels(xAxis34);
        xAxisLab34.setTextFont(theFont);
        gWG.addChartObject(xAxisLab34);
        
        LinearAxis yAxis34= new LinearAxis(pTransform34,1);
        yAxis34.setAxisIntercept(-0.7);
        yAxis34.setAxisTickDir(2);
        gWG.addChartObject(yAxis34);
        
        NumericAxisLabels yAxisLab34 = new NumericAxisLabels(yAxis34);
        yAxisLab34.setTextFont(theFont);
        gWG.addChartObject(yAxisLab34);
        
        Font theTitleFont= new Font("SansSerif",Font.BOLD,16);
        // Both titles are tied to pTransform1, even though the title and footer cover the whole
        // chart.
        ChartTitle mainTitle = new ChartTitle(pTransform1,theTitleFont,"Linear Axes");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        gWG.addChartObject(mainTitle);
        
        Font theFooterFont= new Font("SansSerif",Font.BOLD,12);
        ChartTitle footer= new ChartTitle(pTransform1,theFooterFont,"The positioning of axes is very flexible. Axes can have an inverted scale.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        
        gWG.addChartObject(footer);
        
        gWG.setResizeMode(1);
    }
    
    public void Print(ChartPrint printobj)
    {
        // The view must be set before startPrint so that the print job renders this chart.
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }
    
    /**
     * Renders and saves only when the chooser's process call returns true, with the chosen name
     * replacing "LinearAxes.jpg"; on any other result no file is written.
     */
    public void SaveJPEG()
    {
        String filename="LinearAxes.jpg";
        
        ChartBufferedImage savegraphJPEG= new ChartBufferedImage();
        
        //Create the default file chooser
        ImageFileChooser imagefilechooser=new ImageFileChooser(this);
        // Show it.
        if(imagefilechooser.process(filename))
        {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            // render comes before save, because the JPEG is written from the image rendered from
            // this view.
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }
    
}
