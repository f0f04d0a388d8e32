/*
 * Builds a demo chart view that draws a five-slice pie chart with a background, a title, a footer
 * and five hidden text boxes, one per slice. A mouse listener asks the chart which slice lies
 * nearest a click and uses that slice's index to pick a text box. It then shows that box at the
 * click point while the button is held and hides it again on release. The class can also send the
 * view to a printer or save it as a JPEG image.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartObj;
import com.altavia.chart2djava.ChartPlot;
import com.altavia.chart2djava.ChartPoint2D;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.FindObj;
import com.altavia.chart2djava.NearestPointData;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.PieChart;
import com.altavia.chart2djava.SimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

public class LabeledPieChart extends ChartView {
	static final long serialVersionUID = -1424925239157015731L;

	ChartView chartView = this;
	/**
	 * Sets the slice count used to size the data arrays and to fill attribs, so it must not exceed
	 * attribs' length of 5.
	 */
	int numPoints = 5;

	/**
	 * Slice names, listed in the same order as x1, attribs and labelArray, so one index means the
	 * same sector in all four.
	 */
	String[] sPieStrings = { "Technology", "Retail", "Banking",
			"Automotive", "Aerospace" };

	ChartAttribute attribs[] = new ChartAttribute[5];

	private Font theFont;

    /**
     * Holds ten colours, but only the first numPoints are used as slice fill colours.
     */
    Color[] colorArray = {Color.red, Color.blue, Color.cyan, 
                          Color.yellow, Color.green,
                          Color.darkGray, Color.lightGray, Color.magenta,
                          Color.orange, Color.pink };


    ChartText techLabel;
	ChartText retailLabel;
	ChartText bankLabel;
	ChartText aeroLabel;
	ChartText autoLabel;
    ChartText []labelArray;
    
	public LabeledPieChart() {

		theFont = new Font("SansSerif", Font.BOLD, 12);

		
		// This is the Data
		double x1[] = new double[numPoints];
		// x1 holds one value per slice in sPieStrings order; y1 holds a second value per slice,
		// and only the first slice's is nonzero.
		double y1[] = new double[numPoints];


		// Set ChartAttribute for each datapoint
		for (int i = 0; i < numPoints; i++) {
			// Each slice gets a black outline with its fill taken from colorArray at the same
			// index, so slice 2 (Banking) is filled cyan.
			attribs[i] = new ChartAttribute(Color.black, 1.0, 0);
			attribs[i].setFillColor(colorArray[i]);
		}
		
        x1[0] = 5.8;    y1[0] = 0.2;
        x1[1] = 2.2;    y1[1] = 0.0;
        x1[2] = 3.5;    y1[2] = 0.0;
        x1[3] = 4.2;    y1[3] = 0.0;
        x1[4] = 3.7;    y1[4] = 0.0;


		SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);

		CartesianCoordinates pTransform1 = new CartesianCoordinates();
		pTransform1.setGraphBorderDiagonal(.1, .2, .9, .9);

		Background background1 = new Background(pTransform1, 0,
				new Color(0, 120, 70), new Color (0,40,30), 1);
    	chartView.addChartObject(background1);

    	// Make the pieChart instance, passing in the transform,dataset
    	// and attributes
    	PieChart thePlot1 = new PieChart(pTransform1, Dataset1, sPieStrings,
				attribs, 2, 3);

		// Set parameters to adjust look of plot
    	thePlot1.setStartPieSliceAngle(-45.0);
        NumericLabel labeltemplate = new NumericLabel();  
        labeltemplate.setNumericFormat(8);
        labeltemplate.setDecimalPos(1);
        labeltemplate.setTextFont(theFont);
        thePlot1.setPlotLabelTemplate(labeltemplate);

    	// The label setting is applied to each slice index 0 to 4 in turn; a slice added beyond
    	// index 4 would keep the plot's default.
    	thePlot1.setLabelInOut(0,1); 
    	thePlot1.setLabelInOut(1,1); 
    	thePlot1.setLabelInOut(2,1); 
    	thePlot1.setLabelInOut(3,1); 
    	thePlot1.setLabelInOut(4,1); 
		chartView.addChartObject(thePlot1);

		// Make title
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 18);
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Aetius Mutual Fund Asset Allocation");
		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
        chartView.addChartObject(mainTitle);
        
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"Click on any pie wedge to see a detail.");
		footer.setColor(Color.white);	
		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.);
        chartView.addChartObject(footer);
        
		Font theLabelFont = new Font("Courier", Font.PLAIN, 12);
		// Detail labels, hidden until a pie wedge is clicked
		ChartText techLabel = new ChartText(pTransform1, theLabelFont, "Technology Detail", 0.8, .4,
				3);
		techLabel.addNewLineTextString("INTC $1.1B");
		techLabel.addNewLineTextString("CSCO $1.2B");
		techLabel.addNewLineTextString("TXN  $0.7B");
		techLabel.addNewLineTextString("ADI  $1.7B");
		techLabel.addNewLineTextString("AMAT $1.1B");
		techLabel.setTextBgColor(Color.white);	
		techLabel.setTextBgMode(true);	
        techLabel.setChartObjEnable(0);	 
        chartView.addChartObject(techLabel);

		ChartText retailLabel = new ChartText(pTransform1, theLabelFont, "Retail Detail", 0.6, .2,
				3);
		retailLabel.addNewLineTextString("WMT $0.7B");
		retailLabel.addNewLineTextString("TGT $0.4B");
		retailLabel.addNewLineTextString("KM  $0.5B");
		retailLabel.addNewLineTextString("BJ  $0.5B");
		retailLabel.addNewLineTextString("BBY $0.1B");
		retailLabel.setTextBgColor(Color.white);	
		retailLabel.setTextBgMode(true);	
		retailLabel.setChartObjEnable(0);	 		
		chartView.addChartObject(retailLabel);

		ChartText bankLabel = new ChartText(pTransform1, theLabelFont, "Banking Detail", 0.6, .2,
				3);
		bankLabel.addNewLineTextString("BAC $1.3B");
		bankLabel.addNewLineTextString("PNC $0.9B");
		bankLabel.addNewLineTextString("ONE $0.5B");
		bankLabel.addNewLineTextString("C   $0.8B");
		bankLabel.addNewLineTextString("WFC $0.1B");
		bankLabel.setTextBgColor(Color.white);	
		bankLabel.setTextBgMode(true);	
		bankLabel.setChartObjEnable(0);	 		
		chartView.addChartObject(bankLabel);

		ChartText autoLabel = new ChartText(pTransform1, theLabelFont, "Auto Detail", 0.6, .2,
				3);
		autoLabel.addNewLineTextString("GM  $1.7B");
		autoLabel.addNewLineTextString("F   $1.1B");
		autoLabel.addNewLineTextString("DCX $0.8B");
		autoLabel.addNewLineTextString("HMC $0.6B");
		autoLabel.addNewLineTextString("TM  $0.1B");	
		autoLabel.setTextBgColor(Color.white);
        autoLabel.setTextBgMode(true);		
		autoLabel.setChartObjEnable(0);	 		
		chartView.addChartObject(autoLabel);

		ChartText aeroLabel = new ChartText(pTransform1, theLabelFont, "Aero Detail", 0.6, .2,
				3);
		aeroLabel.addNewLineTextString("BA  $0.7B");
		aeroLabel.addNewLineTextString("GD  $1.5B");
		aeroLabel.addNewLineTextString("GR  $0.5B");
		aeroLabel.addNewLineTextString("LMT $1.1B");
		aeroLabel.addNewLineTextString("NOC $0.9B");
		aeroLabel.setTextBgColor(Color.white);
        aeroLabel.setTextBgMode(true);		
		aeroLabel.setChartObjEnable(0);	 		
		chartView.addChartObject(aeroLabel);

        // Order must match the slice order, because the nearest-point index found on a click is
        // used directly as the index into this array.
        labelArray = new ChartText[5];
        labelArray[0] = techLabel;
        labelArray[1] = retailLabel;
        labelArray[2] = bankLabel;
        labelArray[3] = autoLabel;
        labelArray[4] = aeroLabel;
        
		chartView.setResizeMode(1);

	    
		// Shows the detail label of the clicked wedge while the mouse button is held
		class CustomFindObj extends FindObj {
			/**
			 * selectedindex keeps the last slice index found; text keeps the box last shown so the
			 * release handler can hide it, and it stays null until the first valid press.
			 */
			int selectedindex;
			ChartText text;
			
			public CustomFindObj(ChartView component) {
				// The "ChartPlot" type name given here is what the finder matches objects against,
				// which the cast in mousePressed relies on.
				super(component, "ChartPlot");
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				// Guards the case where the button is released before any slice was ever selected.
				if (text != null) {
					text.setChartObjEnable(0);
				}
		        chartView.repaint();
			}

			@Override
			public void mousePressed(MouseEvent event) {
				// Holds the click position in pixel coordinates, which is the form
				// calcNearestPoint is given here.
				ChartPoint2D mousepos = new ChartPoint2D(0., 0.);
		        mousepos.setLocation(event.getX(),event.getY());

		        ChartPlot selectedPlot;

		        NearestPointData nearestpoint = new NearestPointData();

				ChartObj selectedObject = null;
				// Must run before getSelectedObject so that the selection reflects this click
				// rather than a previous one.
				super.mousePressed(event); //integrate the default FindObj listener mouse down event using function in the superclass

				selectedObject = this.getSelectedObject();
				if(selectedObject != null) {
					selectedPlot = (ChartPlot)selectedObject;
					selectedPlot.calcNearestPoint(mousepos, 5, nearestpoint);
					selectedindex = nearestpoint.getNearestPointIndex();
				    // Both checks keep a stray or out-of-range index from reaching the array; for
				    // example, pressing on the Banking wedge returns index 2 and shows bankLabel
				    // at the click point.
				    if(selectedindex < labelArray.length) {
		                    if (nearestpoint.getNearestPointValid()) {
							  text = labelArray[selectedindex];
				              text.setLocation(mousepos.getX(), mousepos.getY(), 0);
				              text.setChartObjEnable(1);
				              chartView.repaint();
		                    }
				    }					
				}
			}
		}
		
		CustomFindObj findObj = new CustomFindObj(chartView);
	    // Without registering the listener, clicks on the view never reach mousePressed or
	    // mouseReleased.
	    findObj.addChartMouseListener();
	}

	// Handles printing
	public void Print(ChartPrint printobj) {
		// The view must be attached to the print object before printing starts, or there is
		// nothing to print.
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	// Handles Saving Graph as JPEG
	public void SaveJPEG() {
		// Default name offered in the file chooser; the user's choice replaces it.
		String filename = "LabeledPieChart.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);
        // The image is rendered and written only when the chooser reports a confirmed selection;
        // otherwise no file is created.
        if(imagefilechooser.process(filename)) {
          filename = imagefilechooser.getSelectedFilename(); // get user-selected filename
		  savegraphJPEG.setChartViewComponent(this);
		  // The view is drawn into the buffered image first, so that the save writes the chart as
		  // it looks now.
		  savegraphJPEG.render();
		  savegraphJPEG.saveImageAsJPEG(filename);
        }           
	}

}
