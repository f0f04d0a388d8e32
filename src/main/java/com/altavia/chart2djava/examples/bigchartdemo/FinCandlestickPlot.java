/*
 * Builds a daily candlestick chart from 50 points of random stock prices, generated anew each time
 * the panel is constructed. The constructor fills a date array and an open/high/low/close matrix
 * and wraps them in a TimeGroupDataset. It auto-scales a TimeCoordinates from that dataset, then
 * adds backgrounds, axes, labels, grids, the candlestick plot, titles and a data tool tip to the
 * view. Print and SaveJPEG hand the same view to a printer object or to a buffered image saved as
 * a JPEG.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CandlestickPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

import javax.swing.JTable;

/**
 * FinCandlestickPlot - a chart panel with a candlestick plot of simulated stock prices.
 */

public class FinCandlestickPlot extends ChartView
{
    static final long serialVersionUID = 3730203945131999305L;
    
	/**
	 * Alias of this view; every chart object is added through it.
	 */
	ChartView gWG = this;
    JTable jTable1;
    
	int	nNumPnts = 50;	    // 50 data points
    int nNumGroups = 4;
   int weekmode = 1;	// week mode used when adding days to the calendar
    
	/**
	 * Field initializers run in textual order, so nNumPnts and nNumGroups must stay declared above
	 * these arrays or the arrays would be sized from zero.
	 */
	GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
    
    /**
     * Row index selects the group (0 open, 1 high, 2 low, 3 close) and column index the date;
     * every row has one entry per date in xValues.
     */
    double[][] stockPriceData = new double[nNumGroups][nNumPnts];

	Font  theFont;
    
    // methods for printing and saving the chart
    
	// print the chart
	public void Print(ChartPrint printobj)
    {
        // The caller supplies the ChartPrint object; it must have this view set before startPrint
        // is called.
        printobj.setPrintChartView(this);  // Set the chart view to print
        printobj.startPrint();             // Print the graph
	}


	/**
	 * Saves the view as a JPEG image, with "FinCandlestickPlot.jpg" offered as the default name.
	 */
	public void SaveJPEG()
    {
        String filename = "FinCandlestickPlot.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);       
        // Nothing is rendered or written unless process returns true. The name then comes from the
        // chooser, not from the default.
        if (imagefilechooser.process(filename))
        {
            filename = imagefilechooser.getSelectedFilename();
            savegraphJPEG.setChartViewComponent(this);
            // The image must be rendered from the view before it can be saved.
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }   
                
	}
    
	public FinCandlestickPlot()
	{
        /* initialize the stock data matrix
         Group 0 - open
         Group 1 - high
         Group 2 - low
         Group 3 - close
         */
        double minval = 0.0, maxval = 0.0; // temp values for low/high calculation
        
        GregorianCalendar currentdate = new GregorianCalendar(); // Get the current calendar date
        theFont = new Font("SansSerif", Font.BOLD, 12);
        // The first date is one day after today. currentdate is advanced once more before the
        // loop, so index 1 falls one step after index 0.
        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);  //Start one day from today                
        xValues[0] = (GregorianCalendar) currentdate.clone();
        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);          
        // The first point is fixed at open 25, close 25, high 26 and low 24; each later point
        // builds on the previous close.
        stockPriceData[3][0] = 25.0;
        stockPriceData[0][0] = 25.0;
        stockPriceData[1][0] = 26.0;
        stockPriceData[2][0] = 24.0;
        for(int i = 1; i < nNumPnts; i++)
        {
            xValues[i] = (GregorianCalendar) currentdate.clone();
            // The new array starts at zero, so += acts as plain assignment. Each step adds 3 ×
            // (0.52 − r) with r in [0, 1), a change between −1.44 and +1.56 averaging +0.06, so
            // prices drift slowly upward.
            stockPriceData[3][i] += stockPriceData[3][i-1] + 3.0*(0.52 - Math.random());
            // Open lies within 1.0 of the same day's close.
            stockPriceData[0][i] += stockPriceData[3][i] + 2.0*(0.5 - Math.random());
            minval = Math.min(stockPriceData[3][i],stockPriceData[0][i]);
            maxval = Math.max(stockPriceData[3][i],stockPriceData[0][i]);
            // High is at least the larger of open and close, and low at most the smaller, by up to
            // 1.5 each. This keeps every candle's wick around its body.
            stockPriceData[1][i] = maxval + 1.5*Math.random();
            stockPriceData[2][i] = minval - 1.5*Math.random();
               
             // Advance the calendar by one day
            currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);
        } // end of for(int i = 1; i < nNumPnts; i++)
        
        // Built after the loop, so the dataset sees all 50 dates and all four filled groups.
        TimeGroupDataset Dataset1 = new TimeGroupDataset("Stock Data", xValues, stockPriceData);
        int[] compressarray = new int[4]; // Create a compression array for all Y values
        compressarray[0] = 2;
        compressarray[1] = 4;
        compressarray[2] = 3;
        compressarray[3] = 2;
        
        TimeCoordinates pTransform1 = new TimeCoordinates(); // Set up the coordinate class - the time axis is the x-axis
        pTransform1.setWeekType(1);
        // Every axis, grid and the plot below depend on the range set here.
        pTransform1.autoScale(Dataset1,1,1);    //autoscale this
        pTransform1.setGraphBorderDiagonal(0.13, 0.15, 0.9, 0.85);         
        
        Background graphbackground1 = new Background(pTransform1,0,
												new Color(127,127,127),new Color(55,55,55),1);
        gWG.addChartObject(graphbackground1);
        
        Background plotbackground1 = new Background(pTransform1, 1, Color.white);
        gWG.addChartObject(plotbackground1);        
        
		TimeAxis xAxis1 = new TimeAxis(pTransform1);	//Add in time X axis
        xAxis1.setColor(Color.white);
        gWG.addChartObject(xAxis1);
        
		LinearAxis yAxis1 = new LinearAxis(pTransform1,1);	
        yAxis1.setColor(Color.white);
        gWG.addChartObject(yAxis1);
            
        TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);  
        xAxisLab1.setColor(Color.white); 
		gWG.addChartObject(xAxisLab1);

        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
		yAxisLab1.setAxisLabelsFormat(8);
        yAxisLab1.setColor(Color.white);         
        gWG.addChartObject(yAxisLab1);         
              
        // Four grids, one for each pairing of the direction and type arguments, drawn in black and
        // gray.
        Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);        
        xgrid1.setColor(Color.black);  
        gWG.addChartObject(xgrid1);
        
        Grid xgrid2 = new Grid(xAxis1, yAxis1, 0, 1);        
        xgrid2.setColor(Color.gray);  
        gWG.addChartObject(xgrid2);

        Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
        ygrid1.setColor(Color.black);      
        gWG.addChartObject(ygrid1);

        Grid ygrid2 = new Grid(xAxis1, yAxis1, 1, 1);
        ygrid2.setColor(Color.gray);      
        gWG.addChartObject(ygrid2);
        
        // Both attributes draw a black outline but fill with different colours, white and red, so
        // the two kinds of candle bodies look different.
        ChartAttribute defaultattrib = new ChartAttribute(Color.black, 1.0,0, Color.white);
        defaultattrib.setFillFlag(true);
        ChartAttribute fillattrib = new ChartAttribute(Color.black, 1.0,0, Color.red);
        fillattrib.setFillFlag(true);
        
         // Plot the candlestick plot
        CandlestickPlot thePlot1 = new CandlestickPlot(pTransform1, 
                Dataset1,
                ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR, 0.8),
                defaultattrib,
                fillattrib);
        gWG.addChartObject(thePlot1);  

        Font theTitleFont = new Font("SansSerif", Font.BOLD, 20);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
							"Candlestick Plots in Technical Analysis");
		mainTitle.setTitleType(0);
			   mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		gWG.addChartObject(mainTitle);
        
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
							"The Open-Close box is filled if the open price is greater than the close price.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		gWG.addChartObject(footer);
        
        gWG.setResizeMode(1);        

        DataToolTip datatooltip = new DataToolTip(gWG);
        TimeLabel xValueTemplate = new TimeLabel(21);
        // Uses format code 8, the same code given to the y-axis labels.
        NumericLabel yValueTemplate = new NumericLabel(8,2);
        ChartSymbol toolTipSymbol = new ChartSymbol(null, 1, new ChartAttribute(Color.black));
        toolTipSymbol.setSymbolSize(5.0);

        datatooltip.setXValueTemplate(xValueTemplate);
        datatooltip.setYValueTemplate(yValueTemplate);
        datatooltip.setDataToolTipFormat(3);
        datatooltip.setToolTipSymbol(toolTipSymbol);
        // Registered only after the templates, format and symbol have been set on the tool tip.
        datatooltip.addDataToolTipListener();
	}
    
} // end of public class FinCandlestickPlot extends ChartView
