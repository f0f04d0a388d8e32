/*
 * Builds a bubble chart of simulated data inside this view. Random x values and two rows of y
 * values are generated first, and three points are pinned to fixed values. The coordinate system
 * is auto-scaled from that data. Backgrounds, axes, labels, grids, the bubble plot, country
 * labels, titles and two legends are then added to the view, and their order of addition is the
 * order in which they are drawn.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.BubblePlot;
import com.altavia.chart2djava.BubblePlotLegend;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;

public class RealGDPGrowth extends ChartView 
{
    static final long   serialVersionUID = 4736444820834928168L;  
    
    /**
     * All chart objects are created here, so the chart is fully built once construction finishes.
     */
    public RealGDPGrowth()
	{
    	InitializeChart(); 
	} 
	
	/**
	 * Every object is added to this view again on each call, so calling it a second time would
	 * stack duplicates on top of the first set.
	 */
	public void InitializeChart()
	{
		int i;
		int xpoints = 100;
		int npoints = 2;
		double xarr[] = new double[xpoints];
		double[][] yarr1 = new double[npoints][xpoints];
		
		for (i = 0; i < xpoints; i++)
		{
		    double z=i;  
			// The x spread shrinks as the index grows. At i=0 the value lies in [1, 26), while at
			// i=60 the upper bound is 1+25*e^-1, about 10.2.
			xarr[i]=1.0+25.0*ChartSupport.getRandomDouble()*Math.exp(-z/60.0);
			// The y value is (25-x) scaled by a random factor in (-0.21, 0.21]. At x=1 it lies
			// within about ±5.04, and it narrows to 0 as x nears 25.
			yarr1[0][i]=(25.0-xarr[i])*0.42*(0.5-ChartSupport.getRandomDouble());
		    // Row 1 is not plotted as position. Its values, 0.1 to 0.7 here and 10.0 for China,
		    // are matched by the legend's 10.0/5.0/1.0 items (1B/500M/100M), so a bubble of 10.0
		    // reads as about one billion.
		    yarr1[1][i]=0.1+0.6*ChartSupport.getRandomDouble();	
		}
		// These overwrites must come after the loop or random values would replace them. Indices
		// 0, 1 and xpoints-1 are also read later to place the country labels.
		xarr[0]=1.5;
		yarr1[0][0]=5.9;   // China
		yarr1[1][0]=10.0;
		xarr[1]=1.5;
		yarr1[0][1]=3.9;   // India
		yarr1[1][1]=8.0;	
		xarr[xpoints-1]=24.0;
		yarr1[0][xpoints-1]=2.0;  // USA
		yarr1[1][xpoints-1]=2.0;	
	
		 	 
	  // Define Font to use for the axis labels
	  Font theFont = new Font("SansSerif", Font.BOLD, 14);
	  
	   ChartView chartVu = this;
		
	  // Create a new instance of a grouped dataset to hold the (x,y)
	  // data points with two groups of y data
	  
	  GroupDataset Dataset1 = new GroupDataset("First", xarr, yarr1);
	  
	  Dataset1.setStackMode(0);
		  
	  Dataset1.setAutoScaleNumberGroups(1);
	 
	  // Create a new CartesianCoordinates object
	  CartesianCoordinates pTransform1=new CartesianCoordinates(0, 0);
	   
	  // The border extensions below read the auto-scaled limits, so they must run after this call.
	  pTransform1.autoScale(Dataset1, 1, 1);  
	  
	  // Extend the x-axis start and the y-axis stop beyond the auto-scaled range.
	  pTransform1.setScaleStartX(pTransform1.getScaleStartX()-2.0);
	  pTransform1.setScaleStopY(pTransform1.getScaleStopY()+2.0); 
	 
	  // Set the location of the graph border
	  pTransform1.setGraphBorderDiagonal(0.085,0.11,0.95, 0.80);
	 
	  // Set plot background to be white
	  Background plotbackground = new Background(pTransform1, 1, Color.white);
	  
	  // Set graph background to a two color gradient
	  Background graphbackground = new Background(pTransform1, 0, 
		  new Color(150,150,255),new Color(65,55,120), 1);

	  // Put the graph background and plot background objects in the chart view
	  // using the "chartVu.addChartObject(xxxx)" function. The graph background code will be executed
	  // first since it was added first.
	      
	  chartVu.addChartObject(graphbackground);
	  chartVu.addChartObject(plotbackground);
	  	  	  	 
	  // Create the X-axis
	  LinearAxis xAxis=new LinearAxis(pTransform1, 0);
	  xAxis.setColor(Color.white);
	  chartVu.addChartObject(xAxis);
	  
	  // Create the Y-axis
	  LinearAxis yAxis=new LinearAxis(pTransform1, 1);
	  yAxis.setColor(Color.white);
	  chartVu.addChartObject(yAxis);  
	  
	  // Put numerical labels next to X-Axis ticks
	  NumericAxisLabels xAxisLab=new NumericAxisLabels(xAxis);
	  xAxisLab.setTextFont(theFont);
	  xAxisLab.setColor(Color.white);
	  chartVu.addChartObject(xAxisLab);
	  
	  // Put numerical labels next to Y-Axis ticks
	  NumericAxisLabels yAxisLab=new NumericAxisLabels(yAxis);
	  yAxisLab.setTextFont(theFont);
	  yAxisLab.setColor(Color.white);
	  chartVu.addChartObject(yAxisLab); 
	  
	  //--------------------- Create Axis Titles ---------------------------------
	  Font titleFont=new Font("SansSerif", Font.BOLD, 10);
	  AxisTitle yaxistitle=new AxisTitle(yAxis, titleFont, "Growth in real GDP per head");
	  yaxistitle.setColor(Color.white);
	  chartVu.addChartObject(yaxistitle);
	  
	  AxisTitle xaxistitle=new AxisTitle(xAxis, titleFont, "Real GDP per head");
	  xaxistitle.setColor(Color.white);
	  chartVu.addChartObject(xaxistitle);
	  
	  //--------------------- Create Grid ---------------------------------
	  
	  Grid xgrid=new Grid(xAxis, yAxis, 0, 0);
	  chartVu.addChartObject(xgrid);
	  
	  Grid ygrid=new Grid(xAxis, yAxis, 1, 0);
	  chartVu.addChartObject(ygrid);
	  
	  // Create a new ChartAttribute object to hold the plot line attributes for
	  // the first plot
	  ChartAttribute attrib1=new ChartAttribute(Color.black, 0.0, 0,Color.green);  
	  attrib1.setFillFlag(true);   
	  
	  // Row 0 of the dataset gives the bubble centres and row 1 gives the bubble sizes.
	  BubblePlot thePlot1 = new BubblePlot(pTransform1, Dataset1, 1, attrib1);
	  thePlot1.setSegmentAttributesMode(true);  // allow per-bubble attributes
	  
	  Color burlywood = new Color(0x00DEB887);
	  ChartAttribute segAttrib=new ChartAttribute(Color.black, 0.0, 0,burlywood);  
	  segAttrib.setFillFlag(true);   
	  
	  // The range 2..97 skips the pinned points at 0, 1 and 99, so those are never recoloured.
	  // Each bubble with x<4 and growth<2 has a 50% chance of being recoloured.
	  for (i=2;i<xpoints-2;i++)
	  {
		  if ((xarr[i]<4.0) && (yarr1[0][i]<2.0) && ChartSupport.getRandomDouble()<0.5)
		  {
			thePlot1.setSegmentAttributes(i,segAttrib);  
		  }
	  }
	  // Index 19 is always recoloured, so at least one bubble matches the legend entry whatever
	  // the random draws give.
	  thePlot1.setSegmentAttributes(19,segAttrib);
	  
	  chartVu.addChartObject(thePlot1);
	  Font countryLabelFont = new Font("SansSerif", Font.BOLD, 12);
	  // Each label is anchored at the data coordinates of its pinned point, so changing the pinned
	  // values moves both the bubble and its label.
	  ChartText chinaLabel = new ChartText(pTransform1, countryLabelFont, "China", xarr[0], yarr1[0][0], 1);
	  chinaLabel.setXJust(1);
	  chinaLabel.setYJust(1);
	  chartVu.addChartObject(chinaLabel);
	  ChartText indiaLabel = new ChartText(pTransform1, countryLabelFont, "India", xarr[1], yarr1[0][1], 1);
	  indiaLabel.setXJust(1);
	  indiaLabel.setYJust(1);
	  chartVu.addChartObject(indiaLabel);
	  ChartText usaLabel = new ChartText(pTransform1, countryLabelFont, "USA", xarr[xpoints-1], yarr1[0][xpoints-1], 1);
	  usaLabel.setXJust(1);
	  usaLabel.setYJust(1);
	  chartVu.addChartObject(usaLabel);
		
	  Font theTitleFont = new Font("SansSerif", Font.BOLD, 14);
	  ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Growth in Real GDP per Head");
	  mainTitle.setColor(Color.white);
	  mainTitle.setTitleType(0);
	  mainTitle.setTitlePosition(0);
	  chartVu.addChartObject(mainTitle);
	  
	  Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
	  ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, 
			  "Chart format courtesy of The Economist, March 13, 2004, in the article 'More or Less Equal' page 70. Data is simulated.");
	  footer.setTitleType(2);
	  footer.setTitlePosition(0);
	  footer.setTitleOffset(8.0);
	  footer.setColor(Color.white);
	  chartVu.addChartObject(footer);
	  
	  ChartTitle subhead = new ChartTitle(pTransform1, theFooterFont, 
			  "The area of each bubble represents a country's population.");
	  subhead.setTitleType(1);
	  subhead.setTitlePosition(0);
	  subhead.setTitleOffset(8.0);
	  subhead.setColor(Color.white);
	  chartVu.addChartObject(subhead);
		
	  ChartAttribute attrib2=new ChartAttribute(Color.black, 3.0, 0);
	  
	  Font legendFont = new Font("SansSerif", Font.BOLD, 10);  
	  
	  ChartAttribute legendAttributes=new ChartAttribute(Color.black, 3.0, 0,
			  Color.white);  
	  legendAttributes.setFillFlag(true);
	  legendAttributes.setLineFlag(false);
	  
	  BubblePlotLegend bubblelegend= new BubblePlotLegend(thePlot1, 0.79, 0.11, 0.16,0.27,
			  legendAttributes);
	  // Each item value is a bubble size on the same scale as row 1 of the dataset. The 3.0 line
	  // width comes from attrib2.
	  bubblelegend.addLegendItem("1B ", 10.0, attrib2, legendFont);
	  bubblelegend.addLegendItem("500M", 5.0, attrib2, legendFont);
	  bubblelegend.addLegendItem("100M", 1.0, attrib2, legendFont);
	  bubblelegend.addLegendGeneralText(0,"Population Key",Color.black,legendFont);
	  chartVu.addChartObject(bubblelegend);
	  
	  // The y position 0.875 places this legend below the graph border's bottom at 0.80, clear of
	  // the plot area.
	  StandardLegend seglegend=new StandardLegend(.10,.875,.30,.10, legendAttributes, 0);
	  // This reuses segAttrib, so the legend swatch shows the same colour as the recoloured
	  // bubbles.
	  seglegend.addLegendItem("Sub-Saharan Africa",11,segAttrib,legendFont);
	  chartVu.addChartObject(seglegend);
	}	
}
