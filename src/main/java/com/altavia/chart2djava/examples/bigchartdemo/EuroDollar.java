/*
 * Builds a weekly euro/US$ chart from a text resource read through CSV into a grouped time
 * dataset. That dataset auto-scales a shared TimeCoordinates, and the axes, grids, plots, shapes,
 * labels and titles are then created against that transform and added to the view. The OHLC bars
 * come straight from the dataset. Four moving-average lines and six horizontal Fibonacci levels
 * are derived from its close series. All work happens in InitializeChart, which the constructor
 * calls once; a failed read returns before anything is added.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Arrow;
import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CSV;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartShape;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.DoubleArray;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.OHLCPlot;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringLabel;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.GregorianCalendar;

/**
 * Has no fields of its own, so each chart object is reachable only through the addChartObject call
 * that put it on this view.
 */
public class EuroDollar extends ChartView
{
    static final long serialVersionUID = 2503289357895228542L;

    public EuroDollar()
	{
        InitializeChart();                       // Setup the chart
    }
    
    /**
     * Steps run in a fixed order: read the data, auto-scale the coordinates, then add objects. The
     * y-axis intercept and the Fibonacci line ends read the scaled x range, so they must stay
     * after autoScale.
     */
    public void InitializeChart()
    {
        ChartView  chartVu = this;              // The chart view that receives all chart objects
        
        CSV csv = new CSV();                                // Used only to read the data file (see below)
                
        TimeGroupDataset EuroDollarOHLCDataset = new TimeGroupDataset();    // Underlying dataset for the whole chart
        
        
        // Read the data from a file
        String filename = "data/EuroDollar.txt";     
        try
        {   
			// With no leading slash the name is resolved relative to this class's package. A
			// missing resource yields a null stream, and the InputStreamReader constructor then
			// throws a NullPointerException that the catch below handles.
			InputStream instream = this.getClass().getResourceAsStream(filename);
			BufferedReader pReader = new BufferedReader(new InputStreamReader(instream));           
            EuroDollarOHLCDataset.readTimeGroupDatasetAsResource(csv, pReader, 0, 0);
        }
        catch (Exception e)
        {
			// Any read failure is reported and returns before a single chart object is added,
			// leaving an empty view.
			e.printStackTrace();
			return;
        }        
        
        Font defaultFont = new Font("SansSerif", Font.PLAIN, 12);        

        EuroDollarOHLCDataset.setAutoScaleNumberGroups(4);
        
        // Set up the coordinate class - the time axis is the x-axis
        TimeCoordinates pTransform1 = new TimeCoordinates(2, 0);    
        // Every later read of the scale, such as getAxisMax and getScaleStartX/StopX, depends on
        // the range set here.
        pTransform1.autoScale(EuroDollarOHLCDataset, 1, 2);       
        // Corners of the plot area given as view fractions, from (0.1, 0.1) to (0.9, 0.8).
        pTransform1.setGraphBorderDiagonal(0.1, 0.1, 0.9, 0.8);         

        Background graphbackground1 = new Background(pTransform1, 0, Color.white);
        chartVu.addChartObject(graphbackground1);        
        
        
        TimeAxis xAxis1 = new TimeAxis(pTransform1);
        xAxis1.setLineColor(Color.black);
        xAxis1.setAxisTickMarkTimeBase(90);       
        chartVu.addChartObject(xAxis1);

        LinearAxis yAxis1 = new LinearAxis(pTransform1, 1);
        yAxis1.setLineColor(Color.black); 
        // Crosses the x axis at its maximum time, so the price axis sits at the right end of the
        // scaled range rather than the left.
        yAxis1.setAxisIntercept(xAxis1.getAxisMax());
        yAxis1.setAxisTickDir(2);
        chartVu.addChartObject(yAxis1);

        TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);  
		Font timeAxisFont = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
		xAxisLab1.setTextFont(timeAxisFont);
        xAxisLab1.setLineColor(Color.black); 
        xAxisLab1.setOverlapLabelMode(0);
        xAxisLab1.setAxisLabelsFormat(29);

        // The CrossoverLabelFormat sets the format for crossover dates
        xAxisLab1.setCrossoverLabelFormat(50);   
        xAxisLab1.setDateCrossoverMode(2);
        xAxisLab1.setDateCrossoverCondition(4);
        
        chartVu.addChartObject(xAxisLab1);

        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setLineColor(Color.black);     
        chartVu.addChartObject(yAxisLab1);         
        
        AxisTitle yAxisTitle1 = new AxisTitle(yAxis1, defaultFont, "Euro/US$");
        yAxisTitle1.setYJust(0);
        chartVu.addChartObject(yAxisTitle1);

        Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);        
        xgrid1.setLineColor(Color.gray);  
        xgrid1.setLineStyle(6);
        chartVu.addChartObject(xgrid1);
        
        Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
        ygrid1.setLineColor(Color.black);      
        chartVu.addChartObject(ygrid1);  
    
     
        // Plot euro data as an OHLC plot
        ChartAttribute EuroCandlestickDefaultAttrib = new ChartAttribute(Color.red, 1.0, 0);
         // Each bar is 72 hours wide in time units, which is under half of a seven-day gap between
         // weekly points, so neighbouring bars do not touch.
         OHLCPlot thePlot1 = new OHLCPlot(pTransform1, EuroDollarOHLCDataset, ChartCalendar.getCalendarWidthValue(GregorianCalendar.HOUR, 72.0) , EuroCandlestickDefaultAttrib);  

         chartVu.addChartObject(thePlot1);  

         
        ChartAttribute EuroDollarCloseAttrib = new ChartAttribute(Color.red, 1.0, 0);
        // Group index 3 is the fourth series of the OHLC dataset; its values feed the moving
        // averages and the Fibonacci range below.
        TimeSimpleDataset EuroDollarClosingDataset = EuroDollarOHLCDataset.getTimeSimpleDataset("Euro Dollar Close", 3);
		
		
       // Moving Averages
        TimeSimpleDataset EuroDollar5WMovingAverage = (TimeSimpleDataset) EuroDollarClosingDataset.clone();
        // Each average is built from its own clone of the closing series rather than from
        // EuroDollarClosingDataset itself. Window lengths are 5, 10, 20 and 80 points, and each
        // gets its own colour and line width.
        EuroDollar5WMovingAverage.convertToMovingAverage(5, 2);
        ChartAttribute Attrib5WMA = new ChartAttribute(Color.blue, 1.0, 0);
        SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, EuroDollar5WMovingAverage, Attrib5WMA);
        chartVu.addChartObject(thePlot2); 
        
        
        TimeSimpleDataset EuroDollar10WMovingAverage = (TimeSimpleDataset) EuroDollarClosingDataset.clone();
        EuroDollar10WMovingAverage.convertToMovingAverage(10, 2);
        ChartAttribute Attrib10WMA = new ChartAttribute(Color.yellow, 2.0, 0);
        SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1, EuroDollar10WMovingAverage, Attrib10WMA);
        chartVu.addChartObject(thePlot3); 
        
        
        TimeSimpleDataset EuroDollar20WMovingAverage = (TimeSimpleDataset) EuroDollarClosingDataset.clone();
        EuroDollar20WMovingAverage.convertToMovingAverage(20, 2);
        ChartAttribute Attrib20WMA = new ChartAttribute(Color.green, 2.0, 0);
        SimpleLinePlot thePlot4 = new SimpleLinePlot(pTransform1, EuroDollar20WMovingAverage, Attrib20WMA);
        chartVu.addChartObject(thePlot4); 
        
        
        TimeSimpleDataset EuroDollar80WMovingAverage = (TimeSimpleDataset) EuroDollarClosingDataset.clone();
        EuroDollar80WMovingAverage.convertToMovingAverage(80, 2);
        Color darkmagenta = new Color(0x8b008b); // DarkMagenta
        ChartAttribute Attrib80WMA = new ChartAttribute(darkmagenta, 3.0, 0);
        SimpleLinePlot thePlot5 = new SimpleLinePlot(pTransform1, EuroDollar80WMovingAverage, Attrib80WMA);
        chartVu.addChartObject(thePlot5); 

        // Draw the numerical fibonacci lines
        
        // first, calculate the fibonacci coordinates.  We will work in the coordinate space of the graph
        
		DoubleArray ydata = EuroDollarClosingDataset.getYDataObj();
        
        // The range comes from closing prices only, not from the high and low groups, so bar wicks
        // can reach past the 0% and 100% lines.
        double minvalue = ChartSupport.getMinimum(ydata);
        double maxvalue = ChartSupport.getMaximum(ydata);        

        // DRAW THE FIBONACCI LINES HERE:

        double[] FibonacciPercentArray = {0.0, 0.236, 0.382, 0.5, 0.618,  1.0};   
        double[] FibonacciArray = new double[FibonacciPercentArray.length];
        
        // Each level is a fraction of the close range added to the minimum. With min 0.85 and max
        // 1.20, the 0.382 entry gives 0.85 + 0.35 × 0.382 = 0.9837.
        for(int i = 0; i < FibonacciPercentArray.length; i++)
            FibonacciArray[i] = minvalue + (maxvalue - minvalue)*FibonacciPercentArray[i];
        
        // set up points for the lines
        // the lines are horizontal; since the chart is auto-scaled, setup the limits from the
        // scale start and stop, so the lines touch the left and right edges of the graph

        double starttime =   pTransform1.getScaleStartX();
        // Both ends come from the auto-scaled x range, so each line spans the full plot width
        // whatever dates the file holds.
        double stoptime =    pTransform1.getScaleStopX();
        
        ChartShape[] shape01 = new ChartShape[FibonacciPercentArray.length];

        GeneralPath[] FibonacciLine = new GeneralPath[FibonacciPercentArray.length];
        
        NumericLabel[] FibonacciLabel = new NumericLabel[FibonacciPercentArray.length];

        
        for(int i = 0; i < FibonacciArray.length; i++)
        {
            FibonacciLine[i] = new GeneralPath();
            // The segment is in data coordinates, time on x and price on y, so it is drawn through
            // pTransform1 like the plots.
            Line2D.Double line = new Line2D.Double(starttime, FibonacciArray[i], stoptime, FibonacciArray[i]);
            FibonacciLine[i].append(line, false);
            shape01[i] = new ChartShape(pTransform1, FibonacciLine[i], 1, 0.0, 0.0, 1, 0);
            shape01[i].setLineWidth(2.0);
            shape01[i].setLineStyle(7);
            chartVu.addChartObject(shape01[i]);
            
            // The label shows the fraction itself (for example 0.618), not the price level. It
            // sits at the left end of its line, at the line's height.
            FibonacciLabel[i] = new NumericLabel(pTransform1, defaultFont, FibonacciPercentArray[i], starttime, FibonacciArray[i], 1, 5, 1);
            FibonacciLabel[i].setXJust(2);
            FibonacciLabel[i].setYJust(1);
            chartVu.addChartObject(FibonacciLabel[i]);
        }
 
        Arrow arrowshape = new Arrow();
        arrowshape.setArrowScaleFactor(5.0); // Increase the overall size of the arrow
        arrowshape.setArrowShaftLength(40.0);

        // GregorianCalendar months are zero-based, so 04 here is the fifth month. getCalendarMsecs
        // turns the date into the numeric x value the time coordinates work in.
        GregorianCalendar arrowX = new GregorianCalendar(2002,  04, 1);
        double arrowY =  0.9;

        
		// The arrow is placed at a date and a price of 0.9, so it is tied to the data scale rather
		// than to fixed view fractions.
		ChartShape ArrowObject = new ChartShape(pTransform1, arrowshape.getArrowShape(), 0, ChartCalendar.getCalendarMsecs(arrowX), arrowY, 1, 0);
        ArrowObject.setShapeRotation(-60.0);
        Color arrowColor = new Color(175, 122, 55, 128);  // Semi-transparent brown for the arrow
        // The same semi-transparent colour is passed for both line and fill, so the outline and
        // body match.
        ChartAttribute arrowAttrib = new ChartAttribute(arrowColor, 1.0, 0, arrowColor);
       
        ArrowObject.setChartObjAttributes(arrowAttrib);
         chartVu.addChartObject(ArrowObject);
         
         // Arrow annotation text
         GregorianCalendar arrowAnnotationX = new GregorianCalendar(2002,  0, 1);
        // A y value of 1.13 is a price level; like the arrow, the annotation moves with the data
        // scale.
        double arrowAnnotationY =  1.13;
        Font annotationFont = new Font("SansSerif", Font.BOLD, 12);
		StringLabel arrowAnnotation = new StringLabel(pTransform1, annotationFont,
						"George Soros - US$ could",
						ChartCalendar.getCalendarMsecs(arrowAnnotationX),
						arrowAnnotationY, 1);
		arrowAnnotation.addNewLineTextString("drop by as much as 30%");
		arrowAnnotation.setXJust(1);
		arrowAnnotation.setYJust(0);
		arrowAnnotation.setTextBoxMode(true);// Make a box that fits around the text
		arrowAnnotation.setTextBgMode(true); // Make the background of the text box filled
		arrowAnnotation.setTextBgColor(Color.white);// Text box is just white-filled
		chartVu.addChartObject(arrowAnnotation);
      
        // FibonacciAnnotation
  		double FibonacciAnnotationX =  0.015;
        double FibonacciAnnotationY =  0.5;
		StringLabel FibinacciAnnotation = new StringLabel(pTransform1, defaultFont,
						"Fibonacci Resistance Levels",
						FibonacciAnnotationX,
						FibonacciAnnotationY, 3);
		FibinacciAnnotation.setXJust(1);
		FibinacciAnnotation.setYJust(2);
		// Rotated 90 degrees so the text runs vertically beside the Fibonacci labels.
		FibinacciAnnotation.setTextRotation(90.0);
		chartVu.addChartObject(FibinacciAnnotation);
         
         

        Font legendFont = new Font(Font.SANS_SERIF,Font.BOLD, 10);  
        ChartAttribute legendAttributes1 = new ChartAttribute(Color.black, 1.0, 0, Color.white);

        
        // The legend is positioned with four plain numbers and no coordinate transform, unlike the
        // chart objects above.
        StandardLegend legend1 = new StandardLegend(0.15, 0.9, 0.7, 0.1, legendAttributes1, 0);
        // EuroDollarCloseAttrib drives no plot. It is red like the OHLC bars' attribute, so this
        // legend swatch matches the bars.
        legend1.addLegendItem("Euro/US$", 8, EuroDollarCloseAttrib, legendFont);
        legend1.addLegendItem("5-Week MA", 8, Attrib5WMA, legendFont);
        legend1.addLegendItem("10-Week MA", 8, Attrib10WMA, legendFont);
        legend1.addLegendItem("20-Week MA", 8, Attrib20WMA, legendFont);
        legend1.addLegendItem("80-Week MA", 8, Attrib80WMA, legendFont);
        chartVu.addChartObject(legend1);
        
        
        // Add a chart title and a footer title to the graph.
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		String GraphTitle = "EURO-FX Weekly Chart (EURO/US$)";

		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, GraphTitle);
		mainTitle.setTitleType(0);
			   mainTitle.setTitlePosition(0);
		mainTitle.setLineColor(Color.black);
		chartVu.addChartObject(mainTitle);

        Font theFooterFont = new Font("SansSerif", Font.PLAIN, 12);

		// Title type 2 with an offset of 2.0 places this text apart from the main title (type 0)
		// and the subtitle (type 1), which share the same transform.
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "Chart format courtesy of the magazine Technical Analysis of Stocks and Commoditities, Dec. 2003 issue, page 15.");
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(2.0);
		footer.setLineColor(Color.black);
		chartVu.addChartObject(footer);
        
		
		// Add a graph subtitle
        String GraphSubTitle = "With 5-, 10-, 20-, and 80-week moving averages of weekly closes.";

		ChartTitle subTitle = new ChartTitle(pTransform1, theFooterFont, GraphSubTitle);
		subTitle.setTitleType(1);
		subTitle.setTitlePosition(0);
		subTitle.setLineColor(Color.black);
		chartVu.addChartObject(subTitle);
		
		
        Font toolTipFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);        
        // The tool tip is attached to this view and reads values from the plots added to it.
        DataToolTip datatooltip = new DataToolTip(chartVu);

        // The x value is shown through a TimeLabel template and the y value through a NumericLabel
        // template. The text template only supplies the font and the pale-yellow background.
        TimeLabel xValueTemplate = new TimeLabel(21);
        NumericLabel yValueTemplate = new NumericLabel(1, 3);
        ChartText textTemplate = new ChartText(toolTipFont, ""); // the text string is unused
        textTemplate.setTextBgColor(new Color(0xffffcc));
        textTemplate.setTextBgMode(true);
        ChartSymbol toolTipSymbol = new ChartSymbol(null, 1, new ChartAttribute(Color.black));
        toolTipSymbol.setSymbolSize(5.0);

        datatooltip.setTextTemplate(textTemplate);
        datatooltip.setXValueTemplate(xValueTemplate);
        datatooltip.setYValueTemplate(yValueTemplate);
        datatooltip.setDataToolTipFormat(4);
        datatooltip.setToolTipSymbol(toolTipSymbol);
        datatooltip.setMouseListenerEnable(true);
        // Registered last, after every template, the symbol and the format have been set on the
        // tool tip.
        datatooltip.addDataToolTipListener();
        
    }
}
