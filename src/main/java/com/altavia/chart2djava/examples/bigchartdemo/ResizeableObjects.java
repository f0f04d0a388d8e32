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
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;

import java.awt.Color;
import java.awt.Font;

/**
 * Three charts stacked in one view, each with its own coordinate system. The view's resize mode is
 * set after all objects are added.
 */
public class ResizeableObjects extends ChartView {
    static final long   serialVersionUID = 1931925672664613979L;
    ChartView	gWG=this;
    Font theFont; 
	
   public ResizeableObjects() {
	 
    int positionN=3;	
    double []positionX=new double[positionN];	
	double []positionY=new double[positionN];
	
	int pLN=20;
	int pLG=5;
	double []pLX=new double[pLN];
	double [][]pLY=new double[pLG][pLN];
	
	int thetaN=20;
	int thetaG=5;
	double []thetaX=new double[thetaN];
	double [][]thetaY=new double[thetaG][thetaN];
	
	theFont = new Font("SansSerif", Font.BOLD, 12);
	
	// Three points forming a V: (41, 10), (51.5, 0), (60, 10). Only these drive the first chart's
	// auto-scale.
	positionX[0]=41.0;	
	positionY[0]=10.0;
	positionX[1]=51.5;	
	positionY[1]=0.0;
	positionX[2]=60.0;	
	positionY[2]=10.0;
	
	// set up some sample data arrays
	
	for (int j=0;j<pLG;j++)
	{
		// pLX gets the same values 41..60 on every outer pass; only pLY depends on j.
		for (int i=0;i<pLN;i++)
		{
			pLX[i]=41.0+i;
			// sin(pi*i/20) is never negative for i in 0..19, so every value is at most 400. At
			// i=10 group j bottoms out at 400-200*(j+1): 200 for j=0, -600 for j=4.
			pLY[j][i]=400.0+(j+1)*(-200.0*Math.sin(Math.PI*i/20.0));
		}
	}
	
	for (int j=0;j<thetaG;j++)
	{
		for (int i=0;i<thetaN;i++)
		{
			thetaX[i]=41.0+i;
			// i in 0..19 spans one full cosine period. Group j ranges over -14±5*(j+1): -19..-9
			// for j=0, -39..11 for j=4. Only groups 2 to 4 cross zero.
			thetaY[j][i]=(j+1)*(5.0*Math.cos(Math.PI*i/10.0))-14.0;
		}
	}
	  
	  // Create a new instance of a simple (x,y) dataset based on sample data
	  SimpleDataset Dataset1 = new SimpleDataset("Position",positionX,positionY);
	  GroupDataset Dataset2 = new GroupDataset("P/L",pLX,pLY);
	  GroupDataset Dataset3 = new GroupDataset("Theta",thetaX,thetaY);
	  
	  // Create a new CartesianCoordinates object using the default constructor.
	  
	  CartesianCoordinates pTransform1=new CartesianCoordinates();
	  
	  pTransform1.autoScale(Dataset1, 1, 1);
	  
	  // Set the location of the graph border
	  pTransform1.setGraphBorderDiagonal(0.12,0.10,0.90, 0.29);  
	  // Creates a background object of type filled graph with color
	  Background graphbackground1 = new Background(pTransform1, 0,Color.white);
	  gWG.addChartObject(graphbackground1);
	  
	  // Create an X-axis
	  LinearAxis xAxis1=new LinearAxis(pTransform1, 0);
	  xAxis1.setColor(Color.black);
	  gWG.addChartObject(xAxis1);
	  
	  // Create Y-axis
	  LinearAxis yAxis1=new LinearAxis(pTransform1, 1);
	  yAxis1.setColor(Color.black);
	  gWG.addChartObject(yAxis1);  
	  
	  // Put numerical labels next to X-Axis ticks
	  NumericAxisLabels xAxisLab1=new NumericAxisLabels(xAxis1);
	  xAxisLab1.setAxisLabelsFormat(8); 
	  xAxisLab1.setColor(Color.black);
	  gWG.addChartObject(xAxisLab1);
	  
	  // Put numerical labels next to Y-Axis ticks
	  NumericAxisLabels yAxisLab1=new NumericAxisLabels(yAxis1);		  
	  yAxisLab1.setColor(Color.black);
	  gWG.addChartObject(yAxisLab1);
		
	  // Create grids for the X- and Y-axes of the plot
	  Grid xgrid1=new Grid(xAxis1, yAxis1, 0, 0);
	  xgrid1.setColor(Color.black);
	  gWG.addChartObject(xgrid1);
	  Grid ygrid1=new Grid(xAxis1, yAxis1, 1, 0);
	  ygrid1.setColor(Color.black);
	  gWG.addChartObject(ygrid1);
  
	  // Create a new ChartAttribute object to hold the plot line attributes for
	  // the first plot. 
	  ChartAttribute attrib1=new ChartAttribute(Color.red, 2.0, 0,new Color(1.0f,0.0f,0.0f,0.75f));
	  attrib1.setFillFlag(true);
	  
	  // Create a new simple line plot object and add it to the chart view.
	  SimpleLinePlot thePlot1 = new SimpleLinePlot(pTransform1, Dataset1, attrib1);		
	  gWG.addChartObject(thePlot1);
	  
	  AxisTitle yaxistitle1=new AxisTitle(yAxis1, theFont, "Position Value");
	  yaxistitle1.setColor(Color.black);
	  gWG.addChartObject(yaxistitle1);
	 
	  Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
	  ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Resizeable Objects in a Resizeable Graph");
	  mainTitle.setTitleType(0);
	  mainTitle.setTitlePosition(0);
	  mainTitle.setColor(Color.black);
	  gWG.addChartObject(mainTitle);
	  
	  Font subheadFont = new Font("SansSerif", Font.BOLD, 12);
	  ChartTitle subhead1 = new ChartTitle(pTransform1, subheadFont, "Position Chart");
	  subhead1.setTitleType(1);
	  subhead1.setTitlePosition(0);
	  subhead1.setColor(Color.black);
	  gWG.addChartObject(subhead1);
	
	  // ------------------ Second Chart ----------------------------------------
		  
      CartesianCoordinates pTransform2=new CartesianCoordinates();
	  pTransform2.autoScale(Dataset2, 1, 1); 
	  // Set the location of the graph border
	  pTransform2.setGraphBorderDiagonal(0.12,0.39,0.90, 0.61);
	  
	  // Set floating axis at constant 0 for X axis
	  
	  LinearAxis xAxis2=new LinearAxis(pTransform2, 0);
	  xAxis2.setColor(Color.black);
	  // Places the x axis at y=0, which lies inside the P/L range of about -600 to 400.
	  xAxis2.setAxisIntercept(0.0);
	  gWG.addChartObject(xAxis2);
	 
	  // Create Y-axis
	  LinearAxis yAxis2=new LinearAxis(pTransform2, 1);
	  yAxis2.setAxisMajorNthTick(2);
	  yAxis2.setColor(Color.black);
	  gWG.addChartObject(yAxis2); 
	 	  
	  ChartTitle subhead2 = new ChartTitle(pTransform2, subheadFont, "P/L Chart");
	  subhead2.setTitleType(1);
	  subhead2.setTitlePosition(0);
	  subhead2.setColor(Color.black);
	  gWG.addChartObject(subhead2);
	
	  // Create grids for the X- and Y-axes of the plot
	  
	  Grid xgrid2=new Grid(xAxis2, yAxis2, 0, 0);
	  xgrid2.setColor(Color.black);
	  gWG.addChartObject(xgrid2);
	  Grid ygrid2=new Grid(xAxis2, yAxis2, 1, 0);
	  ygrid2.setColor(Color.black);
	  gWG.addChartObject(ygrid2);
	  // Create a new ChartAttribute object to hold the plot line attributes for
	  // plot
	  ChartAttribute attrib2=new ChartAttribute(Color.blue, 2.0, 0,Color.blue);
	  attrib2.setFillFlag(true);
	  
	  ChartAttribute []attribArray2=new ChartAttribute[pLG];
	  for (int i=0;i<pLG;i++)
	  {
		  // Each entry is a clone, so setting its line colour leaves attrib2 and the other entries
		  // unchanged. There is one entry per P/L group.
		  attribArray2[i]=(ChartAttribute) attrib2.clone();  
		  // Colours come from Math.random, so they differ on every run.
		  attribArray2[i].setLineColor(new Color((float)Math.random(),(float)Math.random(), (float)Math.random()));
	  }
	   	  
	  MultiLinePlot thePlot2 = new MultiLinePlot(pTransform2);
	  thePlot2.initMultiLinePlot(Dataset2, attribArray2);
	  gWG.addChartObject(thePlot2);
	 
	  // Put numerical labels next to X-Axis ticks
	  NumericAxisLabels xAxisLab2=new NumericAxisLabels(xAxis2);
	  xAxisLab2.setAxisLabelsFormat(8); 
	  xAxisLab2.setColor(Color.black);
	  gWG.addChartObject(xAxisLab2);
	  
	  // Put numerical labels next to Y-Axis ticks
	  NumericAxisLabels yAxisLab2=new NumericAxisLabels(yAxis2);
	  yAxisLab2.setColor(Color.black);
	  gWG.addChartObject(yAxisLab2);
		
	  AxisTitle yaxistitle2=new AxisTitle(yAxis2, theFont, "Position Value");
	  yaxistitle2.setColor(Color.black);
	  gWG.addChartObject(yaxistitle2);
	  
	  // Create the third chart
	  CartesianCoordinates pTransform3=new CartesianCoordinates();
	  pTransform3.autoScale(Dataset3, 1, 1); 
	  // Set the location of the graph border
	  pTransform3.setGraphBorderDiagonal(0.12,0.68,0.90, 0.88);
	  
	  // Set floating axis at constant 0 for X axis
	  
	  LinearAxis xAxis3=new LinearAxis(pTransform3, 0);
	  xAxis3.setColor(Color.black);
	  // Zero lies inside the theta range of about -39 to 11, so the axis stays within the plot
	  // area.
	  xAxis3.setAxisIntercept(0.0);
	  gWG.addChartObject(xAxis3);
	 
	  // Create Y-axis
	  LinearAxis yAxis3=new LinearAxis(pTransform3, 1);
	  yAxis3.setColor(Color.black);
	  gWG.addChartObject(yAxis3); 
	  	  
	  ChartTitle subhead3 = new ChartTitle(pTransform3, subheadFont, "Theta Chart");
	  subhead3.setTitleType(1);
	  subhead3.setTitlePosition(0);
	  subhead3.setColor(Color.black);
	  gWG.addChartObject(subhead3);
	
	  // Create grids for the X- and Y-axes of the plot
	  Grid xgrid3=new Grid(xAxis3, yAxis3, 0, 0);
	  xgrid3.setColor(Color.black);
	  gWG.addChartObject(xgrid3);
	  Grid ygrid3=new Grid(xAxis3, yAxis3, 1, 0);
	  ygrid3.setColor(Color.black);
	  gWG.addChartObject(ygrid3);
	  
	  MultiLinePlot thePlot3 = new MultiLinePlot(pTransform3);
	  // Shares attribArray2 with the P/L chart, which works only while thetaG equals pLG (both 5).
	  // The two charts show the same colour per group index.
	  thePlot3.initMultiLinePlot(Dataset3, attribArray2);
	  gWG.addChartObject(thePlot3);
	 	 
	  // Put numerical labels next to X-Axis ticks
	  NumericAxisLabels xAxisLab3=new NumericAxisLabels(xAxis3);
	  xAxisLab3.setAxisLabelsFormat(8); 
	  xAxisLab3.setColor(Color.black);
	  gWG.addChartObject(xAxisLab3);
	  
	  // Put numerical labels next to Y-Axis ticks
	  NumericAxisLabels yAxisLab3=new NumericAxisLabels(yAxis3);
	  yAxisLab3.setColor(Color.black);
	  gWG.addChartObject(yAxisLab3);
		
	  AxisTitle yaxistitle3=new AxisTitle(yAxis3, theFont, "Position Value");
	  yaxistitle3.setColor(Color.black);
	  gWG.addChartObject(yaxistitle3);
	  
	  
	  Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
	  // The footer uses the first chart's coordinates; it is a title placed by type and offset
	  // rather than by data.
	  ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, 
			  "Chart object attributes (text size, symbol size, line thickness, etc.) can be resized automatically");
	  footer.addNewLineTextString(
	  "based on the graph size, or set to a specific multiple (or fraction) of the original settings.");	 
	  footer.setTitleType(2);
	  footer.setTitlePosition(0);
	  footer.setTitleOffset(8.0);
	  footer.setColor(Color.black);
	  gWG.addChartObject(footer);
	  
	  gWG.setResizeMode(1);
   } 
	
    /**
     * The view must be set on the print object before printing starts.
     */
    public void Print(ChartPrint printobj)
    { 
  	  printobj.setPrintChartView(this);
  	  printobj.startPrint();
    }


    /**
     * Writes a JPEG only if the chooser returns true; the default name is offered first. The image
     * is rendered from the view immediately before saving.
     */
    public void SaveJPEG()
    {
    String filename="ResizeableObjects.jpg";
    ChartBufferedImage savegraphJPEG=new ChartBufferedImage();  
    ImageFileChooser imagefilechooser=new ImageFileChooser(this);
    if (imagefilechooser.process(filename))
    {
        filename=imagefilechooser.getSelectedFilename();
        savegraphJPEG.setChartViewComponent(this);
        savegraphJPEG.render(); 
        savegraphJPEG.saveImageAsJPEG(filename); 
    } 
    }
 
}
