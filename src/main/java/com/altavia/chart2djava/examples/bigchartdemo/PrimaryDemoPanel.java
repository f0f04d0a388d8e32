package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartView;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This panel holds two levels of tabs: a top-level JTabbedPane whose every tab is itself a
 * JTabbedPane of demo panels. All demo panels are constructed when this panel is, whether or not
 * they are ever shown.
 */
public class PrimaryDemoPanel extends JPanel 
{
	/**
	 * This is the class for a container that holds the tabbed panels.
	 */
	static final long serialVersionUID = 8302138940117324716L;

	// Menu variables
	JMenuBar                  jmenubar                = new JMenuBar();
	BorderLayout              borderLayout2           = new BorderLayout();
	CardLayout                cardlayout1             = new CardLayout();
	JTabbedPane               jOpeningScreenTabbedPane     = new JTabbedPane();
	
	// Line plot examples
	JTabbedPane               jLinePlotTabbedPane    = new JTabbedPane();  
	
	// Bar plot examples
	JTabbedPane               jBarPlotTabbedPane     = new JTabbedPane();  
	
	// Scatter plot examples
	JTabbedPane               jScatterPlotTabbedPane     = new JTabbedPane();   
	
	// Contour plot examples
	JTabbedPane               jContourPlotTabbedPane     = new JTabbedPane();   
	
	// Financial plot examples
	JTabbedPane               jFinancialPlotTabbedPane   = new JTabbedPane();   
	
	// Polar plot examples
	JTabbedPane               jPolarPlotTabbedPane   = new JTabbedPane(); 
	
	// Pie chart examples
	JTabbedPane               jPieChartTabbedPane     = new JTabbedPane();   
	
	// Axes examples
	JTabbedPane               jAxesTabbedPane     = new JTabbedPane();    
	
	// Mouse examples
	JTabbedPane               jMouseTabbedPane     = new JTabbedPane();   
	
	// Swing in JFC examples
	JTabbedPane               jInteractiveTabbedPane    = new JTabbedPane();
	
	// Component Resize examples
	JTabbedPane               jResizeTabbedPane    = new JTabbedPane(); 
	
	// Dynamic chart examples
	JTabbedPane               jDynamicTabbedPane    = new JTabbedPane();
	
	// Image examples
	JTabbedPane               jImageTabbedPane   = new JTabbedPane();
	
	// Dataset viewer examples
	JTabbedPane               jDatasetViewerTabbedPane   = new JTabbedPane();
	
	// Top level graph panel tabbed pane
	JTabbedPane               jTopLevelTabbedPane   = new JTabbedPane();
	 
	// Opening screen
	OpeningScreen                openingScreen = new OpeningScreen();
	
	// Bar Charts
	FloatingStackedBars   floatingStackedBars = new FloatingStackedBars();
	
	// Box and whisker chart
	BoxAndWhiskerChart     boxwhiskerchart = new BoxAndWhiskerChart();
	
	// Ring Chart
	SimpleRingChart     simpleringchart = new SimpleRingChart();
	
	// Antenna Chart
	AntennaChart     antennachart = new AntennaChart();
	AntennaAxesChart     antennaaxeschart = new AntennaAxesChart();
	ElapsedTimeChart  elapsedtimeaxes = new ElapsedTimeChart();
	VerticalDateTimeAxis  verticaldatetimeaxis = new VerticalDateTimeAxis();
	
	// Move coordinates
	MoveCoordinatesUserControl     movecoordinates = new MoveCoordinatesUserControl();
	
	// Magniview
	MagniViewUserControl1  magniviewusercontrol = new MagniViewUserControl1();
	
	// Dataset viewer example
	SimpleDatasetViewerChart simpledatasetviewerchart = new SimpleDatasetViewerChart();
	
	// Grouped Dataset viewer example
	GroupDatasetViewerChart  groupdatasetviewerchart = new GroupDatasetViewerChart();
	
	// Line plot subpanels
	LinePlotSalesVolume       salesVolume       = new LinePlotSalesVolume();
	LabeledDatapoints         labeledDatapoints = new LabeledDatapoints();
	LineFill                  filledLine        = new LineFill();
	LinePlotSegments          segmentedLine     = new LinePlotSegments();
	MultipleAxes              manyAxes          = new MultipleAxes();
	MultiLine                 manyLines         = new MultiLine();
	StackedLine               stackedLines      = new StackedLine();
	CalendarData              calendarData      = new CalendarData();
	LineGap                   lineGap           = new LineGap();
	LineStep                  lineStep          = new LineStep();
	SpeakerSPL                speakerSPL        = new SpeakerSPL();
	
	// Bar plot subpanels
	SimpleBarPlotChart        simpleBarPlot         = new SimpleBarPlotChart();
	Histogram                 histogram             = new Histogram();
	FloatingBarChart2         floatingbar           = new FloatingBarChart2();
	DoubleBarPlot             doublebarplot         = new DoubleBarPlot();
	GroupBarChart             groupbarplot          = new GroupBarChart();
	
	// Scatter plot subpanels
	ScatterPlot               scatterPlot = new ScatterPlot();
	ScatterPoints             scatterPoints = new ScatterPoints();
	BubblePlotChart           bubblePlot = new BubblePlotChart();
	CellPlotChart             cellPlot = new CellPlotChart();
	ArrowPlotChart            arrowPlot = new ArrowPlotChart();
	
	// Contour plot subpanels
	ContourFillPlot           contourFillPlot       = new ContourFillPlot();
	ContourLinePlot           contourLinePlot       = new ContourLinePlot();
	
	// Financial plot subpanels
	FinOHLCPlotView           finOHLCPlot           = new FinOHLCPlotView();
	FinCandlestickPlot        finCandlestickPlot    = new FinCandlestickPlot();
	FinLogPlot                finLogPlot            = new FinLogPlot();
	FinOptions                finOptions            = new FinOptions();
	
	// Polar plot subpanels
	PolarLine                 polarLine          = new PolarLine();
	PolarFill                 polarFill        = new PolarFill();
		
	// Pie Chart subpanels
	LabeledPieChart           labeledPieChart       = new LabeledPieChart();
	PieAndBarChart            pieAndBarChart       = new PieAndBarChart();
	PieAndLineChart            pieAndLineChart       = new PieAndLineChart();
	
	// Axes subpanels
	LinearAxes                linearAxes            = new LinearAxes();
	LogAxes                   logAxes               = new LogAxes();
	DateAxes1                 dateAxes1             = new DateAxes1();
	DateAxes2                 dateAxes2             = new DateAxes2();
	TimeAxes                  timeAxes              = new TimeAxes();
	TimeAxesCustomHours       timeAxesCustomHours   = new TimeAxesCustomHours();
	PolarAxesChart                 polarAxes             = new PolarAxesChart();
	AxisLabelsChart           axisLabels            = new AxisLabelsChart();
	
	/** Examples of mouse interaction */
	
	/** Simple zoom example */
	SimpleZoom             simpleZoom            = new SimpleZoom();
	
	/** Super zoom example */
	SuperZoom             superZoom            = new SuperZoom();
	
	/** Zooms on a calendar plot */
	CalendarZoom          calendarZoom          = new CalendarZoom();
	
	/** Moves a datapoint with the mouse */
	MoveDatapoint         moveDatapoint          = new MoveDatapoint();
	
	/** Data cursor example */
	DataCursorChart2          dataCursor          = new DataCursorChart2();
	
	/************************************************************/
	/** Swing examples */
	
	/** Scrolls a line plot using a JScrollBar. */
	LinePlotScrollBar         linePlotScrollbar          = new LinePlotScrollBar();

	/** Shows data-entry using a JTable together with a candlestick plot. */
	FinCandlestickTablePlot         finCandlestickTablePlot          = new FinCandlestickTablePlot();

	/** Shows JScrollPane being used to scroll a graph. */
	ScrollPanePolarLine         scrollPanePolarLine          = new ScrollPanePolarLine();
	
	/************************************************************/
	/** Fixed size panels and resizing examples */
	
	/** Example of a fixed size graph. */
	FixedSizeFrame         fixedsizeframe          = new FixedSizeFrame();
	
	/** Example of a graph with fixed object sizes. */
	FixedSizeObjects    fixedsizeobjects = new FixedSizeObjects();

	/** Example of a graph with resizeable objects. */
	ResizeableObjects    resizeableobjects = new ResizeableObjects();
	
	/** Example of a fixed size, scrollable graph. */
	FixedSizeScrollable         fixedsizescrollable          = new FixedSizeScrollable();

	/************************************************************/
	/* Dynamic chart examples */
	
	/** Mixed plot updated dynamically */ 
	MixedPlotDynamic mixedplotdynamic = new MixedPlotDynamic();
	
	/** Chart animation example */ 
	DynamicPieChart dynamicpiechart = new DynamicPieChart();
	
	/** Instrument simulation example */ 
	SpectrumAnalyzer spectrumanalyzer = new SpectrumAnalyzer();
	
	/** Data logging example */ 
	DataLoggerView dataloggerview = new DataLoggerView();
	
	/************************************************************/
	/* Image examples */
	
	/** Shows save chart as image example */ 
	SaveImageChart saveimagechart = new SaveImageChart();
	
	/** Shows bar chart image objects example */ 
	ImageBarChart imagebarchart = new ImageBarChart();
	
	BankAmerica bankamerica = new BankAmerica();

	BetaPictoris betapictoris = new BetaPictoris();

	BostonClimate bostonclimate = new BostonClimate();

	BrighteningSkies brighteningskies = new BrighteningSkies();

	BushGuardRecords bushguardrecords = new BushGuardRecords();

	DownsideUpside downsideupside = new DownsideUpside();

	EuroDollar euordollar = new EuroDollar();

	JapanWorkforce japanworkforce = new JapanWorkforce();

	LandOfTheFry landofthefry = new LandOfTheFry();

	RealGDPGrowth realgdpgrowth = new RealGDPGrowth();

	TechnicalAnalysis technicalanalysis = new TechnicalAnalysis();

	MedicareDrugCosts medicaredrugcosts = new MedicareDrugCosts();

	NasaSpending nasaspending = new NasaSpending();
	
	/************************************************************/
	/** Menu items */
	JMenu                     jMenu1                = new JMenu();
	JMenuItem                 printMenuItem       = new JMenuItem();
	JMenuItem                 printerSetupMenuItem       = new JMenuItem();
	JMenuItem                 saveJPEGMenuItem        = new JMenuItem();
	JMenu                     jMenu2                = new JMenu();
	JMenuItem                 exitMenuItem        = new JMenuItem();
	
	/** Menu listeners */
	MenuListener          menulistener          = new MenuListener();
	
	/** The object that handles the printing */
	ChartPrint                 printgraph            = null;
	
	/** The object that handles the jpeg saving */
	ChartBufferedImage               savegraphJPEG   = new ChartBufferedImage();
      
	//----------------------------------------------------------
	/**
	 * Constructor that sets up the object.
	 */
	public PrimaryDemoPanel() 
	{
		// JPanel starts with a FlowLayout. InitGraphs replaces it with borderLayout2 before adding
		// anything.
		super();

		// Field initializers run after super() and before this call. So every demo panel and
		// tabbed pane already exists when InitGraphs adds them.
		InitGraphs();
	}

	//-----------------------------------------------------------
	/** Method to initialize the opening screen pane.
	 */
	void InitOpeningScreenPane()
	{
		// The opening screen is wrapped in its own one-tab pane. This lets the listener's cast to
		// JTabbedPane hold for the first top-level tab too.
		jOpeningScreenTabbedPane.addTab( "Quinn-Curtis", openingScreen); 			
			
	} 

	//-----------------------------------------------------------
	/** Method to initialize the line plot pane.
	 */
	void InitLinePlotPane()
	{
		// Tabs appear in the order added, and index 0 is the one shown first. A Swing component
		// has only one parent, so each demo instance can appear in only one tab anywhere. Adding
		// it to a second pane would remove it from the first.
		jLinePlotTabbedPane.addTab( "Filled", filledLine); 
		jLinePlotTabbedPane.addTab( "Labeled", labeledDatapoints );
		jLinePlotTabbedPane.addTab( "SegmentedLine", segmentedLine );
		jLinePlotTabbedPane.addTab( "Multi-Axis", manyAxes );
		jLinePlotTabbedPane.addTab( "Multi-line", manyLines );
		jLinePlotTabbedPane.addTab( "Stacked", stackedLines );
		jLinePlotTabbedPane.addTab( "Calendar", calendarData );
		jLinePlotTabbedPane.addTab( "Line Gap", lineGap );
		jLinePlotTabbedPane.addTab( "Line Step", lineStep );
		jLinePlotTabbedPane.addTab( "Logarithmic", speakerSPL );
		jLinePlotTabbedPane.addTab( "BetaPictoris", betapictoris );
			
	} 
	
	/** 
	 * Method to initialize the bar plot pane.
	 */
	void InitBarPlotPane()
	{	
		jBarPlotTabbedPane.addTab( "Gradient", simpleBarPlot );
		jBarPlotTabbedPane.addTab( "Histogram", histogram );
		jBarPlotTabbedPane.addTab( "Floating 1", floatingbar );
		jBarPlotTabbedPane.addTab( "Horizontal1", doublebarplot );
		jBarPlotTabbedPane.addTab( "Group", groupbarplot );
		jBarPlotTabbedPane.addTab( "Floating 2", bostonclimate );
		jBarPlotTabbedPane.addTab( "Horizontal 2", japanworkforce );
		jBarPlotTabbedPane.addTab( "Floating Stacked", floatingStackedBars );
		
		jBarPlotTabbedPane.addTab( "Downside Upside", downsideupside );
		jBarPlotTabbedPane.addTab( "Stacked Bar", medicaredrugcosts );
		jBarPlotTabbedPane.addTab( "Nasa Spending", nasaspending );
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the scatter plot pane.
	 */
	void InitScatterPlotPane()
	{
		jScatterPlotTabbedPane.addTab( "Scatter Plot", scatterPlot); 	
		jScatterPlotTabbedPane.addTab( "Symbols", scatterPoints ); 	
	    jScatterPlotTabbedPane.addTab( "Bubble Plot", bubblePlot ); 	
	    jScatterPlotTabbedPane.addTab( "Cell Plot", cellPlot ); 	
		jScatterPlotTabbedPane.addTab( "Box & Whisker", boxwhiskerchart ); 
		jScatterPlotTabbedPane.addTab( "GDP Growth", realgdpgrowth );
			
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the contour plot pane.
	 */
	void InitContourPlotPane()
	{
		jContourPlotTabbedPane.addTab( "Filled Contour", contourFillPlot ); 	
		jContourPlotTabbedPane.addTab( "Line Contour", contourLinePlot ); 	
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the financial pane.
	 */
	void InitFinancialPlotPane()
	{
		jFinancialPlotTabbedPane.addTab( "Open-High-Low-Close", finOHLCPlot); 	
		jFinancialPlotTabbedPane.addTab( "Candlestick", finCandlestickPlot ); 	
		jFinancialPlotTabbedPane.addTab( "Logarithmic", finLogPlot); 	
		jFinancialPlotTabbedPane.addTab( "Options", finOptions); 	
		jFinancialPlotTabbedPane.addTab( "Euro Dollar", euordollar ); 
		jFinancialPlotTabbedPane.addTab( "Technical Analysis", technicalanalysis ); 
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Polar Plot pane.
	 */
	void InitPolarPlotPane()
	{
		jPolarPlotTabbedPane.addTab( "Line and Scatter", polarLine ); 
		jPolarPlotTabbedPane.addTab( "Fill", polarFill ); 
		jPolarPlotTabbedPane.addTab( "Antenna", antennachart ); 		
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Pie Chart pane.
	 */
	void InitPieChartPane()
	{
		jPieChartTabbedPane.addTab( "Simple Pie Chart", labeledPieChart ); 
		jPieChartTabbedPane.addTab( "Pie and Stacked Bar", pieAndBarChart ); 
		jPieChartTabbedPane.addTab( "Pie and Line Bar", pieAndLineChart ); 
		jPieChartTabbedPane.addTab( "Ring Chart", simpleringchart );
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Axes pane.
	 */
	void InitAxesPane()
	{
		jAxesTabbedPane.addTab( "Linear", linearAxes ); 
		jAxesTabbedPane.addTab( "Logarithmic", logAxes ); 
		jAxesTabbedPane.addTab( "Date #1", dateAxes1 ); 
		jAxesTabbedPane.addTab( "Date #2", dateAxes2 ); 
		jAxesTabbedPane.addTab( "Time #1", timeAxes ); 
		jAxesTabbedPane.addTab( "Time #2", timeAxesCustomHours );
		jAxesTabbedPane.addTab( "Polar", polarAxes ); 
		jAxesTabbedPane.addTab( "Axis Labels", axisLabels ); 
		jAxesTabbedPane.addTab( "Antenna", antennaaxeschart); 
		jAxesTabbedPane.addTab( "Elapsed Time", elapsedtimeaxes); 
		jAxesTabbedPane.addTab( "Vertical Date/Time", verticaldatetimeaxis); 
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Mouse pane.
	 */
	void InitMousePane()
	{
	    jMouseTabbedPane.addTab( "Simple Zoom", simpleZoom ); 
	    jMouseTabbedPane.addTab( "Super Zoom", superZoom );
	    jMouseTabbedPane.addTab( "Calendar Zoom", calendarZoom );
	    jMouseTabbedPane.addTab( "Move Datapoints", moveDatapoint );	
	    jMouseTabbedPane.addTab( "Data Cursor", dataCursor );	
	    jMouseTabbedPane.addTab( "Move Coordinates", movecoordinates );	
	    jMouseTabbedPane.addTab( "Magniview", magniviewusercontrol );	
	}
	
	//-----------------------------------------------------------
	/** Method to initialize the Swing in JFC pane.
	 */
	void InitInteractivePane()
	{
		jInteractiveTabbedPane.addTab( "JScrollBar", linePlotScrollbar ); 
		jInteractiveTabbedPane.addTab( "JTable", finCandlestickTablePlot ); 
		jInteractiveTabbedPane.addTab( "JScrollPane", scrollPanePolarLine ); 
	} 	
	
	//-----------------------------------------------------------
	/** Method to initialize the Component Resizing Modes pane.
	 */
	void InitResizePane()
	{
	      jResizeTabbedPane.addTab( "Fixed Size Graph", fixedsizeframe ); 
  	      jResizeTabbedPane.addTab( "Fixed Object Size", fixedsizeobjects ); 
  	      jResizeTabbedPane.addTab( "Resizeable Objects", resizeableobjects ); 
	      jResizeTabbedPane.addTab( "Fixed Size Scrollable", fixedsizescrollable ); 
	} 	
	
	
	//-----------------------------------------------------------
	/** Method to initialize the Dynamic Plots pane.
	 */
	void InitDynamicPane()
	{
		jDynamicTabbedPane.addTab( "Mixed Plot", mixedplotdynamic ); 
		jDynamicTabbedPane.addTab( "Chart Animation", dynamicpiechart ); 
		jDynamicTabbedPane.addTab( "Instrument Simulation", spectrumanalyzer ); 
		jDynamicTabbedPane.addTab( "Data Logging", dataloggerview ); 
	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Image Plots pane.
	 */
	void InitImagePane()
	{
		jImageTabbedPane.addTab( "Save Chart Image", saveimagechart ); 
		jImageTabbedPane.addTab( "Image Objects", imagebarchart ); 
		jImageTabbedPane.addTab( "Brightening Skies", brighteningskies ); 

	} 
	
	//-----------------------------------------------------------
	/** Method to initialize the Dataset Viewer Plots pane.
	 */
	void InitDatasetViewerPane()
	{
		jDatasetViewerTabbedPane.addTab( "Simple Dataset Viewer", simpledatasetviewerchart ); 
		jDatasetViewerTabbedPane.addTab( "Group Dataset Viewer", groupdatasetviewerchart ); 
	} 
	
	//-----------------------------------------------------------
	/**
	  * Method to create the various plots and other graphics.  
	  */
	private void InitGraphs() 
	{
		// Plain style at 10 points. The one Font object is shared by every tabbed pane
		// below, including the top level.
		java.awt.Font tabFont = new java.awt.Font("SansSerif", Font.PLAIN, 10);
		jLinePlotTabbedPane.setFont(tabFont);
		jBarPlotTabbedPane.setFont(tabFont);
		jScatterPlotTabbedPane.setFont(tabFont);
		jContourPlotTabbedPane.setFont(tabFont);
		jFinancialPlotTabbedPane.setFont(tabFont);
		jPolarPlotTabbedPane.setFont(tabFont);
		jPieChartTabbedPane.setFont(tabFont);
		jAxesTabbedPane.setFont(tabFont);
		jMouseTabbedPane.setFont(tabFont);
		jInteractiveTabbedPane.setFont(tabFont);
		jResizeTabbedPane.setFont(tabFont);
		jDynamicTabbedPane.setFont(tabFont);
		jImageTabbedPane.setFont(tabFont);
		jDatasetViewerTabbedPane.setFont(tabFont);
		jTopLevelTabbedPane.setFont(tabFont);
		
		// The layout must be set before the add calls below. They pass BorderLayout.CENTER and
		// BorderLayout.NORTH as constraints.
		this.setLayout(borderLayout2);
		
		// Create individual demo panels
		InitOpeningScreenPane();
		// Each sub-pane is filled before it is placed in the top-level pane.
		InitLinePlotPane();
		InitBarPlotPane();
		InitScatterPlotPane();
		InitContourPlotPane();
		InitFinancialPlotPane();
		InitPolarPlotPane();
		InitPieChartPane();
		InitAxesPane();
		InitMousePane();
		InitInteractivePane();
		InitResizePane();
		InitDynamicPane();
		InitImagePane();
		InitDatasetViewerPane();
		
		// Top-level tab order comes from the order of these addTab calls, not from the order of
		// the Init calls above. For example, Financial is filled before Polar but shown after Pie
		// & Ring. The first tab added becomes the selected one.
		jTopLevelTabbedPane.addTab( "Quinn-Curtis", jOpeningScreenTabbedPane );
		jTopLevelTabbedPane.addTab( "Line", jLinePlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Bar", jBarPlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Scatter & Box-Whisker", jScatterPlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Contour", jContourPlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Polar & Antenna", jPolarPlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Pie & Ring", jPieChartTabbedPane );
		jTopLevelTabbedPane.addTab( "Financial", jFinancialPlotTabbedPane );
		jTopLevelTabbedPane.addTab( "Axes", jAxesTabbedPane );
		jTopLevelTabbedPane.addTab( "Mouse", jMouseTabbedPane );
		jTopLevelTabbedPane.addTab( "Swing", jInteractiveTabbedPane );
		jTopLevelTabbedPane.addTab( "Resize Modes", jResizeTabbedPane );
		jTopLevelTabbedPane.addTab( "Dynamic", jDynamicTabbedPane );
		jTopLevelTabbedPane.addTab( "Image", jImageTabbedPane );		
		jTopLevelTabbedPane.addTab( "Dataset Viewer", jDatasetViewerTabbedPane );		
		
		setRenderingHints();		

		// Create the menu items
		jMenu1.setText("File");
		printMenuItem.setText("Print Graph");
		// All menu items share the one MenuListener. It tells them apart by event source.
		printMenuItem.addActionListener(menulistener);
		printerSetupMenuItem.setText("Printer Setup");
		printerSetupMenuItem.addActionListener(menulistener);
		saveJPEGMenuItem.setText("Save Graph as JPEG");
		saveJPEGMenuItem.addActionListener(menulistener);
		jMenu2.setText("Exit");
		exitMenuItem.setText("Exit");
		exitMenuItem.addActionListener(menulistener);

		// Put menu items together
		add(jTopLevelTabbedPane, BorderLayout.CENTER);
		// A JPanel has no setJMenuBar, so the menu bar is added as an ordinary component in the
		// NORTH region instead.
		jmenubar.add(jMenu1);
		jmenubar.add(jMenu2);
		jMenu1.add(printMenuItem);
		jMenu1.add(printerSetupMenuItem);
		jMenu1.add(saveJPEGMenuItem);
		jMenu2.add(exitMenuItem);
		add(jmenubar, BorderLayout.NORTH);
	}
	
	/**
	 * This is called once from InitGraphs after all tabs are added. Its body is empty, so the call
	 * has no effect.
	 */
	void setRenderingHints()
	{
	}

	//----------------------------------------------------------
	/** Saves a copy of the top graph to a JPG bitmap file.
	 */
	void SaveJPEG(Component graph)
	{
		// The component's toString() is only the initial suggestion passed to the chooser. It is
		// replaced by the user's choice before anything is written.
		String filename = graph.toString();
		// Save the graph to a JPEG bitmap file
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		// The file is written only when process returns true. Otherwise the method returns without
		// rendering or saving.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			// The selected panel is a ChartView or a container holding one.
			savegraphJPEG.setChartViewComponent(findChartView(graph));
			// The view is attached first, then rendered, then saved. Saving before render would
			// write whatever the buffer held.
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
		
	}


	/** Prints the top graph.
	 */
	void PrintGraph(Component graph)
	{
		// printgraph is created on first use, either here or by Printer Setup. After that both
		// paths share the same ChartPrint instance for the life of the panel.
		if(printgraph == null)
		{
			printgraph = new ChartPrint();
		}	   	
		
		printgraph.setPrintChartView(findChartView(graph));
		printgraph.startPrint();
	}

	/** The chart of a tab: the component itself, or the first ChartView inside it (a scroll pane's
	 * or viewport's view, a panel's child).
	 */
	static ChartView findChartView(Component graph)
	{
		if (graph instanceof ChartView)
			return (ChartView)graph;
		if (graph instanceof Container)
			for (Component child : ((Container)graph).getComponents())
			{
				ChartView chartview = findChartView(child);
				if (chartview != null)
					return chartview;
			}
		return null;
	}

	// ----------------------------------------------------------
	// inner class Menu Listener
	// ----------------------------------------------------------
	class MenuListener implements ActionListener 
	{
		public void actionPerformed(ActionEvent event) 
		{
			// The event source is compared against the menu item fields below.
			Object object = event.getSource();
 
			// Find out which tabbed pane and which panel is on top
			JTabbedPane subtabbedpane = (JTabbedPane)jTopLevelTabbedPane.getSelectedComponent();
			// The cast of the top-level selection to JTabbedPane holds only because every tab
			// added in InitGraphs is a JTabbedPane. A plain panel added as a top-level tab would
			// make this listener throw ClassCastException on every menu click. Each sub-pane gets
			// at least one tab, so a sub-pane has a selection here.
			Component selectedcomponent = subtabbedpane.getSelectedComponent();

			// Menu items are matched by identity against the fields. An event from any other
			// source matches no branch and does nothing.
			if (object == printMenuItem)
			{
				// Print the selected panel
				PrintGraph(selectedcomponent);
			}
			else if (object == printerSetupMenuItem)
			{
				// Show the printer setup dialog
				if (printgraph == null)
				{
					// This is the same lazy creation as in PrintGraph. Whichever menu item is used
					// first creates the shared instance.
					printgraph = new ChartPrint();
				}
				// printDialog runs on the shared ChartPrint, the same instance PrintGraph prints
				// with.
				printgraph.printDialog();
			}
			else if (object == saveJPEGMenuItem) 
			{
				// Save the selected panel as a JPEG file
				SaveJPEG(selectedcomponent);
			}
			else if (object == exitMenuItem)
			{
				System.exit(0);
			}
			
		}
	}

	
}
