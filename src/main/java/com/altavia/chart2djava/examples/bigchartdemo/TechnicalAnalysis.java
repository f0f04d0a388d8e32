/*
 * Draws a two-panel chart of Dow closing prices loaded from a CSV resource, with a relative
 * strength index (RSI) panel beneath computed from the same closes. The constructor calls
 * InitializeChart, which reads the data and builds the price panel. The price panel shows the
 * closes with red line segments and text marking head-and-shoulders and wedge patterns.
 * InitializeChart then calls CalcRSI to fill an array that a second dataset wraps, and builds the
 * RSI panel with fixed 0–100 scaling and shaded 30/70 bands. Titles and a click-driven data
 * tooltip are added last. CalcRSI must run before the RSI dataset is built, because that dataset
 * takes the filled array.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CSV;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.GregorianCalendar;

public class TechnicalAnalysis extends ChartView
{
 static final long serialVersionUID = 3172505201371101791L;

 public TechnicalAnalysis()
 {
  InitializeChart();
 }

 /**
  * Fills target with the RSI of sourcedata over madays periods. Entries 0 through madays are set
  * to zero. Entry madays+1 is seeded from plain averages of the up and down moves over the
  * previous madays changes. Each later entry uses smoothing: new average = (old average ×
  * (madays−1) + today's move) / madays. The target array must have at least madays+1 slots and be
  * as long as sourcedata. If sourcedata has madays+1 points or fewer, only the zeroing happens.
  * Example: upma=1.4 and downma=0.7 give rs=2 and RSI=100−100/3≈66.67.
  */
 void CalcRSI(double[] sourcedata,double[] target,int madays)
 {
  int		i,currentindex=14;
  double	upma=0,downma=0;
  double	gain=0.0;
  double	rsi=0.0;
  double	prevupma=0.0;
  double	prevdownma=0.0;
  double	rs=0.0;

  for(i=0;i<=madays;i++)
   target[i]=0;
  // calculate the moving average of the good and bad days
  // over madays
  upma=0.0;
  downma=0.0;
  // With madays=14, the seed step runs at index 15 and sums the changes ending at indices 15 down
  // to 2. The change from index 0 to 1 is never used.
  for(currentindex=madays+1;currentindex<sourcedata.length;currentindex++)
  {
   if(currentindex==(madays+1))
   {
    for(i=0;i<madays;i++)
    {
     // daily price change
     gain=sourcedata[currentindex-i] -
         sourcedata[currentindex-i-1];
     // A zero change adds nothing to either sum, and here it lands in the down branch.
     if(gain > 0.0)
      upma+=gain;
     else
      downma+=gain;
    }
    // calculate moving average
    upma=upma/madays;
    // downma holds the sum of negative changes, so after dividing it is zero or negative until the
    // sign is flipped below.
    downma=downma/madays;
    // negate downma, so that both averages will be added in next
    // calculation
    downma=-downma;
    // calculate RSI value
    rs=upma/downma;
    // If there were no down moves, downma is 0, rs becomes positive infinity in double arithmetic,
    // and the RSI comes out as exactly 100. If there were no moves at all, 0/0 gives NaN.
    rsi=100 - (100/(1+rs));
	  target[currentindex]=rsi;
   } // end of initial moving average calculation
   else // moving average has already been initialised. Do exponential smoothing
   {
	 // Both smoothing formulas need the averages from the previous day, so they are saved before
	 // being overwritten.
	 prevupma=upma;
	 prevdownma=downma;
    // daily price change
    gain=sourcedata[currentindex] -
        sourcedata[currentindex-1];
    // An up day decays only the down average and adds the gain to the up average; a down day does
    // the reverse. Subtracting the negative gain adds its size. Example with madays=14: prevdownma
    // 0.7 and gain −1.4 give (0.7×13+1.4)/14=0.75.
    if(gain > 0.0)
    {
     // calculate moving average
     upma=(prevupma*(madays-1)+gain)/madays;
     // calculate moving average
     downma=(prevdownma*(madays-1))/madays;
    }
    else
    {
     // calculate moving average
     upma=(prevupma*(madays-1))/madays;
     // calculate moving average
     downma=(prevdownma*(madays-1)-gain)/madays;
    }
    rs=upma/downma;
    rsi=100 - (100/(1+rs));
	target[currentindex]=rsi;
   } // end of smoothed moving average calculation
  } // end of RSI calculation

}

 public void InitializeChart()
 {
  ChartView chartVu=this;
  CSV csv = new CSV();

  // Get data from the file
  TimeSimpleDataset DOWDataset=new TimeSimpleDataset();
  // The path is relative, so getResourceAsStream resolves it against this class's package
  // directory.
  String filename="data/DOWCloseData.txt";

  try
  {
   InputStream instream=getClass().getResourceAsStream(filename);
   BufferedReader pReader = new BufferedReader(new InputStreamReader(instream));
   DOWDataset.readTimeSimpleDatasetAsResource(csv,pReader,0,0);
  }
  catch (Exception e)
  {
   // If the resource is missing, getResourceAsStream returns null and the reader constructor
   // throws. The failure is reported and the method returns before any chart object is added,
   // leaving an empty view.
   e.printStackTrace();
   return;
  }

  double[] ydata=DOWDataset.getYData();
  int movingAverageDays=14;
  // One slot per data point; CalcRSI writes by index into this array.
  double[] rsi=new double[DOWDataset.getNumberDatapoints()];

		// Axis and tick font
  Font theFont = new Font("SansSerif", Font.PLAIN, 12);

  // Create coordinate transformation
  TimeCoordinates pTransform1 = new TimeCoordinates(2,0);
  pTransform1.autoScale(DOWDataset,1,2);
  // The price panel and the RSI panel use vertical ranges .10–.55 and .64–.89, so the two panels
  // do not overlap.
  pTransform1.setGraphBorderDiagonal(.10,.10,.90,.55);

  // Set graph background
  Background graphbackground1 = new Background(pTransform1,0,Color.white);
		chartVu.addChartObject(graphbackground1);

  // Axis for Dow data
  TimeAxis xAxis1 = new TimeAxis(pTransform1);
  xAxis1.setColor(Color.black);
	xAxis1.setAxisTickMarkTimeBase(89);
  chartVu.addChartObject(xAxis1);
  LinearAxis yAxis11 = new LinearAxis(pTransform1,1);
  yAxis11.setColor(Color.black);
  chartVu.addChartObject(yAxis11);
  // right hand y axis
  LinearAxis yAxis12 = new LinearAxis(pTransform1,1);
  yAxis12.setColor(Color.black);
  // Placing the intercept at the time axis maximum puts this second value axis on the right edge
  // of the panel.
  yAxis12.setAxisIntercept(xAxis1.getAxisMax());
  yAxis12.setAxisTickDir(2);
  chartVu.addChartObject(yAxis12);
  // axis labels
  TimeAxisLabels xAxisLab1 = new TimeAxisLabels(xAxis1);
  xAxisLab1.setColor(Color.black);
		// The RSI panel's bottom axis labels use the same format and crossover settings, so both
		// panels show dates alike.
		xAxisLab1.setAxisLabelsFormat(27);
		xAxisLab1.setCrossoverLabelFormat(50);
		xAxisLab1.setDateCrossoverMode(1);
		xAxisLab1.setDateCrossoverCondition(4);

  chartVu.addChartObject(xAxisLab1);
  NumericAxisLabels yAxisLab11 = new NumericAxisLabels(yAxis11);
  yAxisLab11.setColor(Color.black);
  chartVu.addChartObject(yAxisLab11);
  NumericAxisLabels yAxisLab12 = new NumericAxisLabels(yAxis12);
  yAxisLab12.setColor(Color.black);
  chartVu.addChartObject(yAxisLab12);
  // axis titles
  AxisTitle yAxis11Title = new AxisTitle(yAxis11,theFont,"DJ Index");
  chartVu.addChartObject(yAxis11Title);
  // grid
  Grid xgrid1=new Grid(xAxis1,yAxis11,0,0);
  xgrid1.setColor(Color.black);
  chartVu.addChartObject(xgrid1);
  Grid ygrid1=new Grid(xAxis1,yAxis11,1,0);
  ygrid1.setColor(Color.black);
  chartVu.addChartObject(ygrid1);

  // plot
  ChartAttribute	DOWAttrib=new ChartAttribute(Color.blue,2.0,0);
  SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1,DOWDataset,DOWAttrib);
  chartVu.addChartObject(thePlot1);

  // draw neckline
  GregorianCalendar[] NecklineX = { new GregorianCalendar(2002,7,21),new GregorianCalendar(2003,4,12)};
  double[] NecklineY = { 9054,8727};
  TimeSimpleDataset NecklineDataset=new TimeSimpleDataset("Neckline",NecklineX,NecklineY);
  ChartAttribute	NecklineAttrib=new ChartAttribute(Color.red,2.0,0);
  SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1,NecklineDataset,NecklineAttrib);
  chartVu.addChartObject(thePlot2);

  // draw head
  GregorianCalendar[] HeadX = { new GregorianCalendar(2002,9,9),new GregorianCalendar(2003,2,12)};
  double[] HeadY = { 7286,7552};
  TimeSimpleDataset HeadDataset=new TimeSimpleDataset("Head",HeadX,HeadY);
  ChartAttribute	HeadAttrib=new ChartAttribute(Color.red,2.0,0);
  SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1,HeadDataset,HeadAttrib);
  chartVu.addChartObject(thePlot3);

  // draw wedge
  GregorianCalendar[] Wedge1X = { new GregorianCalendar(2003,2,21),new GregorianCalendar(2003,4,12)};
  double[] Wedge1Y = { 8522,8727};
  TimeSimpleDataset Wedge1Dataset=new TimeSimpleDataset("Wedge1",Wedge1X,Wedge1Y);
  ChartAttribute	Wedge1Attrib=new ChartAttribute(Color.red,2.0,0);
  SimpleLinePlot thePlot4 = new SimpleLinePlot(pTransform1,Wedge1Dataset,Wedge1Attrib);
  chartVu.addChartObject(thePlot4);
  GregorianCalendar[] Wedge2X = { new GregorianCalendar(2003,3,1),new GregorianCalendar(2003,4,8)};
  double[] Wedge2Y = { 7992,8491};
  TimeSimpleDataset Wedge2Dataset=new TimeSimpleDataset("Wedge1",Wedge2X,Wedge2Y);
  ChartAttribute	Wedge2Attrib=new ChartAttribute(Color.red,2.0,0);
  SimpleLinePlot thePlot5 = new SimpleLinePlot(pTransform1,Wedge2Dataset,Wedge2Attrib);
  chartVu.addChartObject(thePlot5);

  Font TechnicalsFont = new Font("SansSerif", Font.PLAIN, 12);

  // draw neckline label
  GregorianCalendar technicalspostime = new GregorianCalendar(2002,10,15);
  // The x position is given in milliseconds derived from the calendar. The y position is in index
  // points on the price scale.
  ChartText necklineLabel = new ChartText(pTransform1,TechnicalsFont,"Neckline",ChartCalendar.getCalendarMsecs(technicalspostime),9050,1);
  necklineLabel.setXJust(1) ;
  necklineLabel.setYJust(0) ;
		chartVu.addChartObject(necklineLabel);
  // left shoulder label
  technicalspostime=new GregorianCalendar(2002,6,15);
  ChartText leftShoulderLabel = new ChartText(pTransform1,TechnicalsFont,"Shoulder",ChartCalendar.getCalendarMsecs(technicalspostime),7300,1);
  leftShoulderLabel.setXJust(1) ;
  leftShoulderLabel.setYJust(0) ;
		chartVu.addChartObject(leftShoulderLabel);
  // head label
  technicalspostime=new GregorianCalendar(2002,9,7);
  ChartText headLabel = new ChartText(pTransform1,TechnicalsFont,"Head",ChartCalendar.getCalendarMsecs(technicalspostime),7000,1);
  headLabel.setXJust(1) ;
  headLabel.setYJust(0) ;
		chartVu.addChartObject(headLabel);
  // right shoulder label
  technicalspostime=new GregorianCalendar(2003,2,12);
  ChartText rightShoulderLabel = new ChartText(pTransform1,TechnicalsFont,"Shoulder",ChartCalendar.getCalendarMsecs(technicalspostime),7200,1);
  rightShoulderLabel.setXJust(1) ;
  rightShoulderLabel.setYJust(0) ;
		chartVu.addChartObject(rightShoulderLabel);
  // wedge label
  technicalspostime=new GregorianCalendar(2003,3,25);
  // The wedge label is the only one given a different vertical justification from the pattern
  // labels above.
  ChartText wedgeLabel = new ChartText(pTransform1,TechnicalsFont,"Wedge",ChartCalendar.getCalendarMsecs(technicalspostime),8000,1);
  wedgeLabel.setXJust(1) ;
  wedgeLabel.setYJust(2) ;
		chartVu.addChartObject(wedgeLabel);

		  // compute RSI(14) index for Dow data
  CalcRSI(ydata,rsi,movingAverageDays);
  TimeSimpleDataset DOWRSIDataset=new TimeSimpleDataset("DOWRSIData",DOWDataset.getXData(),rsi);

  // Create coordinate transformation for RSI plot
  TimeCoordinates pTransform2 = new TimeCoordinates();
  // X is autoscaled from the data, but y is then fixed at 0–100, the full RSI range. This holds
  // the 30 and 70 limit lines at fixed positions.
  pTransform2.autoScale(DOWRSIDataset,1,2);
  pTransform2.setScaleStartY(0.0);
  pTransform2.setScaleStopY(100.0);
  // Entries 0 through madays hold the zeros CalcRSI writes before the first real value. Marking
  // them invalid keeps those points out of the plot.
  for(int i=0;i<=movingAverageDays;i++)
   DOWRSIDataset.setValidData(i,false);

  pTransform2.setGraphBorderDiagonal(.10,.64,.90,.89);

  // Set graph background
  Background plotbackground2 = new Background(pTransform2,1,Color.white);
		chartVu.addChartObject(plotbackground2);

  // Create axes
  TimeAxis xAxis21 = new TimeAxis(pTransform2);
  xAxis21.setColor(Color.black);
  // Two time axes frame the RSI panel. This one sits on the stop-y edge and the next one on the
  // start-y edge. Date labels attach to the start-y axis, while the grid uses this one.
  xAxis21.setAxisIntercept(pTransform2.getStopY());
  xAxis21.setAxisTickMarkTimeBase(89);
  xAxis21.setAxisTickDir(2);
  chartVu.addChartObject(xAxis21);
  TimeAxis xAxis22 = new TimeAxis(pTransform2);
  xAxis22.setColor(Color.black);
  xAxis22.setAxisIntercept(pTransform2.getStartY());
  xAxis22.setAxisTickDir(0);
  xAxis22.setAxisTickMarkTimeBase(89);
  chartVu.addChartObject(xAxis22);
  LinearAxis yAxis21 = new LinearAxis(pTransform2,1);
  yAxis21.setColor(Color.black);
  chartVu.addChartObject(yAxis21);
  // right hand y axis
  LinearAxis yAxis22 = new LinearAxis(pTransform2,1);
  yAxis22.setColor(Color.black);
  // As in the price panel, the intercept at the time maximum places this value axis on the right
  // side.
  yAxis22.setAxisIntercept(xAxis21.getAxisMax());
  yAxis22.setAxisTickDir(2);
  chartVu.addChartObject(yAxis22);

  // axis labels
  TimeAxisLabels xAxisLab21 = new TimeAxisLabels(xAxis22);
  xAxisLab21.setColor(Color.black);
		xAxisLab21.setAxisLabelsFormat(27);
		xAxisLab21.setCrossoverLabelFormat(50);
		xAxisLab21.setDateCrossoverMode(1);
		xAxisLab21.setDateCrossoverCondition(4);

  chartVu.addChartObject(xAxisLab21);
  NumericAxisLabels yAxisLab22 = new NumericAxisLabels(yAxis22);
  yAxisLab22.setColor(Color.black);
  chartVu.addChartObject(yAxisLab22);
  NumericAxisLabels yAxisLab21 = new NumericAxisLabels(yAxis21);
  yAxisLab21.setColor(Color.black);
  chartVu.addChartObject(yAxisLab21);

  // axis titles
  AxisTitle yAxis21Title = new AxisTitle(yAxis21,theFont,"RSI");
  chartVu.addChartObject(yAxis21Title);

  // grid
  Grid xgrid2=new Grid(xAxis21,yAxis21,0,0);
  xgrid2.setColor(Color.black);
  chartVu.addChartObject(xgrid2);
  Grid ygrid2=new Grid(xAxis21,yAxis21,1,0);
  ygrid2.setColor(Color.black);
  chartVu.addChartObject(ygrid2);

  ChartAttribute	DOWRSIAttrib=new ChartAttribute(Color.blue,2.0,0);
  SimpleLinePlot thePlot6 = new SimpleLinePlot(pTransform2,DOWRSIDataset,DOWRSIAttrib);
  chartVu.addChartObject(thePlot6);

  // draw limit lines at 70 and 30 in the RSI graph
  GregorianCalendar[] RSILimitLinesX = {DOWRSIDataset.getTimeXDataValue(0),DOWRSIDataset.getTimeXDataValue(DOWDataset.getNumberDatapoints()-1)};
  double[] RSI30LimitLinesY={30.0,30.0};
  double[] RSI70LimitLinesY={70.0,70.0};
  TimeSimpleDataset RSI30LimitDataset=new TimeSimpleDataset("RSI30Limit",RSILimitLinesX,RSI30LimitLinesY);
  TimeSimpleDataset RSI70LimitDataset=new TimeSimpleDataset("RSI70Limit",RSILimitLinesX,RSI70LimitLinesY);
  // The fourth argument is a fill colour with alpha 100, so the shaded band is translucent over
  // the RSI line.
  ChartAttribute	RSI30LimitAttrib=new ChartAttribute(Color.red,2.0,0,new Color(0xff,0x00,0x00,100));
  ChartAttribute	RSI70LimitAttrib=new ChartAttribute(Color.green,2.0,0,new Color(0x00,0xff,0x00,100));
  SimpleLinePlot thePlot7 = new SimpleLinePlot(pTransform2,RSI30LimitDataset,RSI30LimitAttrib);
  // With fill base 0, the red fill covers the area between the 30 line and the bottom of the
  // scale.
  thePlot7.setFillBaseValue(0.0);
  chartVu.addChartObject(thePlot7);
  GregorianCalendar labelpostime=new GregorianCalendar(2002,9,1);
  Font RSILabelFont = new Font("SansSerif", Font.BOLD, 18);
  // Both band labels share labelpostime. This one sits at y=0, the bottom of the oversold band,
  // and the overbought label sits at y=70.
  ChartText overSoldTextLabel = new ChartText(pTransform2,RSILabelFont,"Oversold",ChartCalendar.getCalendarMsecs(labelpostime),0,1);
  chartVu.addChartObject(overSoldTextLabel);

  SimpleLinePlot thePlot8 = new SimpleLinePlot(pTransform2,RSI70LimitDataset,RSI70LimitAttrib);
  // With fill base 100, the green fill covers the area from the 70 line to the top of the scale.
  thePlot8.setFillBaseValue(100.0);
  chartVu.addChartObject(thePlot8);
  ChartText overBoughtTextLabel = new ChartText(pTransform2,RSILabelFont,"Overbought",ChartCalendar.getCalendarMsecs(labelpostime),70,1);
  chartVu.addChartObject(overBoughtTextLabel);

  // Create title for the graph
  Font theTitleFont=new Font("SansSerif", Font.BOLD, 18);
  String GraphTitle="Dow Jones Technical Analysis Chart";
  // The titles are attached to the price panel's coordinate system, as is the footer below.
  ChartTitle mainTitle = new ChartTitle(pTransform1,theTitleFont,GraphTitle);
  mainTitle.setTitleType(0);
  mainTitle.setTitlePosition(0);
  mainTitle.setColor(Color.black);
		chartVu.addChartObject(mainTitle);
  // image courtesy notice
  Font theFooterFont=new Font("SansSerif", Font.BOLD, 9);
  ChartTitle footer = new ChartTitle(pTransform1,theFooterFont,"Chart format courtesy of the magazine Traders.com, Fall 2003 issue, page 12.");
  footer.setTitleType(2);
  footer.setTitlePosition(0);
  footer.setTitleOffset(2.0);
  footer.setColor(Color.black);
		chartVu.addChartObject(footer);


  // Create subtitle for the graph
  String GraphSubTitle="Left click on any data point to display data values in a tooltip window.";
  ChartTitle subTitle = new ChartTitle(pTransform1,theFooterFont,GraphSubTitle);
  subTitle.setTitleType(1);
  subTitle.setTitlePosition(0);
  subTitle.setColor(Color.black);
		chartVu.addChartObject(subTitle);

		Font toolTipFont = new Font("SansSerif", Font.PLAIN, 12);
		// The tooltip builds its text from the templates set below. The time and numeric label
		// objects format the x and y values, and the text template supplies the font and pale
		// yellow background.
		DataToolTip datatooltip = new DataToolTip(chartVu);
		TimeLabel xValueTemplate = new TimeLabel(21);
		NumericLabel yValueTemplate=new NumericLabel(1,0);

		ChartText textTemplate=new ChartText(toolTipFont,"");
		textTemplate.setTextBgColor(new Color(255,255,204));
		textTemplate.setTextBgMode(true);

		ChartSymbol toolTipSymbol=new ChartSymbol(null,
			1,new ChartAttribute(Color.black));
		toolTipSymbol.setSymbolSize(5.0);

		datatooltip.setTextTemplate(textTemplate);
		datatooltip.setXValueTemplate(xValueTemplate);
		datatooltip.setYValueTemplate(yValueTemplate);
		datatooltip.setDataToolTipFormat(4);
		datatooltip.setToolTipSymbol(toolTipSymbol);
		// Enabling the mouse listener is what makes clicks on data points show the tooltip, as the
		// subtitle describes.
		datatooltip.setMouseListenerEnable(true);

 }
}
