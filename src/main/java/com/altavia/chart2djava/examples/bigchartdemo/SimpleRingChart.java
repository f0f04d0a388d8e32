/*
 * Draws a five-wedge ring chart on a two-color background with a title and a footer, and shows a
 * hidden multi-line detail box for a wedge while the mouse button is held on it. The constructor
 * builds the dataset, the per-wedge attributes, the plot and five detail texts. It stores the
 * texts in labelArray in the same order as the wedge names, so a wedge's data index selects its
 * text. A local FindObj subclass looks up the nearest wedge on press, moves and enables the
 * matching text, and hides it again on release. Print and SaveJPEG pass the whole view to printing
 * or JPEG rendering.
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
import com.altavia.chart2djava.RingChart;
import com.altavia.chart2djava.SimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

public class SimpleRingChart extends ChartView
{
    static final long serialVersionUID = -4693968497606817660L;
    
    /**
     * Alias for this, which the local CustomFindObj class uses to repaint the view.
     */
    ChartView gWG   = this;
    /**
     * Number of wedges. It sizes the data arrays and the attribute loop, so it must not exceed the
     * lengths of sPieStrings, attribs or colorArray (5, 5 and 10).
     */
    int numPoints   = 5;
    /**
     * Wedge names, indexed in the same order as the dataset points and labelArray.
     */
    String sPieStrings[] =
    {
	"Technology",
	"Retail",
	"Banking",
	"Automotive",
	"Aerospace"
    };
    
    /**
     * One outline-and-fill attribute per wedge, filled in by the constructor loop.
     */
    ChartAttribute attribs[] = new ChartAttribute[5];

    private Font theFont;

    /**
     * Fill colors taken by wedge index; only the first numPoints entries are used.
     */
    Color colorArray[] =
    {
	Color.red,
	Color.blue,
	Color.cyan,
	Color.yellow,
	Color.green,
	Color.darkGray,
	Color.lightGray,
	Color.magenta,
	Color.orange,
	Color.pink
    };

    ChartText techLabel;
    ChartText retailLabel;
    ChartText bankLabel;
    ChartText aeroLabel;
    ChartText autoLabel;
    /**
     * Detail text for each wedge, indexed by the nearest-point index that the press handler reads.
     * Entry i must describe the wedge at dataset index i.
     */
    ChartText [] labelArray;
	
   public SimpleRingChart()
    {		
		theFont = new Font("SansSerif", Font.BOLD, 12);
	
        double x1[] = new double[numPoints];
        double y1[] = new double[numPoints];
        
        for(int i = 0; i < numPoints; i++)
        {
            // Black outline of width 1.0; the next line sets the fill from colorArray at the same
            // index.
            attribs[i]= new ChartAttribute(Color.black, 1.0, 0);
            attribs[i].setFillColor(colorArray[i]);
        }

        // One x,y pair per wedge, in the same order as sPieStrings, attribs and labelArray.
        x1[0] = 5.8;
        y1[0] = 0.2;
        x1[1] = 2.2;
        y1[1] = 0.0;
        x1[2] = 3.5;
        y1[2] = 0.0;
        x1[3] = 4.2;
        y1[3] = 0.0;
        x1[4] = 3.7;
        y1[4] = 0.0;

        SimpleDataset Dataset1 =
            new SimpleDataset("First", x1, y1);
		
        // Create a Cartesian coordinate system for drawing the ring chart.
        CartesianCoordinates pTransform1 =
            new CartesianCoordinates();
			
        pTransform1.setGraphBorderDiagonal(0.1, 0.2, 0.9, 0.9);

         // Created on the same coordinate system as the plot and added to the view before the ring
         // chart.
         Background background1 = 
		new Background(pTransform1, 0,
					new Color(0,120,70),new Color(0,40,30), 1);
        
        // add the background to the view
        gWG.addChartObject(background1);

        // Create the RingChart
        RingChart thePlot1 =
            new RingChart(pTransform1, Dataset1, sPieStrings, attribs,
                          2,
                          3);
						  
		 // Moves the starting angle of the first wedge to -45.
		 thePlot1.setStartPieSliceAngle(-45);
        
        // plug in a template plot label object
        NumericLabel labeltemplate =  new NumericLabel();
        // Template for the wedge value labels; a decimal position of 1 keeps one digit after the
        // point, so 5.8 prints as 5.8.
        labeltemplate.setNumericFormat(8);
        labeltemplate.setDecimalPos(1);
        labeltemplate.setTextFont(theFont);
       
        thePlot1.setPlotLabelTemplate(labeltemplate);

        // Applies the same label placement setting to wedges 0 through 4, one call per index.
        // Adding a wedge needs another call.
        thePlot1.setLabelInOut(0, 1);
        thePlot1.setLabelInOut(1, 1);
        thePlot1.setLabelInOut(2, 1);
        thePlot1.setLabelInOut(3, 1);
        thePlot1.setLabelInOut(4, 1);

        // ..............................................
        // Add the RingChart plot to the Simple Chart drawing
        gWG.addChartObject(thePlot1);
		        
        Font theTitleFont =
            new Font("SansSerif", Font.BOLD, 18);

        ChartTitle mainTitle =
            new ChartTitle(pTransform1, theTitleFont,
                                "Aetius Mutual Fund Asset Allocation");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
		
        gWG.addChartObject(mainTitle);
		
        // footnote			
        Font theFooterFont =
            new Font("SansSerif", Font.BOLD, 12);

        ChartTitle footer =
            new ChartTitle(pTransform1, theFooterFont,
                                "Click on any pie wedge to see a detail.");
        // White text, so the footer contrasts with the background.
        footer.setColor(Color.white);
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);

        gWG.addChartObject(footer);
        
        // ..............................................

        Font theLabelFont =
            new Font("Courier", Font.PLAIN, 12);

        // The start position of 0.8, 0.4 only matters until the first press, because the press
        // handler moves the text to the mouse position.
        ChartText techLabel =
            new ChartText(pTransform1, theLabelFont,
                               "Technology Detail", 0.8, 0.4, 3);
        techLabel.addNewLineTextString("INTC $1.1B");
        techLabel.addNewLineTextString("CSCO $1.2B");
        techLabel.addNewLineTextString("TXN  $0.7B");
        techLabel.addNewLineTextString("ADI  $1.7B");
        techLabel.addNewLineTextString("AMAT $1.1B");
        techLabel.setTextBgColor(Color.white);
        techLabel.setTextBgMode(true);
        techLabel.setChartObjEnable(0); // don't display this label until a pie wedge is selected on the chart
		
        gWG.addChartObject(techLabel);

	     ChartText retailLabel =
                new ChartText(pTransform1, theLabelFont,
                               "Retail Detail", 0.6, 0.2, 3);
        retailLabel.addNewLineTextString("WMT $0.7B");
        retailLabel.addNewLineTextString("TGT $0.4B");
        retailLabel.addNewLineTextString("KM  $0.5B");
        retailLabel.addNewLineTextString("BJ  $0.5B");
        retailLabel.addNewLineTextString("BBY $0.1B");
        retailLabel.setTextBgColor(Color.white);
        retailLabel.setTextBgMode(true);
        retailLabel.setChartObjEnable(0); // don't display this label until a pie wedge is selected on the chart
        gWG.addChartObject(retailLabel);
    
        ChartText bankLabel =
                 new ChartText(pTransform1, theLabelFont,
                               "Banking Detail", 0.6, 0.2, 3);
        bankLabel.addNewLineTextString("BAC $1.3B");
        bankLabel.addNewLineTextString("PNC $0.9B");
        bankLabel.addNewLineTextString("ONE $0.5B");
        bankLabel.addNewLineTextString("C   $0.8B");
        bankLabel.addNewLineTextString("WFC $0.1B");
        bankLabel.setTextBgColor(Color.white);
        bankLabel.setTextBgMode(true);
        bankLabel.setChartObjEnable(0); // don't display this label until a pie wedge is selected on the chart
        gWG.addChartObject(bankLabel);
        
        
        ChartText autoLabel =
               new ChartText(pTransform1, theLabelFont,
                               "Auto Detail", 0.6, 0.2, 3);
        autoLabel.addNewLineTextString("GM  $1.7B");
        autoLabel.addNewLineTextString("F   $1.1B");
        autoLabel.addNewLineTextString("DCX $0.8B");
        autoLabel.addNewLineTextString("HMC $0.6B");
        autoLabel.addNewLineTextString("TM  $0.1B");
        autoLabel.setTextBgColor(Color.white);
        autoLabel.setTextBgMode(true);
        autoLabel.setChartObjEnable(0); // don't display this label until a pie wedge is selected on the chart
        gWG.addChartObject(autoLabel);
        
 
        ChartText aeroLabel = new ChartText(pTransform1, theLabelFont,
                               "Aero Detail", 0.6, 0.2, 3);
        aeroLabel.addNewLineTextString("BA  $0.7B");
        aeroLabel.addNewLineTextString("GD  $1.5B");
        aeroLabel.addNewLineTextString("GR  $0.5B");
        aeroLabel.addNewLineTextString("LMT $1.1B");
        aeroLabel.addNewLineTextString("NOC $0.9B");
        aeroLabel.setTextBgColor(Color.white);
        aeroLabel.setTextBgMode(true);
        aeroLabel.setChartObjEnable(0); // don't display this label until a pie wedge is selected on the chart
        gWG.addChartObject(aeroLabel);
        // ..............................................

        // Create an array of the text objects containing the information to be 
        // displayed when any pie wedge is selected
        labelArray= new ChartText[5];        
        // The order must follow sPieStrings: Technology, Retail, Banking, Automotive, Aerospace.
        labelArray[0] = techLabel;
        labelArray[1] = retailLabel;
        labelArray[2] = bankLabel;
        labelArray[3] = autoLabel;
        labelArray[4] = aeroLabel;

 
        gWG.setResizeMode(1);
                //  Add a CustomFindObj object to the view
        class CustomFindObj extends FindObj
        {
            /**
             * The text shown by the last successful selection, kept so that mouseReleased can hide
             * it. It stays set after release, so a later press that selects nothing is followed by
             * disabling an already hidden text.
             */
            ChartText text;
            int selectedindex;

            public CustomFindObj(ChartView component)
            {
                // Limits hit testing to objects of class "ChartPlot", so the selected object can
                // be cast to ChartPlot.
                super(component, "ChartPlot");  
            }

            @Override
            public void mouseReleased(MouseEvent event)
            {
				// Null until the first press that finds a valid wedge.
				if (text != null)
					text.setChartObjEnable(0);  // disable the text object
		gWG.repaint();
            }

            @Override
            public void mousePressed(MouseEvent event)
            {
                // The press position in the event's pixel coordinates, used both for the
                // nearest-wedge search and for placing the text.
                ChartPoint2D mousepos = new ChartPoint2D(0.0, 0.0);
                mousepos.setLocation(event.getX(), event.getY());
                NearestPointData nearestpoint = new NearestPointData();
                ChartObj selectedObject = null;

                // The superclass press handling does the hit test whose result getSelectedObject
                // returns, so it must run first.
                super.mousePressed(event);

                selectedObject = getSelectedObject();

                if(selectedObject != null) {
                    ChartPlot selectedPlot = (ChartPlot)selectedObject;
                    // The nearest data point's index and its validity flag come back through
                    // nearestpoint rather than as a return value.
                    selectedPlot.calcNearestPoint(mousepos, 5, nearestpoint);
                    selectedindex = nearestpoint.getNearestPointIndex();

                    // The bound check keeps the index inside labelArray. With five wedges and five
                    // texts, every valid index from 0 to 4 maps to one text.
                    if((selectedindex < labelArray.length) &&
                            nearestpoint.getNearestPointValid()) {
                        // Get the info text from the array of  ChartText objects.
                        text = labelArray[selectedindex];
                        // Move the text object to the selected location and enable it for display.
                        text.setLocation(mousepos.getX(), mousepos.getY(), 0);
                        // Enabling the text after moving it means it first appears at the new
                        // position.
                        text.setChartObjEnable(1);
                        // Force this view to repaint itself.
                        gWG.repaint();
                    }
                }
            }
         }

        CustomFindObj findObj= new CustomFindObj(gWG);
        // Without this registration the finder receives no mouse events, and no detail box ever
        // appears.
        findObj.addChartMouseListener();
    } // constructor			
  
    /**
     * Hands this view to the print object before printing starts, so the printout renders this
     * chart.
     */
    public void Print(ChartPrint printobj)
    {
        printobj.setPrintChartView(this);
        printobj.startPrint();
    }

    /**
     * Renders the view to an image and writes it as a JPEG only when the file chooser's process
     * call returns true.
     */
    public void SaveJPEG()
    {
        // Default name offered to the chooser; the name the user picks replaces it.
        String filename = "LabeledPieChart.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		
        if(imagefilechooser.process(filename)) {
            filename = imagefilechooser.getSelectedFilename();
            // The view must be attached before render, or the image would not contain this chart.
            savegraphJPEG.setChartViewComponent(this);
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }

} // End of class
