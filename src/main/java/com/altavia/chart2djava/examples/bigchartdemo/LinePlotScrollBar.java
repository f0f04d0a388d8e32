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
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.SimpleDataset;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.SimpleScatterPlot;
import com.altavia.chart2djava.StandardLegend;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * Chart view with two scroll bars: the horizontal one pans a 100-unit x window, the vertical one
 * sets a y range symmetric about zero.
 */
public class LinePlotScrollBar extends ChartView implements AdjustmentListener {
	//
	static final long			serialVersionUID	= -3893721946927025154L;
	//
	BorderLayout				borderLayout1		= new BorderLayout();
	/**
	 * Horizontal scroll bar over 0..numPoints; with the default extent of 10, the user can reach
	 * values up to 365.
	 */
	JScrollBar					jScrollBar1			= new JScrollBar();
	/**
	 * Vertical scroll bar whose value v gives the y range -v..v. Its range is set to 5..100 in the
	 * constructor.
	 */
	JScrollBar					jScrollBar2			= new JScrollBar();
	ChartView					gWG;
	SimpleScatterPlot			thePlot1;
	SimpleLinePlot				thePlot2;
	LinearAxis					xAxis;
	LinearAxis					yAxis;
	NumericAxisLabels			xAxisLab;
	NumericAxisLabels			yAxisLab;
	CartesianCoordinates		pTransform1;
	Font						theFont;

	/**
	 * Sizes the arrays below and the horizontal scroll bar maximum, so it must stay declared
	 * before the arrays.
	 */
	int							numPoints			= 375;
	double[]					x1					= new double[numPoints];
	double[]					y1					= new double[numPoints];
	double[]					y2					= new double[numPoints];

	/**
	 * The argument is not used; the window start is read from the scroll bar. A value of 100 gives
	 * x = 100..200, the same window the constructor sets. Axes and labels are recalculated so
	 * ticks follow the new scale.
	 */
	public void updateXScaleAndAxes(int index) {
		int startindex = 0;
		startindex = jScrollBar1.getValue();
		pTransform1.setScaleStartX(startindex);
		pTransform1.setScaleStopX(startindex + 100);
		xAxis.calcAutoAxis();
		yAxis.calcAutoAxis();
		xAxisLab.calcAutoAxisLabels();
		yAxisLab.calcAutoAxisLabels();
		repaint();
	}

	/**
	 * The argument is not used. A value of 40 gives y = -40..40. The scroll bar minimum of 5 keeps
	 * the range from collapsing to zero width.
	 */
	public void updateYScaleAndAxes(int index) {
		int startindex = 0;
		startindex = jScrollBar2.getValue();
		pTransform1.setScaleStartY(-startindex);
		pTransform1.setScaleStopY(startindex);
		xAxis.calcAutoAxis();
		yAxis.calcAutoAxis();
		xAxisLab.calcAutoAxisLabels();
		yAxisLab.calcAutoAxisLabels();
		repaint();
	}

	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		int startindex = 0;
		// The horizontal scroll bar pans the x-axis; the vertical scroll bar
		// sets the magnitude of the y-axis scale. Ignore intermediate values
		// while the user is still dragging.
		Object eventobject = e.getSource();
		if (eventobject == jScrollBar1) {
			// Intermediate drag values are dropped, so rescaling and repainting happen once, on
			// the final event of a drag.
			if (jScrollBar1.getValueIsAdjusting() == true) return;
			startindex = jScrollBar1.getValue();
			updateXScaleAndAxes(startindex);
		} else if (eventobject == jScrollBar2) {
			if (jScrollBar2.getValueIsAdjusting() == true) return;
			startindex = jScrollBar2.getValue();
			updateYScaleAndAxes(startindex);
		}
	}

	public LinePlotScrollBar() {
		// The scroll bar is vertical by default.
		jScrollBar1.setOrientation(JScrollBar.HORIZONTAL);
		jScrollBar1.setMaximum(numPoints);
		// Values outside 5..100, such as the auto-scaled stop Y assigned at the end of the
		// constructor, are clamped by the scroll bar model.
		jScrollBar2.setMaximum(100);
		jScrollBar2.setMinimum(5);
		setLayout(borderLayout1);
		add(jScrollBar2, BorderLayout.EAST);
		add(jScrollBar1, BorderLayout.SOUTH);
		// Listeners are live before any chart object exists. A value change before the end of the
		// constructor would call the update methods with null fields, so the setValue calls stay
		// last.
		jScrollBar1.addAdjustmentListener(this);
		jScrollBar2.addAdjustmentListener(this);
		// Define line plot dataset
		for (int i = 0; i < numPoints; i++) {
			// x runs from 1 to numPoints (1..375).
			x1[i] = (i + 1.0);
			// Where sin(x/20) > 0 the noise amplitude is up to 25, elsewhere up to 2.5, giving
			// alternating loud and quiet stretches.
			if (Math.sin(x1[i] / 20.0) > 0.0) {
				y1[i] = 50.0 * (0.5 - Math.random()) * Math.sin(-x1[i] / 5.0);
			} else {
				y1[i] = 5.0 * (0.5 - Math.random()) * Math.sin(-x1[i] / 2.0);
			}
			// The added spread grows with x: 5 + 0.2 * 375 = 80 at the last point, so up to ±40.
			y2[i] = y1[i] + (5.0 + 0.2 * x1[i]) * (0.5 - Math.random());
		}
		//
		// Font class is defined in java.awt package
		theFont = new Font("SansSerif", Font.BOLD, 12);
		//
		// initialize gWG to this
		gWG = this;
		// Create first SimpleDataset
		SimpleDataset Dataset1 = new SimpleDataset("First", x1, y1);
		// Create second SimpleDataset
		SimpleDataset Dataset2 = new SimpleDataset("Second", x1, y2);
		//
		// Create pTransform1 object to transform coordinates, from cartesian to
		// pixel.
		// The rest of the graph object are auto-scaled in relation to this
		// object.
		pTransform1 = new CartesianCoordinates(0, 0);
		// Auto-scale the X and Y axes to the second dataset.
		pTransform1.autoScale(Dataset2, 2, 2);
		//
		pTransform1.setScaleStartX(100.0);
		// Initial window width of 100 matches the width used by updateXScaleAndAxes and the scroll
		// bar start of 100 set below.
		pTransform1.setScaleStopX(200.0);
		// Set border area to 15 and 90 percent in x dimension.
		// Set border area to 15 and 75 percent in y dimension.
		pTransform1.setGraphBorderDiagonal(0.15, 0.15, 0.9, 0.75);
		//
		// Instantiate background object, set it to pTransform1 coordinate
		// object.
		Background background = new Background(pTransform1, 0, Color.white);
		// Add the background object to the gWG view window.
		gWG.addChartObject(background);
		//
		// Create chart object for the x axis.
		xAxis = new LinearAxis(pTransform1, 0);
		// Add xAxis object to gWG chart view window.
		gWG.addChartObject(xAxis);
		// Create chart object for the y axis.
		yAxis = new LinearAxis(pTransform1, 1);
		// Add yAxis object to gWG chart view window.
		gWG.addChartObject(yAxis);
		//
		// Create and initialize xAxisLab object to display the numeric x axis
		// labels
		xAxisLab = new NumericAxisLabels(xAxis);
		// Set font attribute
		xAxisLab.setTextFont(theFont);
		// Add xAxisLab to gWG chart view window.
		gWG.addChartObject(xAxisLab);
		//
		// Create and initialize yAxisLab object to display the numeric y axis
		// labels
		yAxisLab = new NumericAxisLabels(yAxis);
		// Set font attribute for y axis labels
		yAxisLab.setTextFont(theFont);
		// Add yAxisLab to gWG chart view window.
		gWG.addChartObject(yAxisLab);
		//
		// Add Y axis title
		//
		// Set up font for the axis titles.
		Font titleFont = new Font("SansSerif", Font.BOLD, 12);
		// Instantiate yaxistitle object.
		AxisTitle yaxistitle = new AxisTitle(yAxis, titleFont, "Magnitude");
		// Add yaxistitle object to gWG chart view window.
		gWG.addChartObject(yaxistitle);
		//
		// Add X axis title
		//
		// Instantiate xaxistitle object.
		AxisTitle xaxistitle = new AxisTitle(xAxis, titleFont, "Time");
		// Add xaxistitle object to gWG chart view window.
		gWG.addChartObject(xaxistitle);
		//
		// Instantiate xgrid.
		Grid xgrid = new Grid(xAxis, yAxis, 0, 0);
		// Add xgrid object to gWG chart view window.
		gWG.addChartObject(xgrid);
		// Instantiate ygrid.
		Grid ygrid = new Grid(xAxis, yAxis, 1, 0);
		// Add ygrid object to gWG chart view window.
		gWG.addChartObject(ygrid);
		//
		// Assign an attribute object to a simple scatter plot.
		// Declare attributes for plot type 1
		ChartAttribute attrib1 = new ChartAttribute(Color.blue, 1.0, 0);
		//
		// Set the symbol color of this plot to blue.
		attrib1.setFillColor(Color.blue);
		// Set the symbol fill flag to true.
		attrib1.setFillFlag(true);
		// Set the symbol size.
		attrib1.setSymbolSize(6.0);
		// Instantiate thePlot1 as a scatter plot of the second dataset.
		thePlot1 = new SimpleScatterPlot(pTransform1, Dataset2, 5, attrib1);
		// Add thePlot1 object to gWG chart view window.
		gWG.addChartObject(thePlot1);
		//
		// Instantiate thePlot2
		//
		// Assign an attribute object to a simple line plot.
		ChartAttribute attrib2 = new ChartAttribute(Color.red, 1.0, 0);
		// The line plot draws Dataset1, while the scatter plot above draws Dataset2.
		thePlot2 = new SimpleLinePlot(pTransform1, Dataset1, attrib2);
		// Add thePlot2 object to gWG chart view window.
		gWG.addChartObject(thePlot2);
		// -------------------------------------
		// Instantiate theLegend
		//
		// Set up font for the legend
		Font legendFont = new Font("SansSerif", Font.BOLD, 12);
		// Declare attributes for the legend box
		ChartAttribute legendA = new ChartAttribute(Color.gray, 1.0, 0);
		//
		// Don't draw fill or line so legend box is transparent.
		legendA.setFillFlag(false);
		legendA.setLineFlag(false);
		// Instantiate theLegend object.
		StandardLegend theLegend = new StandardLegend(0.1, 0.875, 0.80, 0.075, legendA, 0);
		// Add plot1 object to legend.
		theLegend.addLegendItem("Subject #1", 5, thePlot1, legendFont);
		// Add plot2 to legend.
		theLegend.addLegendItem("Subject #2", 8, thePlot2, legendFont);
		//
		// Set color of the all text to black;
		theLegend.setLegendItemUniformTextColor(Color.black);
		//
		// Add theLegend to gWG chart view window.
		gWG.addChartObject(theLegend);
		// -----------------------------------------
		// Instantiate mainTitle
		//
		// Set up font for the main title
		Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
		// Instantiate mainTitle object for main plot title
		ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "The chart view class is derived from JPanel");
		// Set title type to main title type.
		mainTitle.setTitleType(0);
		// Set title position.
		mainTitle.setTitlePosition(0);
		// Attach mainTitle object to graph.
		gWG.addChartObject(mainTitle);
		//
		// Add subheading
		Font subheadfont = new Font("SansSerif", Font.BOLD, 12);
		String subheadstr = "The horizontal scrollbar pans the x-axis, the vertical scrollbar controls the magnitude of the y-axis scale.";
		ChartTitle subhead = new ChartTitle(pTransform1, subheadfont, subheadstr);
		subhead.setTitleType(1);
		subhead.setTitlePosition(0);
		subhead.setTitleOffset(10);
		// Attach subhead object to graph.
		gWG.addChartObject(subhead);
		//
		// Add footer
		//
		// Instantiate footer
		//
		// Set up font for the footer
		Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
		String footerstr = "Add Swing components (scroll bars, buttons, check boxes, etc.) to a graph.";
		// Instantiate footer object
		ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, footerstr);
		// Set title type to footer type.
		footer.setTitleType(2);
		// Set title position.
		footer.setTitlePosition(0);
		// Offset this title by 20.
		footer.setTitleOffset(20);
		// Attach footer object to graph.
		gWG.addChartObject(footer);
		//
		// Select the default scroll bar positions.
		jScrollBar1.setValue(100);
		// Initialize the default scrollbar position to the same
		// as the visible stop scroll bar scale value.
		jScrollBar2.setValue((int) pTransform1.getScaleStopY());
		//
		Border genericBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0.0f, 0.0f, 1.0f), new Color(0.0f, 0.0f, 0.2f));
		setBorder(genericBorder);
		//
	}

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(this);
		printobj.startPrint();
	}

	/**
	 * The image is rendered and written only when the chooser reports a selection; the name given
	 * is just the suggested default.
	 */
	public void SaveJPEG() {
		String filename = "LinePlotScrollBar.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		if (imagefilechooser.process(filename) == true) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(this);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
