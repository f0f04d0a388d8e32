package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CartesianCoordinates;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.GroupDataset;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.LogAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.StandardLegend;

import java.awt.Color;
import java.awt.Font;

/**
* <p> Title: SpeakerSPL.java </p>
* <p> Description: Vector example for a MultiLinePlot. </p>
* <p>Features:
* <ul>
* <li> MultiLinePlot is a vector plot</li>
* <li> StandardLegend </li>
* <li> DataToolTip </li>
* </ul>
* </p>
**/

public class SpeakerSPL extends ChartView
{
	  static final long serialVersionUID = 4504057727663069445l;
	    /**
	     * Alias for this; every chart object below is added through it.
	     */
	    ChartView gWG = this;
	    
	    /**
	     * Builds three speaker response curves over 50 frequencies and plots them against a log X
	     * axis and a linear dB Y axis.
	     */
	    public SpeakerSPL()
	    {
	        // Example setup of MultiLinePlot
	        int numPoints = 50;
	        int numGroups = 3;
	        double[] x1 = new double[numPoints];
	        double y0[][] = new double[numGroups][numPoints];
	        int i;
	        // Frequencies grow geometrically from 21 by a factor of 1.15 per step: 21, 24.15,
	        // 27.77, and about 17,200 at index 48. This spaces the points evenly on the log axis.
	        for (i = 0; i < numPoints; i++)
	        {
	            if (i == 0) x1[i] = 21.0;
	            else x1[i] = x1[i-1] * 1.15;
	            if(i > 9)
		            for(int j=0;j< numGroups;j++)
		            	y0[j][i] = 60.+ 10.0*(j+1) + 20.0*(1.0 - Math.exp(-x1[i]/0.5));
	        }
	        // The last point is pinned to 30000 so the curves reach the top of the range; the
	        // series alone would give about 19,800.
	        x1[49] = 30000.0;
	        
	        // The first ten points of group 0 are set by hand to give a low-frequency shape.
	        // Groups 1 and 2 are derived from them below.
	        y0[0][0] = 65.0;
	        y0[0][1] = 73.0;
	        y0[0][2] = 76.0;
	        y0[0][3] = 79.0;
	        y0[0][4] = 74.0;
	        y0[0][5] = 66.0;
	        y0[0][6] = 85.0;
	        y0[0][7] = 92.0;
	        y0[0][8] = 91.0;
	        y0[0][9] = 90.0;
	        
	        // Group 1 sits 27 to 30 dB above group 0 and group 2 sits 37 to 43 dB above it, so the
	        // three curves stay apart.
	        for(i=0;i< 10;i++)
	        {
	        	y0[1][i] = y0[0][i] + 27.0 + 3.0*Math.random();
	        	y0[2][i] = y0[0][i] + 37.0 + 6.0*Math.random();
	        }

	        // Random walk from index 10. Each point depends on the one before, so index 9 must
	        // already be set. The mean steps are -0.3, -0.6 and -0.4 dB, so all three curves drift
	        // downward.
	        for (i = 10; i < 49; i++)
	        {
	            y0[0][i] = y0[0][i-1] + 1.0*(0.2 - Math.random());
	            y0[1][i] = y0[1][i-1] + 3.0*(0.3 - Math.random());
	            y0[2][i] = y0[2][i-1] + 4.0*(0.4 - Math.random());
	        }
	        // All three curves end at 65 dB at 30000.
	        y0[0][49] = 65.0;
	        y0[1][49] = 65.0;
	        y0[2][49] = 65.0;

	        Font theFont = new Font("SansSerif", Font.BOLD, 12);
	        // One X array is shared by every group. Each row of y0 is one group and must hold
	        // numPoints entries.
	        GroupDataset Dataset1 = new GroupDataset("First", x1, y0);
	        // Set up the Cartestian coordinate system on the display.
	        CartesianCoordinates pTransform1 = new CartesianCoordinates(1, 0);
	        // Must come before setScaleStartX, or autoscaling would replace the manual start of
	        // 20, which sits just below the first sample at 21.
	        pTransform1.autoScale(Dataset1, 2, 2);
	        // Manual control of X axis scaling using user units.
	        pTransform1.setScaleStartX(20.0);

	        Background background = new Background(pTransform1, 0, new Color(255, 255, 255));
	        gWG.addChartObject(background);
	        
	        // Manual control of the global graph border size, in device coordinates.
	        //  The diagonal points are specified as percentages of the total device drawing area.
	        pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.90, 0.80);

	        // Generate the axis object
	        LogAxis xAxis = new LogAxis(pTransform1, 0);
	        // User can specify any Axis Tick ORigin that he wants, and the axis object
	        //  will place the minor ticks appropriately.
	        xAxis.setAxisTickOrigin(20.0);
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
	        // User attributes
	        MultiLinePlot thePlot1 = new MultiLinePlot(pTransform1);
	        // Each group gets its own clone so that recoloring groups 1 and 2 leaves group 0 blue.
	        // Sharing one object would give every line the same color.
	        ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0);
	        ChartAttribute[] attribArray = new ChartAttribute[numGroups];
	        
	        for(i=0;i< numGroups;i++)
	        	attribArray[i] = (ChartAttribute) attrib1.clone();
	        attribArray[1].setColor(Color.green);
	        attribArray[2].setColor(Color.red);
	        
	        // Add the multilineplot attributes as a ChartAttribute[] array.
	        //  Each ChartAttribute object will define the color, width, and line type.
	        thePlot1.initMultiLinePlot(Dataset1, attribArray);
	        gWG.addChartObject(thePlot1);

	        // This function sets the title for the chart.
	        Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
	        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "SPL vs Frequency Plot for 3 Speakers");
	        mainTitle.setTitleType(0);
	        mainTitle.setTitlePosition(0);
	        gWG.addChartObject(mainTitle);
	        
	        // Footer text of the chart
	        Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
	        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,"Line plots can be plotted agains linear and logarithmic axis types.");
	        footer.setTitleType(2);
	        footer.setTitlePosition(0);
	        footer.setTitleOffset(8.);
	        gWG.addChartObject(footer);


	        // Legend describing the lines of the multilineplot
	        Font legendFont = new Font("SansSerif", Font.BOLD, 14);
	        ChartAttribute legendAttributes = new ChartAttribute(Color.black, 2.0, 0 );
	        legendAttributes.setFillColor(Color.white);
	        legendAttributes.setFillFlag(true);
	        StandardLegend legend =  new StandardLegend(0.75, 0.10, 0.22, 0.15, legendAttributes, 1);
	        // Legend items reuse the plot attributes, so the legend swatches match the line
	        // colors.
	        legend.addLegendItem("Luxor 273",8, attribArray[0], legendFont);
	        legend.addLegendItem("Massion 119",8, attribArray[1], legendFont);
	        legend.addLegendItem("Vortec 444",8, attribArray[2], legendFont);
	        gWG.addChartObject(legend);
	        
	        DataToolTip datatooltip = new DataToolTip(gWG);
	        datatooltip.setDataToolTipFormat(3);
	        datatooltip.addDataToolTipListener();
	        
	    }

	    public void Print(ChartPrint printobj)
	    {
	        printobj.setPrintChartView(this);  // Printing with the ChartPrint class.
	        printobj.startPrint();
	    }

	   /**
	    * The file is written only when the chooser's process returns true. The default name is
	    * offered and then replaced by the chosen one.
	    */
	   public void SaveJPEG()
	   {
	       String filename = "SpeakerSPL.jpg";

	       // Save plotted chart in a jpeg file, using the ChartBufferedImage class.
	       ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

	       // Use the ImageFileChooser class to do file I/O for this example.
	       ImageFileChooser imagefilechooser = new ImageFileChooser(this);
	       if (imagefilechooser.process(filename))
	       {
	           filename = imagefilechooser.getSelectedFilename();
	           savegraphJPEG.setChartViewComponent(this);
	           savegraphJPEG.render();
	           savegraphJPEG.saveImageAsJPEG(filename);  // Save a plotted chart in a jpeg file via ChartBufferedImage class.
	       }
	   }

}
