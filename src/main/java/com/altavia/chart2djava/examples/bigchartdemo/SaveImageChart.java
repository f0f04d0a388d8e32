package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.net.URL;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;

// Shows how to add a logo or image to a chart graphic as a background. 

public class SaveImageChart extends ChartView // Java
{
	static final long serialVersionUID = -949930351694537307L;
	ChartView chartView = this;

	public SaveImageChart()
	{
		// Read in or calculate data
		// ----------------------------------------------
		int nnumpnts = 8;

		// One bar per year: x1 holds the first day of each year and y1 the matching value, so both
		// arrays must keep nnumpnts entries.
		GregorianCalendar[] x1 = new GregorianCalendar[nnumpnts];
		double[] y1 = new double[nnumpnts];

		GregorianCalendar currentdate = new GregorianCalendar(1998, 0, 1);

		y1[0] = 7906.0;
		y1[1] = 9358.0;
		y1[2] = 10940.0;
		y1[3] = 10887.0;
		y1[4] = 9920.0;
		y1[5] = 11523.0;
		y1[6] = 13365.0;
		y1[7] = 14941.0;

		// Each entry is a clone because currentdate is advanced in place; storing the object
		// itself would leave every element at the last date reached. Adding 12 months puts the
		// eight samples exactly one year apart.
		x1[0] = (GregorianCalendar) (currentdate.clone());
		currentdate.add(GregorianCalendar.MONTH, 12);

		for (int i = 1; i < nnumpnts; i++) {
			x1[i] = (GregorianCalendar) (currentdate.clone());
			currentdate.add(GregorianCalendar.MONTH, 12);
		}

		Font theFont = new Font("SansSerif", Font.BOLD, 12);

		setLayout(null);
		// Data Set section, connect to user data
		// ------------------------------------------------
		TimeSimpleDataset Dataset1 = new TimeSimpleDataset("DJA", x1, y1);

		// Coordinate conversion section
		// ------------------------------------------------
		TimeCoordinates pTransform1 = new TimeCoordinates();

		// Cartesian System and axis setup
		// ------------------------------------------------
		// Set limits based on Dataset1 values
		pTransform1.autoScale(Dataset1, 2, 2);

		// Cartesian coordinate system
		pTransform1.setScaleStartY(0.0); // Scale starts at zero
		// GregorianCalendar months count from 0, so 6 is July. The time axis therefore starts half
		// a year before the first sample, which leaves room to the left of the first bar.
		pTransform1.setTimeScaleStart(new GregorianCalendar(1997, 6, 1)); // Scale starts at Jul 1, 1997
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.8);

		// Backgrounds
		// -------------------------------------------------------------
		// The background image is loaded relative to this class;
		// it is skipped if the resource cannot be found
		ImageIcon aImageIcon = null;
		// getResource resolves the path relative to this class's package and returns null when the
		// file is absent.
		URL aImageURL = getClass().getResource("images/ChartClouds.jpg");		
		
		if (aImageURL != null){
			// Image is fetched from the class resources and loaded
		    aImageIcon = new ImageIcon(aImageURL);
		    Image aImage = aImageIcon.getImage();
			
			// The image is added before the axes, grid, bars and titles.
			ChartImage chartImage = new ChartImage(pTransform1, aImage,
					0.0, 0.0, 3, 0);

			// stretch the image over the full window
			chartImage.setSizeMode(2);
			chartImage.setImageSize(new ChartDimension(1.0, 1.0));
			
			chartView.addChartObject(chartImage);
		}

		// Create x time axis
		TimeAxis xAxis = new TimeAxis(pTransform1);
		// The axes, labels, grid and titles are all set to white so they show against the image.
		xAxis.setColor(Color.white);
		chartView.addChartObject(xAxis);

		// Create left y linear axis
		LinearAxis yAxis = new LinearAxis(pTransform1, 1);
		yAxis.setColor(Color.white);
		chartView.addChartObject(yAxis);

		// Time labels for the x-axis
		TimeAxisLabels xAxisLab = new TimeAxisLabels(xAxis);
		xAxisLab.setAxisLabelsFormat(50);

		// Set color of axis labels
		xAxisLab.setColor(Color.white);
		chartView.addChartObject(xAxisLab);

		NumericAxisLabels yAxisLab = new NumericAxisLabels(yAxis);
		yAxisLab.setColor(Color.white);
		chartView.addChartObject(yAxisLab);

		// Create y grid lines
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);

		ygrid.setColor(Color.white);
		ygrid.setLineWidth(1.0);
		chartView.addChartObject(ygrid);


		// Draw solid rectangle
		ChartAttribute attrib1 = new ChartAttribute(Color.red, 0.0, 0,
				new Color(177, 43, 27));

		attrib1.setFillFlag(true);

		// Bars are 8 months wide on a 12-month spacing, which leaves a gap of about 4 months
		// between neighbours.
		SimpleBarPlot thePlot1 = new SimpleBarPlot(pTransform1, Dataset1,
				ChartCalendar.getCalendarWidthValue(GregorianCalendar.MONTH, 8.0),
				0.0, attrib1, 1);

		// The edited template is handed back through setPlotLabelTemplate. Zero decimal places
		// shows a value such as 7906.0 as 7906.
		NumericLabel bardatavalue = thePlot1.getPlotLabelTemplate();

		bardatavalue.setTextFont(theFont);
		bardatavalue.setDecimalPos(0);
		bardatavalue.setColor(Color.white);
		thePlot1.setPlotLabelTemplate(bardatavalue);
		thePlot1.setShowDatapointValue(true);

		chartView.addChartObject(thePlot1);

		// Title section
		// -----------------------------------------------------------------
		// Using a large font
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);

		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
				"Blue Skies for DOW Ahead");

		mainTitle.setTitleType(0);
		mainTitle.setTitlePosition(0);
		mainTitle.setColor(Color.white);
		chartView.addChartObject(mainTitle);

		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);

		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
				"JPEG images can be used as backgrounds for graphs.");

		footer.setTitleType(2);
		footer.setTitlePosition(0);
		footer.setTitleOffset(8.0);
		footer.setColor(Color.white);
		chartView.addChartObject(footer);

		// Set resize mode
		chartView.setResizeMode(1);
	}

	/**
	 * Sends this whole view to the given print object and starts printing.
	 */
	public void Print(ChartPrint printobj)
	{
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * Nothing is written when process returns false; otherwise the chosen file name replaces the
	 * offered default. The view is rendered into the buffer before it is saved.
	 */
	public void SaveJPEG()
	{
		String filename = "SaveImageChart.jpg";
		
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		
		if(imagefilechooser.process(filename))
		{	
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
		
	}
}
