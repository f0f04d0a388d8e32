/*
 * Builds a quarterly time-series chart of two random-walk series plus a third dataset made by
 * combining them, which is drawn as filled segments colored red or green by the sign of each
 * combined value. The constructor creates every chart object on one TimeCoordinates transform,
 * which is autoscaled over all three datasets, and adds each object to this view. Print and
 * SaveJPEG then pass this fully built view to the print and image helpers.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/**
 * FixedSizeObjects is an example time series chart whose text and
 * line thickness keep a fixed size when the graph is resized.
 **/

public class FixedSizeObjects extends ChartView
{
	/**
	 * The field initializers run in declaration order, so nnumpnts is 32 before the three arrays
	 * are sized from it.
	 */
	static final long serialVersionUID = 8231462790974556430L;
  ChartView gWG;
  Font theFont;
  int nnumpnts = 32;
  GregorianCalendar[] x1 = new GregorianCalendar[nnumpnts];
  double[] y1 = new double[nnumpnts];
  double[] y2 = new double[nnumpnts];
  /**
   * GregorianCalendar months are zero-based, so 0 is the first month. This calendar is mutated as
   * the x values are generated.
   */
  GregorianCalendar currentdate = new GregorianCalendar(1998,0,1);
  
  public FixedSizeObjects()
  {
  gWG = this;
  int i;

  y1[0] = 100;
  y2[0] = 30;

  // Each x entry gets its own clone because currentdate keeps advancing by three months. Without
  // the clone, every entry would share one object that ends at the final date.
  x1[0] = (GregorianCalendar) currentdate.clone();
  currentdate.add(GregorianCalendar.MONTH, 3);

  
  for(i = 1; i < nnumpnts; i++)
  {
    x1[i] = (GregorianCalendar) currentdate.clone();
    // The new array holds zeros, so += acts as plain assignment. The factor (0.75 - random) lies
    // in (-0.25, 0.75], so Sales drifts upward. For i=1 the step is 6 times that factor, putting
    // y1[1] between 98.5 and 104.5.
    y1[i] += y1[i-1] + (5+i)*(0.75-Math.random());
    // The factor (0.85 - random) lies in (-0.15, 0.85], so Expenses drifts upward more steeply.
    y2[i] += y2[i-1] + (15+i)*(0.85-Math.random());
    currentdate.add(GregorianCalendar.MONTH, 3);
  }
  
  theFont = new Font("SansSerif", Font.BOLD, 10);

  TimeSimpleDataset Dataset1 = new TimeSimpleDataset("Sales",x1,y1);
  TimeSimpleDataset Dataset2 = new TimeSimpleDataset("Expenses",x1,y2);
  // The combine runs on a clone, so the Expenses dataset that thePlot2 draws is left as it was.
  TimeSimpleDataset Dataset3 = (TimeSimpleDataset)Dataset2.clone();
  Dataset3.combineDataset(Dataset1, 2, 2);

 
  TimeSimpleDataset DatasetArray[] = {Dataset1,Dataset2,Dataset3};

  
  TimeCoordinates pTransform1 = new TimeCoordinates();
  // All three datasets are scaled together, so the combined series also fits inside the plot area.
  pTransform1.autoScale(DatasetArray, 2, 2);
  pTransform1.setGraphBorderDiagonal(0.125, 0.080, 0.920, 0.85);

  Background background = new Background(pTransform1, 0,new Color(150,0,70),new Color(50,00,20),1);
  gWG.addChartObject(background);
  Background plotbackground = new Background(pTransform1, 1,Color.black);
  gWG.addChartObject(plotbackground);

  TimeAxis xAxis = new TimeAxis(pTransform1);
  xAxis.setColor(Color.white);
  gWG.addChartObject(xAxis);
  LinearAxis yAxis = new LinearAxis(pTransform1, 1);
  yAxis.setColor(Color.white);
  gWG.addChartObject(yAxis);

  TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
  xAxisLab.setAxisLabelsFormat(50);
  xAxisLab.setColor(Color.white);
  gWG.addChartObject(xAxisLab);

  NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
  yAxisLab.setColor(Color.white);
  yAxisLab.setAxisLabelsFormat(8);
  gWG.addChartObject(yAxisLab);

  AxisTitle yaxistitle = new AxisTitle(yAxis, theFont, "Millions $");
  yaxistitle.setColor(Color.white);
  gWG.addChartObject(yaxistitle);


  Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
  xgrid.setColor(Color.white);
  gWG.addChartObject(xgrid);
   
  Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
  ygrid.setColor(Color.white);
  gWG.addChartObject(ygrid);

  ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3.0, 0 );
  SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);
  thePlot1.setLineStyle(8);
  gWG.addChartObject(thePlot1);

  ChartAttribute attrib2 = new ChartAttribute(Color.yellow, 3.0, 0 );
  SimpleLinePlot thePlot2 = new SimpleLinePlot(pTransform1, Dataset2, attrib2);
  thePlot2.setLineStyle(7);
  gWG.addChartObject(thePlot2);


  // The int arguments widen to float, so the float constructor is used. This gives full red or
  // full green at 75% opacity, not a dark color on the 0-255 scale.
  Color transparentRed = new Color(1,0,0,0.75f);
  Color transparentGreen = new Color(0,1,0,0.75f);
  

  ChartAttribute profitAttrib = new ChartAttribute(transparentRed, 1.0, 0,transparentRed );
  ChartAttribute lossAttrib = new ChartAttribute(transparentGreen, 1.0, 0,transparentGreen );

  profitAttrib.setFillFlag(true);
  lossAttrib.setFillFlag(true);
  profitAttrib.setLineFlag(false);
  lossAttrib.setLineFlag(false);

  SimpleLinePlot thePlot3 = new SimpleLinePlot(pTransform1, Dataset3, profitAttrib);
  
  // The values are read after combineDataset, so the sign test below sees the combined values.
  double[] yValues = Dataset3.getYData();
  
  thePlot3.setSegmentAttributesMode(true);
  
  // Color each segment by the sign of the combined value
  for (i=0; i < Dataset3.getNumberDatapoints(); i++)
  {
  // A positive value gets profitAttrib (red). Zero or a negative value gets lossAttrib (green).
  if (yValues[i] > 0)
    thePlot3.setSegmentAttributes(i, profitAttrib);
  else
    thePlot3.setSegmentAttributes(i, lossAttrib);
  }
  
  gWG.addChartObject(thePlot3);


  Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
  ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Fixed Size Objects in a Resizeable Graph");
  mainTitle.setTitleType(0);
  mainTitle.setTitlePosition(0);
  mainTitle.setColor(Color.white);
  gWG.addChartObject(mainTitle);


  Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
  ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,"Text and line thickness do not resize even when the graph is resized.");
  footer.setTitleType(2);
  footer.setTitlePosition(0);
  footer.setTitleOffset(8);
  footer.setColor(Color.white);
  gWG.addChartObject(footer);

  gWG.setResizeMode(0);

 }//end of constructor
  
  public void Print(ChartPrint printobj)
  {
	  // The view must be attached before startPrint is called, so the print job renders this
	  // chart.
	  printobj.setPrintChartView(this);
	  printobj.startPrint();
  }

	public void SaveJPEG()
	{
	String filename = "FixedSizeObjects.jpg";
	ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
	ImageFileChooser imagefilechooser = new ImageFileChooser(this);

	// Nothing is rendered or written unless the chooser's process call returns true. The default
	// name is only a suggestion, and the chosen name replaces it.
	if(imagefilechooser.process(filename))
	{
		filename = imagefilechooser.getSelectedFilename();


		// The image is rendered from this view before it is saved, so the JPEG holds the current
		// chart.
		savegraphJPEG.setChartViewComponent(this);
		savegraphJPEG.render();
		savegraphJPEG.saveImageAsJPEG(filename);

		}

	}
}
