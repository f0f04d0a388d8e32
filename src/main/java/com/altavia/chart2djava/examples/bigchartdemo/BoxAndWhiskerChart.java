package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.BoxWhiskerPlot;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.StringAxisLabels;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * A chart view that shows five populations as box and whisker plots at x = 1 to 5. Two radio
 * button groups pick the whisker format and the labelling. Each handler changes thePlot1 in place
 * and then redraws.
 */
public class BoxAndWhiskerChart extends ChartView implements ActionListener
{
	static final long serialVersionUID = 1660321858232369319L;
	BoxWhiskerPlot thePlot1 = null;
	JRadioButton radioButton1 = new JRadioButton("BW_MINMAX_WHISKER",false);
	/**
	 * Selected at start because initializeChart sets format 1. If you change the starting format,
	 * change this flag with it.
	 */
	JRadioButton radioButton2 = new JRadioButton("BW_IRQ15_WHISKER_OUTLIERS",true);
	JRadioButton radioButton3 = new JRadioButton("BW_IRQ15_WHISKER_ALLPOINTS",false);
	JRadioButton radioButton4 = new JRadioButton("Label Box Whisker",false);
	JRadioButton radioButton5 = new JRadioButton("Label Box Whisker and Symbols",true);
	JRadioButton radioButton6 = new JRadioButton("No Labels",false);
	ButtonGroup buttonGroup1 = new ButtonGroup();
	ButtonGroup buttonGroup2 = new ButtonGroup();
	
	public BoxAndWhiskerChart()
	{
		initializeChart();
	}
    
    public void initializeChart()
    {
        ChartView chartVu = this; 
              
        // The series have different lengths (13 or 14 values). Each array becomes one population,
        // so the counts don't need to match. Values such as 130.0 and 5.0 lie far outside the rest
        // of their series.
        double[] NYCity = {
            31.5, 33.6, 42.4, 52.5, 62.7, 71.6, 130.0, 79.8, 75.5, 68.2, 57.5, 47.6, 36.6
        };
        double[] Houston = {
            50.4, 53.9, 60.6, 68.3, 74.5, 80.4, 5.0, 100.0, 82.6, 82.3, 78.2, 69.6, 61.0, 53.5
        };
        double[] SanFrancisco = {
            48.7, 52.2, 53.3, 55.6, 58.1, 76.0, 61.5, 62.7, 63.7, 64.5, 61.0, 54.8, 49.4
        };
        double[] Boston = {
            32.4, 53.9, 44.6, 58.3, 64.5, 70.4, 73.0, 90.0, 72.6, 72.3, 68.2, 49.6, 41.0, 33.5
        };
        double[] Pittsburgh = {
            41.4, 54.0, 24.6, 38.3, 44.5, 61.4, 63.0, 105.0, 72.6, 72.3, 68.2, 49.6, 41.0, 33.5
        };
        
        // Create the dataset (a series of data)        
        SimpleDataset Dataset1 = new SimpleDataset();

		// Dataset1 is used only for autoscaling. Each x value (1.0 to 5.0) must match the position
		// passed to addPopulation below and the index of that city in axisstrings. Otherwise the
		// scale or the labels won't line up with the boxes.
		for(int i=0; i<NYCity.length; i++) {
			Dataset1.addDataPoint(1.0,NYCity[i]); 
		}
		for(int i=0; i<Houston.length; i++) {
			Dataset1.addDataPoint(2.0,Houston[i]); 
		}
		for(int i=0; i<SanFrancisco.length; i++) {
			Dataset1.addDataPoint(3.0,SanFrancisco[i]); 
		}
		for(int i=0; i<Boston.length; i++) {
			Dataset1.addDataPoint(4.0,Boston[i]); 
		}
		for(int i=0; i<Pittsburgh.length; i++) {
			Dataset1.addDataPoint(5.0,Pittsburgh[i]); 
		}	 
                  
        // Create the CartesianCoordinates object used to transform from data coordinates to device coordinates
        CartesianCoordinates pTransform1 = new CartesianCoordinates();		
					  
        // Autoscale the coordinate system to the dataset
        pTransform1.autoScale(Dataset1, 2, 2);
        
        // Set the scale starting point on the x axis
        pTransform1.setScaleStartX(0.0);

        // Rescale the plot area local coordinate system to leave room for the axis labels
		// and chart title and footers
        pTransform1.setGraphBorderDiagonal(0.075,0.10,0.7,0.85);        
                                 
		// Draw a gray diagonal gradient that fills the chart view background 
        Background graphbackground1 = new Background(pTransform1,0,
        ChartSupport.fromArgb(255,127,127,127),ChartSupport.fromArgb(255,55,55,55),1);
        chartVu.addChartObject(graphbackground1);         
		  
		// Fill the graph background with white,overwriting the previous gradient 
        Background plotbackground1 = new Background(pTransform1,1,Color.white);
        chartVu.addChartObject(plotbackground1); 
		  
		// Add the  x axis line     
        LinearAxis xAxis1 = new LinearAxis(pTransform1,0);
        xAxis1.setColor(Color.white);
        chartVu.addChartObject(xAxis1);
        
		// Add the  y axis on the left side
        LinearAxis yAxis1 = new LinearAxis(pTransform1,1);
        yAxis1.setColor(Color.white);
        chartVu.addChartObject(yAxis1);
        
		// Add the  x axis labels  
        StringAxisLabels xAxisLab1 = new StringAxisLabels(xAxis1);
		// Index 0 is empty because x = 0 is the scale start. Index k names the population at x =
		// k. The count 6 passed next must equal the array length.
		String[] axisstrings = {"","New York","Houston","San Francisco","Boston","Pittsburgh"};
        xAxisLab1.setAxisLabelsStrings(axisstrings,6);
        xAxisLab1.setColor(Color.white);
        chartVu.addChartObject(xAxisLab1);
        
        // Add the  y axis labels 
        NumericAxisLabels yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setColor(Color.white);
        chartVu.addChartObject(yAxisLab1);
        
		// Add the  grid 
        Grid xgrid1 = new Grid(xAxis1,yAxis1,0,0);        
        xgrid1.setColor(Color.black);
        chartVu.addChartObject(xgrid1);
		
        Grid xgrid2 = new Grid(xAxis1,yAxis1,0,1);
        xgrid2.setColor(Color.gray);        
        chartVu.addChartObject(xgrid2);

        Grid ygrid1 = new Grid(xAxis1,yAxis1,1,0);
        ygrid1.setColor(Color.black);
        chartVu.addChartObject(ygrid1);

        Grid ygrid2 = new Grid(xAxis1,yAxis1,1,1);
        ygrid2.setColor(Color.gray);
        chartVu.addChartObject(ygrid2);
		
		// Set the plot attributes
        ChartAttribute defaultattrib = new ChartAttribute(Color.black,1.0,0,Color.red);
		defaultattrib.setFillFlag(true);
        
        ChartAttribute fillattrib = new ChartAttribute(Color.black,3.0,0,Color.red);				
		fillattrib.setFillFlag(true);
         
        // Create the box whisker plot data object    
        thePlot1 = new BoxWhiskerPlot(pTransform1,0.25,fillattrib);        
        
        thePlot1.addPopulation(NYCity,1.0);
        thePlot1.addPopulation(Houston,2.0);
        thePlot1.addPopulation(SanFrancisco,3.0);
        thePlot1.addPopulation(Boston,4.0);
        thePlot1.addPopulation(Pittsburgh,5.0);    
        
        // Box plot formats:
        //    0 - BW_MINMAX_WHISKER
		//    1 - BW_IRQ15_WHISKER_OUTLIERS
		//    2 - BW_IRQ15_WHISKER_ALLPOINTS
		// IRQ - inter quartile difference - the distance between the 75th percentile
        // and the 25th percentile in a set of ranked data
        thePlot1.setBWFormat(1);        
        thePlot1.setBarDatapointLabelPosition(7);
        thePlot1.getPlotLabelTemplate().setTextFont(new Font("SansSerif",Font.PLAIN,12)); 
        thePlot1.getPlotLabelTemplate().setDecimalPos(1);
		thePlot1.setShowDatapointValue(true);
		
		thePlot1.getScatterPlot().setShowDatapointValue(true);							
                
        // Compute the box-whisker plot points
        thePlot1.autoBWChart();
        
        // Add the box whisker plot object to the chart view for drawing
        chartVu.addChartObject(thePlot1); 

		// Draw main header title
        Font theTitleFont = new Font("SansSerif",Font.BOLD,18);                
        ChartTitle mainTitle = new ChartTitle(pTransform1,theTitleFont,"Box and Whisker Plots are used in Descriptive Statistics");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        mainTitle.setColor(Color.white);
		// Add the title to the view display list
        chartVu.addChartObject(mainTitle); 

		// Draw the footer title
        Font theFooterFont = new Font("SansSerif",Font.BOLD,10);                
        ChartTitle footer = new ChartTitle(pTransform1,theFooterFont,
        "The Box and Whisker plot displays the the smallest observation, lower quartile, median, upper quartile," + '\n' + "and largest observation, along with outliers.");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        footer.setColor(Color.white);
		// Add the text graphics object to the view display list
        chartVu.addChartObject(footer);             
        

        // Set the resize mode of the chart view
        chartVu.setResizeMode(1);
        
        // Layout the radio buttons
        setLayout(null);       
		radioButton1.setBounds(570,50,200,30);
        radioButton1.addActionListener(this);
		this.add(radioButton1);
        
        radioButton2.setBounds(570,100,200,30);
		radioButton2.addActionListener(this);
		this.add(radioButton2);
        
        radioButton3.setBounds(570,150,200,30);
		radioButton3.addActionListener(this);
		this.add(radioButton3);
               
        radioButton4.setBounds(570,250,200,30);
		radioButton4.addActionListener(this);
		this.add(radioButton4);
               
        radioButton5.setBounds(570,300,200,30);
		radioButton5.addActionListener(this);
		this.add(radioButton5);
               
        radioButton6.setBounds(570,350,200,30);
		radioButton6.addActionListener(this);
		this.add(radioButton6);
        
        // Two separate groups make each set mutually exclusive, so a whisker format and a label
        // mode are chosen independently.
        buttonGroup1.add(radioButton1);
        buttonGroup1.add(radioButton2);
        buttonGroup1.add(radioButton3);
        
        buttonGroup2.add(radioButton4);
        buttonGroup2.add(radioButton5);
        buttonGroup2.add(radioButton6);
        
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// This cast relies on this listener being registered only on the six radio buttons in
		// initializeChart.
		JRadioButton eventobject = (JRadioButton) event.getSource();
		if(eventobject == radioButton1) 
		{
			radioButton1_CheckedChanged(event);
		}
		else if(eventobject == radioButton2) 
		{
			radioButton2_CheckedChanged(event);
		}
		else if(eventobject == radioButton3) 
		{
			radioButton3_CheckedChanged(event);
		}
		else if(eventobject == radioButton4) 
		{
			radioButton4_CheckedChanged(event);
		}
		else if(eventobject == radioButton5) 
		{
			radioButton5_CheckedChanged(event);
		}
		else if(eventobject == radioButton6) 
		{
			radioButton6_CheckedChanged(event);
		}
	}
	
	private void radioButton1_CheckedChanged(ActionEvent event) 
	{
		// BW_MINMAX_WHISKER
		if (thePlot1 != null)
		{			
			if(radioButton1.isSelected() == true)
			{					
				// setBWFormat alone changes nothing on screen. autoBWChart must recompute the
				// points before updateDraw repaints.
				thePlot1.setBWFormat(0);        									
				thePlot1.autoBWChart();			
				updateDraw();				
			}			
		}		
	}

	private void radioButton2_CheckedChanged(ActionEvent event) 
	{
		// BW_IRQ15_WHISKER_OUTLIERS
		if (thePlot1 != null)
		{	
			if(radioButton2.isSelected() == true)
			{				
				thePlot1.setBWFormat(1);        									
				thePlot1.autoBWChart();			
				updateDraw();				
			}			
		}
	}
	
	private void radioButton3_CheckedChanged(ActionEvent event) 
	{
		// BW_IRQ15_WHISKER_ALLPOINTS
		if (thePlot1 != null)
		{	
			if(radioButton3.isSelected() == true)
			{					
				thePlot1.setBWFormat(2);        									
				thePlot1.autoBWChart();	
				// In all-points mode, symbol labels are switched off here, so "Label Box Whisker
				// and Symbols" gives way to "Label Box Whisker".
				thePlot1.getScatterPlot().setShowDatapointValue(false);
				if (radioButton5.isSelected())
					radioButton4.setSelected(true);
				updateDraw();				
			}			
		}		
	}
	
	private void radioButton4_CheckedChanged(ActionEvent event) 
	{
		if (thePlot1 != null)
		{	
			thePlot1.setShowDatapointValue(true);
			thePlot1.getScatterPlot().setShowDatapointValue(false);
			updateDraw();				
		}		
	}
	
	private void radioButton5_CheckedChanged(ActionEvent event) 
	{
		if (thePlot1 != null)
		{	
			thePlot1.setShowDatapointValue(true);
			thePlot1.getScatterPlot().setShowDatapointValue(true);
			updateDraw();							
		}		
	}
	
	private void radioButton6_CheckedChanged(ActionEvent event) 
	{
		if (thePlot1 != null)
		{		
			thePlot1.setShowDatapointValue(false);
			thePlot1.getScatterPlot().setShowDatapointValue(false);
			updateDraw();				
		}		
	}

	/**
	 * Print support routine
	 */
    public void Print(ChartPrint printobj)
    {
        // The view must be attached to printobj before startPrint is called.
        printobj.setPrintChartView(this);
        printobj.startPrint(); 
    }

	/**
	 *  Read the current graphics and write it out as a JPEG image file.
	 */
  public void SaveJPEG()
	{
    String filename = "BoxWhiskerPlot.jpg";	
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage(); 
    ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// The image is written only when the chooser returns true. If the chooser is cancelled, no
		// file is written. The default name is only the initial suggestion.
		if(imagefilechooser.process(filename) == true)
		{  
			filename = imagefilechooser.getSelectedFilename();			
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}	
	
}
