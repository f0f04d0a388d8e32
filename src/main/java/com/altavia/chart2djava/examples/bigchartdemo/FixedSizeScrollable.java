/*
 * Places a 1200x1000 chart of three frequency-response curves inside a scroll pane, so only part
 * of it shows at a time and the user scrolls to the rest. The inner SpeakerSPL view builds its
 * data and chart objects in its constructor on one CartesianCoordinates transform with a log x
 * axis. Print and SaveJPEG both work on that inner view, not on the scroll pane.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.LogAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JScrollPane;

public class FixedSizeScrollable extends JScrollPane
{

	static final long serialVersionUID = 5255111875662414577L;

/**
 * Holds the chart shown in the viewport. Print and SaveJPEG use this field, so it must be set in
 * the constructor before either is called.
 */
SpeakerSPL speakerspl;

class SpeakerSPL extends ChartView
{

	static final long serialVersionUID = 5252111875662414577L;
ChartView gWG;
  Font theFont;
  int numPoints = 50;
  int numGroups = 3;
  double[] x1 = new double[numPoints];
  double[][] y1 = new double [numGroups][numPoints];


  public SpeakerSPL()
  {
  gWG = this;

  int i,j;


  for(i = 0; i < numPoints; i++)
  {
  	// The x values grow geometrically from 21 by a factor of 1.15 per point, so x1[1] is 24.15 and
  	// x1[2] is about 27.77.
  	if(i==0)
  	  x1[i] = 21;
  	else
      x1[i] = x1[i-1]*1.15;


    if(i > 9)
    {
      for(j = 0; j < numGroups; j++)
  	    y1[j][i] = 60+(j+1)*10+20*(1-Math.exp(-x1[i]/.5));
  	}

  }

   // The last point is moved from about 19,800 (21 × 1.15^49) to 30000.
   x1[49] = 30000;

  y1[0][0] = 65;
  y1[0][1] = 73;
  y1[0][2] = 76;
  y1[0][3] = 79;
  y1[0][4] = 74;
  y1[0][5] = 66;
  y1[0][6] = 85;
  y1[0][7] = 92;
  y1[0][8] = 91;
  y1[0][9] = 90;


  // Groups 1 and 2 start 27 to 30 and 37 to 43 above group 0 at each of the first ten points.
  for(i = 0; i < 10; i++)
  {
  	y1[1][i] = y1[0][i] + 27+3*Math.random();
  	y1[2][i] = y1[0][i] + 37+6*Math.random();
  }

  // These are random walks with a mean downward step: about -0.3 for group 0, -0.6 for group 1 and
  // -0.4 for group 2. Each step starts from the previous point, so the order of the loop matters.
  for(i = 10; i < 49; i++)
  {
  	y1[0][i] = y1[0][i-1] + 1*(.2-Math.random());
  	y1[1][i] = y1[1][i-1] + 3*(.3-Math.random());
  	y1[2][i] = y1[2][i-1] + 4*(.4-Math.random());
  }

  // All three curves end at 65.
  y1[0][49] = 65;
  y1[1][49] = 65;
  y1[2][49] = 65;

  theFont = new Font("SansSerif", Font.BOLD, 12);


  GroupDataset Dataset1 = new GroupDataset("First",x1,y1);


  CartesianCoordinates pTransform1 = new CartesianCoordinates(1, 0);

  pTransform1.autoScale(Dataset1, 2, 2);
  // The autoscaled x start is replaced with 20, just below the first frequency of 21. The x axis
  // minimum below uses the same value.
  pTransform1.setScaleStartX(20.0);

  Background background = new Background(pTransform1, 0,new Color(255,255,255));
  gWG.addChartObject(background);

  pTransform1.setGraphBorderDiagonal(.10, 0.10, 0.90, 0.85);

  LogAxis xAxis = new LogAxis(pTransform1, 0);
  xAxis.setAxisMin(20.0);
  gWG.addChartObject(xAxis);

  LinearAxis yAxis = new LinearAxis(pTransform1, 1);
  gWG.addChartObject(yAxis);
  NumericAxisLabels xAxisLab = new NumericAxisLabels(xAxis);
  xAxisLab.setTextFont(theFont);
  gWG.addChartObject(xAxisLab);

  NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
  yAxisLab.setTextFont(theFont);
  gWG.addChartObject(yAxisLab);

  Font titleFont = new Font("SansSerif", Font.BOLD, 12);
  AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "SPL (dB)");
  gWG.addChartObject(yaxistitle);

  AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Frequency");
  gWG.addChartObject(xaxistitle);

  Grid xgridmajor = new Grid(xAxis, yAxis, 0, 0);
  gWG.addChartObject(xgridmajor);
  Grid xgridminor = new Grid(xAxis, yAxis, 0, 1);
  xgridminor.setColor(Color.gray);
  gWG.addChartObject(xgridminor);

  Grid ygridmajor = new Grid(xAxis, yAxis, 1, 0);
  gWG.addChartObject(ygridmajor);
  Grid ygridminor = new Grid(xAxis, yAxis, 1, 1);
  ygridminor.setColor(Color.gray);
  gWG.addChartObject(ygridminor);


  MultiLinePlot thePlot1 = new MultiLinePlot(pTransform1);
  ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0 );
  ChartAttribute attribArray[] = new ChartAttribute[numGroups];
  // Each group gets its own clone. If the array held one shared object, the two setColor calls
  // would recolor every line.
  for(i = 0; i < numGroups; i++)
    attribArray[i] = (ChartAttribute) attrib1.clone();

  attribArray[1].setColor(Color.green);
  attribArray[2].setColor(Color.red);

  thePlot1.initMultiLinePlot(Dataset1,attribArray);
  gWG.addChartObject(thePlot1);

  Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
  ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Fixed Size Graph in a Scrollable Viewport");
  mainTitle.setTitleType(0);
  mainTitle.setTitlePosition(0);
  gWG.addChartObject(mainTitle);

  Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
  ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,"Create a graph of any size and place it in a JScrollPane viewport. Scroll to the area of interest.");
  footer.setTitleType(2);
  footer.setTitlePosition(0);
  footer.setTitleOffset(8);
  gWG.addChartObject(footer);

  Font legendFont = new Font("SansSerif", Font.BOLD, 14);
  ChartAttribute legendAttributes = new ChartAttribute(Color.black, 2.0, 0);
  // White filled legend background.
  legendAttributes.setFillColor(Color.white);
  legendAttributes.setFillFlag(true);
  StandardLegend legend = new StandardLegend(0.75,0.10, 0.15, 0.10,
                                             legendAttributes, 1);
  // The legend reuses the line attributes, so each swatch matches its curve's color and width.
  legend.addLegendItem("Luxor 273", 8,attribArray[0],legendFont);
  legend.addLegendItem("Massion 119", 8,attribArray[1],legendFont);
  legend.addLegendItem("Vortec 444", 8,attribArray[2],legendFont);
  gWG.addChartObject(legend);



 }//end of constructor



}//end of SpeakerSPL


public FixedSizeScrollable()
{
	speakerspl = new SpeakerSPL();
	// The fixed 1200x1000 size makes the content larger than a typical viewport, which is what
	// makes the pane scroll.
	speakerspl.setMaximumSize(new Dimension(1200,1000));
	speakerspl.setPreferredSize(new Dimension(1200,1000));
	speakerspl.setSize(new Dimension(1200,1000));

	setViewportView(speakerspl);

}

public void Print(ChartPrint printobj)
{
	  // The inner chart view is printed, not the scroll pane, so the whole graph prints rather
	  // than only the visible part.
	  printobj.setPrintChartView(speakerspl);
	  printobj.startPrint();
}

	public void SaveJPEG()
	{
	String filename = "FixedSizeScrollable.jpg";
	ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
	ImageFileChooser imagefilechooser = new ImageFileChooser(this);

	if(imagefilechooser.process(filename))
	{
		filename = imagefilechooser.getSelectedFilename();

		// The image is rendered from the inner chart view, so the JPEG holds the full 1200x1000
		// graph.
		savegraphJPEG.setChartViewComponent(speakerspl);
		savegraphJPEG.render();
		savegraphJPEG.saveImageAsJPEG(filename);

		}

	}
}
