/*
 * Builds a stock-market demo view entirely in its constructor. It first generates 90 dates and
 * random-walk series for open/high/low/close prices, volume and a market index. It then sets up
 * three time-coordinate systems, each with its own axes and plot: the OHLC price bars and the
 * index line share one plot rectangle, and the volume bars sit beneath it. Text, a legend, an
 * editable dataset table and a data tooltip are added last. All three transforms are autoscaled to
 * the full data and then narrowed to the same two-month window by setInitialDates. Print and
 * SaveJPEG output the finished view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartRectangle2D;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.DatasetViewer;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.OHLCPlot;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringArray;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JScrollBar;

public class OpeningScreen extends ChartView {
	
	static final long serialVersionUID = 5018233702764497551L;
	/**
	 * Alias of this view; every chart object is added through it, which is the same as calling
	 * addChartObject on the view directly.
	 */
	ChartView gWG = this; //graphics object drawing the chart
	
	OHLCPlot thePlot1; //OHLC stock plot
	SimpleBarPlot thePlot2; //Volume bar chart
	SimpleLinePlot thePlot3; //NASDAQ line plot 
	
	/**
	 * One transform per plot; transforms 1 and 3 get the same border rectangle, so the index line
	 * overlays the price bars but keeps its own y scale.
	 */
	TimeCoordinates pTransform1,pTransform2,pTransform3; 
    TimeAxis xAxis1;
    LinearAxis yAxis1;
    TimeAxisLabels xAxisLab1;
    NumericAxisLabels yAxisLab1;
    
    TimeAxis xAxis2;
    LinearAxis yAxis2;
    NumericAxisLabels yAxisLab2;
    
    TimeAxis xAxis3;
    LinearAxis yAxis3;
    NumericAxisLabels yAxisLab3;
    
    JScrollBar jScrollBar1 = new JScrollBar();

	
    /**
     * currentdate is the moving cursor while samples are generated; datastartdate keeps the first
     * sample date for setInitialDates.
     */
    GregorianCalendar currentdate=new GregorianCalendar();
    GregorianCalendar datastartdate=new GregorianCalendar();
        
  	/**
  	 * Field initializers run in declaration order, so these counts must stay above the arrays they
  	 * size.
  	 */
  	int nNumPnts = 90;
    int nNumGroups = 4;
    
    GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
    /**
     * Indexed [group][point]: group 0 is open, 1 high, 2 low and 3 close, matching the table's row
     * heads.
     */
    double [][] stockPriceData = new double [nNumGroups][nNumPnts];
    double [] stockVolumeData = new double [nNumPnts];
    double [] NASDAQData = new double [nNumPnts];
       
    /**
     * Passed both to calendarDaysAdd and to each transform's setWeekType, so date stepping and the
     * time axes use the same week setting.
     */
    int weekmode=1;
    
	/**
	 * The clone keeps datastartdate unchanged, because Calendar.add mutates in place. The adds
	 * accumulate: start is data start plus one month and stop is data start plus three months,
	 * giving a two-month window. Called after autoScale, so it replaces the autoscaled time range.
	 */
	void setInitialDates(TimeCoordinates transform) {
		GregorianCalendar date = (GregorianCalendar) datastartdate.clone();
		date.add(Calendar.MONTH, 1);
		transform.setTimeScaleStart(date);
		date.add(Calendar.MONTH, 2);
		transform.setTimeScaleStop(date);
	}

	public OpeningScreen() {

        double minval=0,maxval=0;
        
        // Steps the cursor once and then moves it back one month, so the series starts about a
        // month before the construction time.
        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        currentdate.add(Calendar.MONTH, -1);
        
        datastartdate=(GregorianCalendar)currentdate.clone();
        xValues[0] = (GregorianCalendar)currentdate.clone();

        // Advances the cursor before the loop so that xValues[1] falls one step after xValues[0].
        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        stockPriceData[3][0] =  25; // close
        stockPriceData[0][0] =  25; // open
        stockPriceData[1][0] =  26; // high
        stockPriceData[2][0] =  24; // low
        stockVolumeData[0] = 1400000; // volume
        NASDAQData[0]=1800; // NASDAQ
        
        for (int i = 1; i < nNumPnts; i++) {
            xValues[i] = (GregorianCalendar)currentdate.clone();
            // Each close moves by 5*(0.52 - r) with r in [0,1). That gives a step in (-2.4, 2.6]
            // with a small upward drift of 0.1 on average.
            stockPriceData[3][i] = stockPriceData[3][i - 1] + 5 * (0.52 - Math.random());    // close        
            // Open is derived from the same point's close, not from the previous point.
            stockPriceData[0][i] = stockPriceData[3][i] + 5 * (0.52 - Math.random());    // open
            minval=Math.min(stockPriceData[3][i], stockPriceData[0][i]);
            maxval=Math.max(stockPriceData[3][i], stockPriceData[0][i]);
            // High and low bracket both open and close, so low <= open, close <= high always
            // holds. For example, close 25.3 and open 24.8 give a high in [25.3, 28.8) and a low
            // in (21.3, 24.8].
            stockPriceData[1][i] = maxval + 3.5 * Math.random();   // high              
            stockPriceData[2][i] = minval - 3.5 * Math.random();   // low       
            stockVolumeData[i] = 3000000 * Math.random(); // volume
            // Index steps are 20*(0.52 - r), which lies in (-9.6, 10.4].
            NASDAQData[i] = NASDAQData[i-1]+20 * (0.52 - Math.random()); // NASDAQ
            // Advancing at the end of the loop keeps each date one step after the previous one.
            currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        }     
        
// OHLC PLOT 
        
        TimeGroupDataset Dataset1  = new TimeGroupDataset("Stock Data",  xValues, stockPriceData);
        pTransform1 = new TimeCoordinates();
        pTransform1.setWeekType(weekmode);
        pTransform1.autoScale(Dataset1, 1, 1);
        // Same normalized rectangle as the index plot's transform; changing one without the other
        // separates the overlaid plots.
        pTransform1.setGraphBorderDiagonal(.1, .275, .9, .67);
        setInitialDates(pTransform1);
        Background graphbackground1 = new Background(pTransform1, 0, Color.white);
        gWG.addChartObject(graphbackground1);
        xAxis1 = new TimeAxis(pTransform1);
        xAxis1.setColor(Color.black);
        gWG.addChartObject(xAxis1);
        yAxis1 = new LinearAxis(pTransform1, 1);
        yAxis1.setColor(Color.red);
        gWG.addChartObject(yAxis1);

        xAxisLab1 = new TimeAxisLabels(xAxis1);
        xAxisLab1.setColor(Color.black);
        gWG.addChartObject(xAxisLab1);
        
        yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setAxisLabelsFormat(8);
        yAxisLab1.setColor(Color.red);
        gWG.addChartObject(yAxisLab1);
        // add the background grid
        Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
        xgrid1.setColor(Color.black);
        gWG.addChartObject(xgrid1);
        Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
        ygrid1.setColor(Color.black);
        gWG.addChartObject(ygrid1);
        
        ChartAttribute attrib1 = new ChartAttribute(Color.red,1.0,0,Color.red);
        attrib1.setFillFlag(true);
        // Bar width is three quarters of a day, converted by getCalendarWidthValue into the
        // transform's time units.
        thePlot1 = new OHLCPlot(pTransform1, Dataset1,ChartCalendar.getCalendarWidthValue(Calendar.DAY_OF_YEAR, .75), attrib1);
        thePlot1.setFastClipMode(0);
        gWG.addChartObject(thePlot1);
        
// End OHLC plot  
        
// VOLUME BAR PLOT
        
        TimeSimpleDataset Dataset2  = new TimeSimpleDataset("TimeData", xValues, stockVolumeData);
        pTransform2 = new TimeCoordinates();
        pTransform2.setWeekType(weekmode);
        pTransform2.autoScale(Dataset2,1, 1);
        
        setInitialDates(pTransform2);
        // Right edge is .786 rather than .9 as in the price area, so the volume plot is narrower.
        pTransform2.setGraphBorderDiagonal(.1, .05, .786, .175);

        // Alpha of 0.3 makes both the volume bars and their axis labels translucent.
        Color transparentBlue=new Color(0f, 0f, 1f,.3f);
        
        xAxis2 = new TimeAxis(pTransform2);
        xAxis2.setColor(Color.black);
        xAxis2.setAxisMinorTickLength(3);
        xAxis2.setAxisMajorTickLength(6);
        gWG.addChartObject(xAxis2);
        yAxis2 = new LinearAxis(pTransform2, 1);
        yAxis2.setColor(Color.black);
        yAxis2.setAxisMinorTickLength(3);
        yAxis2.setAxisMajorTickLength(6);
        gWG.addChartObject(yAxis2);

        yAxisLab2 = new NumericAxisLabels(yAxis2);
        yAxisLab2.setAxisLabelsFormat(3);
        yAxisLab2.setColor(transparentBlue);
        gWG.addChartObject(yAxisLab2);
        // add the background grid
        Grid xgrid2 = new Grid(xAxis2, yAxis2, 0, 0);
        xgrid2.setColor(Color.gray);
        gWG.addChartObject(xgrid2);
        Grid ygrid2 = new Grid(xAxis2, yAxis2, 1, 0);
        ygrid2.setColor(Color.gray);
        gWG.addChartObject(ygrid2);
        
        ChartAttribute attrib2 = new ChartAttribute(transparentBlue,1.0,0,transparentBlue);
        attrib2.setFillFlag(true);
        // Bars are 0.65 of a day wide, narrower than the 0.75-day OHLC bars, with a base of 0.0.
        thePlot2 = new SimpleBarPlot(pTransform2, Dataset2,ChartCalendar.getCalendarWidthValue(Calendar.DAY_OF_YEAR, .65), 0.0, attrib2, 1);
        gWG.addChartObject(thePlot2);
        
// End VOLUME BAR PLOT
        
// WELCOME TEXT MESSAGE
        
        Font OpeningFont = new Font("SansSerif", Font.BOLD, 46);
        
	   	 // The black copy is offset by .004 and .04 from the red copy added below, so it shows as
	   	 // a shadow.
	   	 ChartText OpeningLabelBlack = new ChartText(pTransform2, OpeningFont, 
	   			 "Sample Graphing Co.", .504, .44, 4);
	   	 OpeningLabelBlack.setXJust(1);
	   	 OpeningLabelBlack.setYJust(1);
	   	 OpeningLabelBlack.setColor(Color.black);
	   	 gWG.addChartObject(OpeningLabelBlack);
    	
	   	 ChartText OpeningLabel = new ChartText(pTransform2, OpeningFont, 
	   			 "Sample Graphing Co.", .5, .4, 4);
	   	 OpeningLabel.setXJust(1);
	   	 OpeningLabel.setYJust(1);
	   	 OpeningLabel.setColor(new Color(1f,0f,0f));
	   	 gWG.addChartObject(OpeningLabel);

// END WELCOME TEXT MESSAGE
	   	 
// NASDAQ PLOT
		  
        TimeSimpleDataset Dataset3  = new TimeSimpleDataset("NASDAQ Data", xValues, NASDAQData);
        pTransform3 = new TimeCoordinates();
        pTransform3.setWeekType(weekmode);
        pTransform3.autoScale(Dataset3,1, 1);
        setInitialDates(pTransform3);
        pTransform3.setGraphBorderDiagonal(.1, .275, .9, .67);

        yAxis3 = new LinearAxis(pTransform3, 1);
        yAxis3.setColor(new Color(0,178,0));
        // Reads the stop X after setInitialDates has narrowed the window. This places the index
        // axis at the right edge of the visible range.
        yAxis3.setAxisIntercept(pTransform3.getStopX());
        yAxis3.setAxisTickDir(2);
        gWG.addChartObject(yAxis3);
        
        yAxisLab3 = new NumericAxisLabels(yAxis3);
        yAxisLab3.setColor(new Color(0,178,0));
        gWG.addChartObject(yAxisLab3);
        
        ChartAttribute attrib3 = new ChartAttribute(new Color(0,178,0), 2.0, 
        		0);
        thePlot3 = new SimpleLinePlot(pTransform3, Dataset3, attrib3);
        thePlot3.setFastClipMode(0);
        gWG.addChartObject(thePlot3);

// END NASDAQ Plot
        
// LEGEND        
        
        Font legendFont = new Font("SansSerif", Font.BOLD, 14);
        ChartAttribute legendAttributes=new ChartAttribute(Color.gray, 1.0, 0);
        legendAttributes.setLineFlag(false);
        legendAttributes.setFillFlag(false);
        // Each item takes its plot object, linking the legend entry to that plot's attributes.
        StandardLegend legend = new StandardLegend(.1,.23,.8,.15,legendAttributes,0);
        legend.addLegendItem("Price", 8, thePlot1,legendFont);
        legend.addLegendItem("Volume", 9, thePlot2,legendFont);
        legend.addLegendItem("NASDAQ", 8, thePlot3,legendFont);
        gWG.addChartObject(legend);

// END LEGEND
     
// SPREADSHEET
        
        ChartRectangle2D posrect = new ChartRectangle2D(.03, .75, .9,.24);       
        // Static setting; it must be made before the viewer is constructed to affect its cells.
        DatasetViewer.setDefaultFont(new Font("SansSerif", Font.PLAIN, 10));
        short datarowheight=13;
        // The table is bound to the price dataset and its transform, with 5 rows. These match the
        // five row heads: the date, then groups 0 to 3 in order.
        DatasetViewer datasetViewer = new DatasetViewer(gWG, pTransform1, posrect, Dataset1, 5, datarowheight, 0);
        
        String[] rowheads = {"Day","Open","High","Low","Close",};
        datasetViewer.setRowHeads(new StringArray(rowheads));
        datasetViewer.enableEdit(true);
        datasetViewer.setSyncTableRange(true);
        datasetViewer.getDatasetTable().setTableBackgroundMode(4);
        datasetViewer.setSyncChart(true);
        datasetViewer.setResizeMode(1);
        datasetViewer.setArrayFormat(0, 21);
        datasetViewer.getTransformList().add(pTransform2); // Register the volume chart transform with the viewer
        datasetViewer.getTransformList().add(pTransform3); // Register the NASDAQ chart transform with the viewer
        
// END SPREADSHEET
        
// WEB ADDRESS TEXT MESSAGE
        
        Font theWebAddressFont = new Font("SansSerif", Font.PLAIN, 14);
	   	 // Drawn in pTransform1 at the legend's top-left corner (.1, .23).
	   	 ChartText theWebAddress = new ChartText(pTransform1, theWebAddressFont, 
	   			 "www.sample-graphing.example", .1, .23, 3);
	   	 theWebAddress.setColor(Color.red);
	   	 gWG.addChartObject(theWebAddress);

// END WEB ADDRESS TEXT MESSAGE
        
// DATA TOOLTIP

        Font toolTipFont = new Font("SansSerif", Font.PLAIN, 12);
    	// All templates and the symbol are set before addDataToolTipListener is called, which is
    	// last in the setup.
    	DataToolTip datatooltip=new DataToolTip(gWG);
    	TimeLabel xValueTemplate=new TimeLabel(21);
    	NumericLabel yValueTemplate=new NumericLabel(8, 2);
    	ChartText textTemplate=new ChartText(toolTipFont, "");
    	textTemplate.setTextBgColor(new Color(255, 255, 204));
    	textTemplate.setTextBgMode(true);
    	ChartSymbol toolTipSymbol=new ChartSymbol(null,1, new ChartAttribute(Color.black));
    	toolTipSymbol.setSymbolSize(5);
    	datatooltip.setTextTemplate(textTemplate);
    	datatooltip.setXValueTemplate(xValueTemplate);
    	datatooltip.setYValueTemplate(yValueTemplate);
    	datatooltip.setDataToolTipFormat(3);
    	datatooltip.setToolTipSymbol(toolTipSymbol);
    	datatooltip.addDataToolTipListener();
    	
// END DATA TOOLTIP

	}   
		
	/**
	 * The caller supplies the print object; this only attaches the view and starts printing.
	 */
	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}
	
	/**
	 * The default name is only offered to the chooser. If process returns false, nothing is
	 * rendered or saved; otherwise the chosen name replaces the default before rendering.
	 */
	public void SaveJPEG() {
    	String filename = "FinOHLCPlot.jpg";
    	ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser=new ImageFileChooser(this);
		if (imagefilechooser.process(filename)) {
			filename=imagefilechooser.getSelectedFilename();
		    savegraphJPEG.setChartViewComponent(this);
		    savegraphJPEG.render();
		    savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

}
