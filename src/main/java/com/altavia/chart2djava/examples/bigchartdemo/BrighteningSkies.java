/*
 * Charts yearly percent changes for 24 consecutive years: two datasets share one date array, one
 * drawn as bars whose fill colours change across fixed index ranges and the other as a thick red
 * line. Both are autoscaled together into one TimeCoordinates transform, so the axes, grid, bars,
 * line and pictures all map through the same scale. Pictures are loaded from the classpath and
 * pinned at chosen calendar positions near the bottom of the value range, and any picture that
 * cannot be found is skipped. All setup runs once, from the constructor.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartImage;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;

public class BrighteningSkies extends ChartView
{
	static final long serialVersionUID = -4394748233953619821L;
    
    public BrighteningSkies()
    {
        InitializeChart();
    }
    
	/**
	 * Looks up "images/" plus the file name relative to this class's package through
	 * Class.getResource, and returns null instead of failing when the resource is absent, so every
	 * caller has to check the result before using it.
	 */
	Image GetImage(String filename)
	{
		Image result = null;
		ImageIcon aImageIcon = null;
		URL aImageURL = this.getClass().getResource("images/" + filename);		
		if (aImageURL != null)
		{
			aImageIcon = new ImageIcon(aImageURL);	
			result = aImageIcon.getImage();		
		}
		return result;
	}
	
	/**
	 * Turns the calendar into milliseconds with ChartCalendar so the picture's x position uses the
	 * same units as the time transform; a null image gives a null result, and the caller's own
	 * null check keeps that from being added to the view.
	 */
	ChartImage MakeImageObject(TimeCoordinates transform, Image aimage, GregorianCalendar x,
		double y, ChartDimension scalefactor)
	{
		ChartImage result = null;
		if(aimage != null)
		{
			result  = new ChartImage(transform,aimage,ChartCalendar.getCalendarMsecs(x),y, 
				1,0);
				
			if(result != null)
			{
				result.setImageScaleFactor(scalefactor);
				result.setSizeMode(1);
			}
		}
		return result;
	}
    
    public void InitializeChart()
    {
        ChartView chartVu = this; 
        
        // Must equal the length of both value arrays, 12 + 12 = 24 entries each, because the same
        // date array of this size pairs with each of them.
        final int nnumpnts = 24;
        double[] GDPChange = {-0.2,2.5,-2.0,4.2,7.3,3.8,3.4,3.4,4.1,3.5,1.8,1.5,
                              -0.8,2.8,4.0,2.7,3.6,4.3,4.2,4.1,3.8,0.3,2.4,4.1};
        double[] EmploymentChange = {0.3,0.0,-2.4,4.0,4.1,2.6,2.0,3.1,3.1,1.6,0.3,-0.8,
                                     1.0,2.8,3.4,1.9,2.4,2.8,2.5,2.6,1.5,-1.3,-0.3,1.1};
                              
        // GregorianCalendar months count from zero, so the 6 here is the seventh month; each later
        // entry is the same day moved on by whole years.
        GregorianCalendar currentdate = new GregorianCalendar(1980,6,31);
         
        // save the array of dates for later use              
        GregorianCalendar [] x1 = new GregorianCalendar[nnumpnts]; 
        for(int i=0; i<nnumpnts; i++)
        {
            // The clone is required because add() changes currentdate in place; storing the object
            // itself would leave all 24 slots pointing at one calendar holding the final year.
            x1[i] = (GregorianCalendar)currentdate.clone();
            currentdate.add(Calendar.YEAR,1);
        }              
         
        Font theFont = new Font("SansSerif",Font.BOLD,10);
       
        // Create the dataset (a series of data)                       
        TimeSimpleDataset Dataset1 = new TimeSimpleDataset("GDP",x1,GDPChange);
		TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Employment",x1,EmploymentChange);
        // Passing both datasets to autoScale lets the range cover the lowest and highest values of
        // either series, for example -2.4 from employment and 7.3 from GDP, so neither plot is
        // clipped.
        TimeSimpleDataset[] DatasetArray = {Dataset1,Dataset2};
           
        // Create the TimeCoordinates object used to transform from data coordinates to device coordinates
        TimeCoordinates pTransform1 = new TimeCoordinates();
			
        // Autoscale the coordinate system to the datasets
        pTransform1.autoScale(DatasetArray,2,2);
        
        // Rescale the plot area local coordinate system to leave room for the axis labels
        // and chart title and footers
        pTransform1.setGraphBorderDiagonal(0.075,0.125,0.95,0.85);        
          
        // Fill the chart view background with white
        Background graphbackground1 = new Background(pTransform1,0,Color.white);
        chartVu.addChartObject(graphbackground1);
		
		// One y value of -1.0, in data units, is shared by every picture, so they all sit at the
		// same height inside the autoscaled range, which goes below zero because of values such as
		// -2.0.
		GregorianCalendar imageX = new GregorianCalendar(1980,0,1);
		double imageY = -1.0;		
		// Each picture gets its own scale factor, reassigned before each call, to balance the
		// differing source image sizes.
		ChartDimension imageScaleFactor = new ChartDimension(0.15,0.15);
		Image aImage = GetImage("jimmycarter2.jpg");
		// Skips the picture when the resource is missing, so the chart still builds without the
		// images folder.
		if(aImage != null){
			ChartImage chartImage = MakeImageObject(pTransform1,aImage,imageX,imageY,imageScaleFactor);
			chartVu.addChartObject(chartImage);
		}
		
		imageScaleFactor = new ChartDimension(0.19,0.19);
		imageX = new GregorianCalendar(1985,0,1);
		aImage = GetImage("reagan2.jpg");
		if(aImage != null){
			ChartImage chartImage = MakeImageObject(pTransform1,aImage,imageX,imageY,imageScaleFactor);
			chartVu.addChartObject(chartImage);
		}
		
		imageScaleFactor = new ChartDimension(0.18,0.18);
		imageX = new GregorianCalendar(1990,0,1);
		aImage = GetImage("bush2.jpg");
		if(aImage != null){
			ChartImage chartImage = MakeImageObject(pTransform1,aImage,imageX,imageY,imageScaleFactor);
			chartVu.addChartObject(chartImage);
		}	
		
		imageScaleFactor = new ChartDimension(0.15,0.15);
		imageX = new GregorianCalendar(1996,0,1);
		aImage = GetImage("clinton2.jpg");
		if(aImage != null){
			ChartImage chartImage = MakeImageObject(pTransform1,aImage,imageX,imageY,imageScaleFactor);
			chartVu.addChartObject(chartImage);
		}
		
		imageScaleFactor = new ChartDimension(0.18,0.18);
		imageX = new GregorianCalendar(2002,0,1);		
		aImage = GetImage("gwbush2.jpg");		
		if(aImage != null){
			ChartImage chartImage = MakeImageObject(pTransform1,aImage,imageX,imageY,imageScaleFactor);
			chartVu.addChartObject(chartImage);
		}				
         
        // Add the x axis
        TimeAxis xAxis = new TimeAxis(pTransform1);
        xAxis.setColor(Color.black);
		xAxis.setAxisTickMarkTimeBase(111);
        chartVu.addChartObject(xAxis);
        
        // Add the y axis
        LinearAxis yAxis = new LinearAxis(pTransform1,1);
        yAxis.setColor(Color.black);
		yAxis.setAxisMinorTicksPerMajor(1);
        chartVu.addChartObject(yAxis);
        
        // Add the x axis labels
        TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);        
        xAxisLab.setAxisLabelsFormat(31);
        xAxisLab.setColor(Color.black);
        chartVu.addChartObject(xAxisLab);
        
        // Add the y axis labels
        NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
        yAxisLab.setColor(Color.black);	
		yAxisLab.setAxisLabelsDecimalPos(0);
        chartVu.addChartObject(yAxisLab);
        
        // Add the y axis title
        AxisTitle yAxisTitle = new AxisTitle(yAxis,theFont, "% Change Year/Year");
        yAxisTitle.setColor(Color.black);
        chartVu.addChartObject(yAxisTitle);        
        
        // Draw the y grid
        final Color gray = new Color(0x808080);
        Grid ygrid = new Grid(xAxis,yAxis,1,0);
        ygrid.setColor(gray);
		ygrid.setLineWidth(1.0);
        chartVu.addChartObject(ygrid);
        
        // Define a set of colors to use for the bars in the plot
        final Color cyan = new Color(0x00FFFF); 
		final Color brown = new Color(0xA52A2A);
		final Color cadetblue = new Color(0x5F9EA0);
		final Color peachpuff = new Color(0xFFDAB9);
		final Color seagreen = new Color(0x2E8B57);
		final Color palegoldenrod = new Color(0xEEE8AA);
        
        // Set the attributes for the bar plot        
        ChartAttribute defaultAttrib = new ChartAttribute(Color.black,0.0,0,cyan);
		ChartAttribute CarterAttrib = new ChartAttribute(Color.black,0.0,0,brown);
		ChartAttribute ReaganAttrib = new ChartAttribute(Color.black,0.0,0,cadetblue);
		ChartAttribute GBushAttrib = new ChartAttribute(Color.black,0.0,0,peachpuff);
		ChartAttribute ClintonAttrib = new ChartAttribute(Color.black,0.0,0,seagreen);
		ChartAttribute GWBushAttrib = new ChartAttribute(Color.black,0.0,0,palegoldenrod);       
         
        // Create the bar plot data object
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1,Dataset1,ChartCalendar.getCalendarWidthValue(Calendar.MONTH,9.),0.0,
		defaultAttrib,1);
        
		// Segment indexes follow the order of the dataset points: index 0 is the first year, then
		// ranges 1 to 8, 9 to 12, 13 to 20 and 21 to 23, which is 1 + 8 + 4 + 8 + 3 = 24 bars with
		// no gaps or overlaps. Changing nnumpnts or the data means updating these bounds, or some
		// bars keep the cyan default colour. Each bar's width above is nine months worth of time,
		// so it fills part of its one-year slot and leaves a gap before the next.
		thePlot1.setSegmentAttributes(0,CarterAttrib);
		
		for(int i=1; i<9; i++)
		{
			thePlot1.setSegmentAttributes(i,ReaganAttrib);
		}
		
		for(int i=9; i<13; i++)
		{
			thePlot1.setSegmentAttributes(i,GBushAttrib);
		}
		
		for(int i=13; i<21; i++)
		{
			thePlot1.setSegmentAttributes(i,ClintonAttrib);
		}
		
		for(int i=21; i<24; i++)
		{
			thePlot1.setSegmentAttributes(i,GWBushAttrib);
		}

		// The label template is fetched, restyled and set back, so every bar's value shows in the
		// bold 10-point font with one decimal place, for example 4.2.
		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();		
		bardatavalue.setTextFont(theFont);
		bardatavalue.setDecimalPos(1);
		bardatavalue.setColor(Color.black);
		thePlot1.setPlotLabelTemplate(bardatavalue);	
		thePlot1.setShowDatapointValue(true);
		
        // Add the bar plot object to the chart view for drawing
        chartVu.addChartObject(thePlot1);
		
		// Draw the second line plot
        ChartAttribute EmploymentAttrib = new ChartAttribute(Color.red,5.0,0);        
        // Create the line plot object
        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1,Dataset2,EmploymentAttrib);
        // Add the line plot object to the chart view for drawing
        chartVu.addChartObject(thePlot2);
		
        Font legendFont = new Font("SansSerif",Font.BOLD,12);        
        
        // Set the legend pos
        ChartAttribute legendAttributes1 = new ChartAttribute(Color.black,1.0,0,Color.white);
        StandardLegend legend1 = new StandardLegend(0.5,0.2,0.4,0.2,legendAttributes1,0);        
        
        // Add legend items   
		ChartAttribute legendAttributes2 = new ChartAttribute(Color.black,1.0,0,Color.white);
		legendAttributes2.setSymbolSize(12.0);           	
        // Legend text is read from the dataset names given at construction, "GDP" and
        // "Employment", so renaming a dataset changes its legend entry too.
        legend1.addLegendItem(Dataset1.getDataName(),10,legendAttributes2,legendFont);        				
        legend1.addLegendItem(Dataset2.getDataName(),8,EmploymentAttrib,legendFont);
        
        chartVu.addChartObject(legend1);

        // Draw the chart title and footer
        Font theTitleFont = new Font("SansSerif",Font.BOLD,24);        
        ChartTitle mainTitle = new ChartTitle(pTransform1,theTitleFont,"Brightening Skies?");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        mainTitle.setColor(Color.black);
        chartVu.addChartObject(mainTitle);
        
        Font theSubheadFont = new Font("SansSerif",Font.BOLD,10);        
        ChartTitle subhead = new ChartTitle(pTransform1,theSubheadFont,"Should the Democrats continue to make an issue of jobs and the economy?");
        subhead.setTitleType(1);
        subhead.setTitlePosition(0);
        subhead.setColor(Color.black);
        chartVu.addChartObject(subhead);
        
        Font theFooterFont = new Font("SansSerif",Font.BOLD,9);        
        ChartTitle footer = new ChartTitle(pTransform1,theFooterFont,"Chart format courtesty of the Boston Globe, November 9, 2003, page H1.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(4.0);
        footer.setColor(Color.black);
        chartVu.addChartObject(footer);         
    }    	

}
