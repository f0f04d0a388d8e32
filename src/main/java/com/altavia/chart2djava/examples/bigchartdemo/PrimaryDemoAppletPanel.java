/*
 * Assembles the demo's two-level tab interface. Every chart is created as a field of this panel,
 * each category of charts goes into its own nested JTabbedPane, and those category panes become
 * the tabs of one top-level JTabbedPane that fills the panel. The constructor only calls
 * initGraphs, which fills every category pane through its Init method before any pane is added to
 * the top-level pane. Tab order everywhere is simply the order of the addTab calls.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PrimaryDemoAppletPanel extends JPanel
   {

   /**
    * Fixed id for JPanel's Java serialization; changing it makes earlier serialized forms of this
    * panel unreadable.
    */
   static final long serialVersionUID = -3143021430473975706L;
   JMenuBar jmenubar = new JMenuBar();
   BorderLayout borderLayout2 = new BorderLayout();
   /**
    * The opening screen also gets its own nested pane, so that every top-level tab holds a
    * JTabbedPane.
    */
   JTabbedPane jOpeningScreenTabbedPane = new JTabbedPane();
   JTabbedPane jLinePlotTabbedPane = new JTabbedPane();
   JTabbedPane jBarPlotTabbedPane = new JTabbedPane();
   JTabbedPane jScatterPlotTabbedPane = new JTabbedPane();
   JTabbedPane jContourPlotTabbedPane = new JTabbedPane();
   JTabbedPane jFinancialPlotTabbedPane = new JTabbedPane();
   JTabbedPane jPolarPlotTabbedPane = new JTabbedPane();
   JTabbedPane jPieChartTabbedPane = new JTabbedPane();
   JTabbedPane jAxesTabbedPane = new JTabbedPane();
   JTabbedPane jMouseTabbedPane = new JTabbedPane();
   JTabbedPane jInteractiveTabbedPane = new JTabbedPane();
   JTabbedPane jDynamicTabbedPane = new JTabbedPane();
   JTabbedPane jRTTabbedPane = new JTabbedPane();
   JTabbedPane jImageTabbedPane = new JTabbedPane();
   /**
    * Outer pane; its tabs are the category panes above, never charts directly.
    */
   JTabbedPane jTopLevelTabbedPane = new JTabbedPane();
   JTabbedPane jDatasetViewerTabbedPane = new JTabbedPane();
   /**
    * Every chart below is built during instance initialization, before the constructor body and
    * initGraphs run, so all charts have run their constructors whether or not their tab is ever
    * opened; an exception in any of them aborts creation of the whole panel.
    */
   OpeningScreen openingScreen = new OpeningScreen();
   FloatingStackedBars floatingStackedBars = new FloatingStackedBars();
   BoxAndWhiskerChart boxwhiskerchart = new BoxAndWhiskerChart();
   SimpleRingChart simpleringchart = new SimpleRingChart();
   AntennaChart antennachart = new AntennaChart();
   AntennaAxesChart antennaaxeschart = new AntennaAxesChart();
   ElapsedTimeChart elapsedtimeaxes = new ElapsedTimeChart();
   VerticalDateTimeAxis verticaldatetimeaxis = new VerticalDateTimeAxis();
   MoveCoordinatesUserControl movecoordinates = new MoveCoordinatesUserControl();
   MagniViewUserControl1 magniviewusercontrol = new MagniViewUserControl1();
   SimpleDatasetViewerChart simpledatasetviewerchart = new SimpleDatasetViewerChart();
   GroupDatasetViewerChart groupdatasetviewerchart = new GroupDatasetViewerChart();
   LinePlotSalesVolume salesVolume = new LinePlotSalesVolume();
   LabeledDatapoints labeledDatapoints = new LabeledDatapoints();
   LineFill filledLine = new LineFill();
   LinePlotSegments segmentedLine = new LinePlotSegments();
   MultipleAxes manyAxes = new MultipleAxes();
   MultiLine manyLines = new MultiLine();
   StackedLine stackedLines = new StackedLine();
   CalendarData calendarData = new CalendarData();
   LineGap lineGap = new LineGap();
   LineStep lineStep = new LineStep();
   SpeakerSPL speakerSPL = new SpeakerSPL();
   SimpleBarPlotChart simpleBarPlot = new SimpleBarPlotChart();
   Histogram histogram = new Histogram();
   FloatingBarChart2 floatingbar = new FloatingBarChart2();
   DoubleBarPlot doublebarplot = new DoubleBarPlot();
   GroupBarChart groupbarplot = new GroupBarChart();
   ScatterPlot scatterPlot = new ScatterPlot();
   ScatterPoints scatterPoints = new ScatterPoints();
   BubblePlotChart bubblePlot = new BubblePlotChart();
   CellPlotChart cellPlot = new CellPlotChart();
   ArrowPlotChart arrowPlot = new ArrowPlotChart();
   ContourFillPlot contourFillPlot = new ContourFillPlot();
   ContourLinePlotView contourLinePlot = new ContourLinePlotView();
   FinOHLCPlotView finOHLCPlot = new FinOHLCPlotView();
   FinCandlestickPlot finCandlestickPlot = new FinCandlestickPlot();
   FinLogPlot finLogPlot = new FinLogPlot();
   FinOptions finOptions = new FinOptions();
   PolarLine polarLine = new PolarLine();
   PolarFill polarFill = new PolarFill();
   LabeledPieChart labeledPieChart = new LabeledPieChart();
   PieAndBarChart pieAndBarChart = new PieAndBarChart();
   PieAndLineChart pieAndLineChart = new PieAndLineChart();
   LinearAxes linearAxes = new LinearAxes();
   LogAxes logAxes = new LogAxes();
   DateAxes1 dateAxes1 = new DateAxes1();
   DateAxes2 dateAxes2 = new DateAxes2();
   TimeAxes timeAxes = new TimeAxes();
   TimeAxesCustomHours timeAxesCustomHours = new TimeAxesCustomHours();
   PolarAxesChart polarAxes = new PolarAxesChart();
   AxisLabelsChart axisLabels = new AxisLabelsChart();
   SimpleZoom simpleZoom = new SimpleZoom();
   SuperZoom superZoom = new SuperZoom();
   CalendarZoom calendarZoom = new CalendarZoom();
   MoveDatapoint moveDatapoint = new MoveDatapoint();
   DataCursorChart2 dataCursor = new DataCursorChart2();
   LinePlotScrollBar linePlotScrollbar = new LinePlotScrollBar();
   FinCandlestickTablePlot finCandlestickTablePlot = new FinCandlestickTablePlot();
   ScrollPanePolarLine scrollPanePolarLine = new ScrollPanePolarLine();
   MixedPlotDynamic mixedplotdynamic = new MixedPlotDynamic();
   DynamicPieChart dynamicpiechart = new DynamicPieChart();
   SpectrumAnalyzer spectrumanalyzer = new SpectrumAnalyzer();
   DataLoggerView dataloggerview = new DataLoggerView();
   SaveImageChart saveimagechart = new SaveImageChart();
   ImageBarChart imagebarchart = new ImageBarChart();
   BankAmerica bankamerica = new BankAmerica();
   BetaPictoris betapictoris = new BetaPictoris();
   BostonClimate bostonclimate = new BostonClimate();
   BrighteningSkies brighteningskies = new BrighteningSkies();
   BushGuardRecords bushguardrecords = new BushGuardRecords();
   DownsideUpside downsideupside = new DownsideUpside();
   JapanWorkforce japanworkforce = new JapanWorkforce();
   LandOfTheFry landofthefry = new LandOfTheFry();
   RealGDPGrowth realgdpgrowth = new RealGDPGrowth();
   TechnicalAnalysis technicalanalysis = new TechnicalAnalysis();
   EuroDollar euordollar = new EuroDollar();
   MedicareDrugCosts medicaredrugcosts = new MedicareDrugCosts();
   NasaSpending nasaspending = new NasaSpending();
   Dimension preferredSize = new Dimension(600, 400);

   // Construct the panel
   public PrimaryDemoAppletPanel()
      {
      // The panel is fully assembled when the constructor returns, and no separate start call is
      // needed.
      initGraphs();
      }
   void InitOpeningScreenPane()
      {
      jOpeningScreenTabbedPane.addTab("Acme Charting", openingScreen);
      }
   /**
    * addTab appends, so a tab's index follows the call order: Filled is index 0 and BetaPictoris
    * is index 10 in this pane.
    */
   void InitLinePlotPane()
      {
      jLinePlotTabbedPane.addTab("Filled", filledLine);
      jLinePlotTabbedPane.addTab("Labeled", labeledDatapoints);
      jLinePlotTabbedPane.addTab("SegmentedLine", segmentedLine);
      jLinePlotTabbedPane.addTab("Multi-Axis", manyAxes);
      jLinePlotTabbedPane.addTab("Multi-line", manyLines);
      jLinePlotTabbedPane.addTab("Stacked", stackedLines);
      jLinePlotTabbedPane.addTab("Calendar", calendarData);
      jLinePlotTabbedPane.addTab("Line Gap", lineGap);
      jLinePlotTabbedPane.addTab("Line Step", lineStep);
      jLinePlotTabbedPane.addTab("Logarithmic", speakerSPL);
      jLinePlotTabbedPane.addTab("BetaPictoris", betapictoris);
      }
   /**
    * Titles are not keys: Logarithmic appears in the line, financial and axes panes without
    * conflict, because each JTabbedPane keeps its own tab list.
    */
   void InitBarPlotPane()
      {
      jBarPlotTabbedPane.addTab("Gradient", simpleBarPlot);
      jBarPlotTabbedPane.addTab("Histogram", histogram);
      jBarPlotTabbedPane.addTab("Floating 1", floatingbar);
      jBarPlotTabbedPane.addTab("Horizontal1", doublebarplot);
      jBarPlotTabbedPane.addTab("Group", groupbarplot);
      jBarPlotTabbedPane.addTab("Floating 2", bostonclimate);
      jBarPlotTabbedPane.addTab("Horizontal 2", japanworkforce);
      jBarPlotTabbedPane.addTab("Floating Stacked", floatingStackedBars);
      jBarPlotTabbedPane.addTab("Downside Upside", downsideupside);
      jBarPlotTabbedPane.addTab("Stacked Bar", medicaredrugcosts);
      jBarPlotTabbedPane.addTab("Nasa Spending", nasaspending);
      }
   /**
    * Each chart instance is added to exactly one pane in this class; a Swing component has only
    * one parent, so adding the same instance to a second pane would remove it from the first.
    */
   void InitScatterPlotPane()
      {
      jScatterPlotTabbedPane.addTab("Scatter Plot", scatterPlot);
      jScatterPlotTabbedPane.addTab("Symbols", scatterPoints);
      jScatterPlotTabbedPane.addTab("Bubble Plot", bubblePlot);
      jScatterPlotTabbedPane.addTab("Cell Plot", cellPlot);
      jScatterPlotTabbedPane.addTab("Box & Whisker", boxwhiskerchart);
      jScatterPlotTabbedPane.addTab("GDP Growth", realgdpgrowth);
      }
   void InitContourPlotPane()
      {
      jContourPlotTabbedPane.addTab("Filled Contour", contourFillPlot);
      jContourPlotTabbedPane.addTab("Line Contour", contourLinePlot);
      }
   /**
    * This pane is filled sixth, but initGraphs attaches it after Polar and Pie, so it becomes
    * top-level tab index 7.
    */
   void InitFinancialPlotPane()
      {
      jFinancialPlotTabbedPane.addTab("Open-High-Low-Close", finOHLCPlot);
      jFinancialPlotTabbedPane.addTab("Candlestick", finCandlestickPlot);
      jFinancialPlotTabbedPane.addTab("Logarithmic", finLogPlot);
      jFinancialPlotTabbedPane.addTab("Options", finOptions);
      jFinancialPlotTabbedPane.addTab("Euro Dollar", euordollar);
      jFinancialPlotTabbedPane.addTab("Technical Analysis", technicalanalysis);
      }
   /**
    * The first tab shows the PolarLine instance from the polarLine field, whose constructor has
    * already built its plots.
    */
   void InitPolarPlotPane()
      {
      jPolarPlotTabbedPane.addTab("Line and Scatter", polarLine);
      jPolarPlotTabbedPane.addTab("Fill", polarFill);
      jPolarPlotTabbedPane.addTab("Antenna", antennachart);
      }
   /**
    * The pie pane lands at top-level index 6, just before Financial.
    */
   void InitPieChartPane()
      {
      jPieChartTabbedPane.addTab("Simple Pie Chart", labeledPieChart);
      jPieChartTabbedPane.addTab("Pie and Stacked Bar", pieAndBarChart);
      jPieChartTabbedPane.addTab("Pie and Line Bar", pieAndLineChart);
      jPieChartTabbedPane.addTab("Ring Chart", simpleringchart);
      }
   /**
    * The Antenna and Polar entries here are separate instances (antennaaxeschart, polarAxes) from
    * the charts in the polar pane, because one component cannot sit in two panes.
    */
   void InitAxesPane()
      {
      jAxesTabbedPane.addTab("Linear", linearAxes);
      jAxesTabbedPane.addTab("Logarithmic", logAxes);
      jAxesTabbedPane.addTab("Date #1", dateAxes1);
      jAxesTabbedPane.addTab("Date #2", dateAxes2);
      jAxesTabbedPane.addTab("Time #1", timeAxes);
      jAxesTabbedPane.addTab("Time #2", timeAxesCustomHours);
      jAxesTabbedPane.addTab("Polar", polarAxes);
      jAxesTabbedPane.addTab("Axis Labels", axisLabels);
      jAxesTabbedPane.addTab("Antenna", antennaaxeschart);
      jAxesTabbedPane.addTab("Elapsed Time", elapsedtimeaxes);
      jAxesTabbedPane.addTab("Vertical Date/Time", verticaldatetimeaxis);
      }
   void InitMousePane()
      {
      jMouseTabbedPane.addTab("Simple Zoom", simpleZoom);
      jMouseTabbedPane.addTab("Super Zoom", superZoom);
      jMouseTabbedPane.addTab("Calendar Zoom", calendarZoom);
      jMouseTabbedPane.addTab("Move Datapoints", moveDatapoint);
      jMouseTabbedPane.addTab("Data Cursor", dataCursor);
      jMouseTabbedPane.addTab("Move Coordinates", movecoordinates);
      jMouseTabbedPane.addTab("Magniview", magniviewusercontrol);
      }
   /**
    * This pane is shown under the top-level title Swing.
    */
   void InitInteractivePane()
      {
      jInteractiveTabbedPane.addTab("JScrollBar", linePlotScrollbar);
      jInteractiveTabbedPane.addTab("JTable", finCandlestickTablePlot);
      jInteractiveTabbedPane.addTab("JScrollPane", scrollPanePolarLine);
      }
   void InitDynamicPane()
      {
      jDynamicTabbedPane.addTab("Mixed Plot", mixedplotdynamic);
      jDynamicTabbedPane.addTab("Chart Animation", dynamicpiechart);
      jDynamicTabbedPane.addTab("Instrument Simulation", spectrumanalyzer);
      jDynamicTabbedPane.addTab("Data Logging", dataloggerview);
      }
   void InitImagePane()
      {
      jImageTabbedPane.addTab("Save Chart Image", saveimagechart);
      jImageTabbedPane.addTab("Image Objects", imagebarchart);
      jImageTabbedPane.addTab("Brightening Skies", brighteningskies);
      }
   void InitDatasetViewerPane()
      {
      jDatasetViewerTabbedPane.addTab("Simple Dataset Viewer", simpledatasetviewerchart);
      jDatasetViewerTabbedPane.addTab("Group Dataset Viewer", groupdatasetviewerchart);
      }
   /**
    * Order matters in this method: setLayout runs first, so the CENTER constraint used at the end
    * applies to a BorderLayout, and every category pane is filled before any is attached to the
    * top-level pane.
    */
   private void initGraphs()
      {
      setLayout(borderLayout2);
      InitOpeningScreenPane();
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
      InitDynamicPane();
      InitImagePane();
      InitDatasetViewerPane();

      // This sequence, not the Init call order above, sets the top-level tab order, from the
      // opening screen at index 0 to the dataset viewer at index 13.
      jTopLevelTabbedPane.addTab("Acme Charting", jOpeningScreenTabbedPane);
      jTopLevelTabbedPane.addTab("Line", jLinePlotTabbedPane);
      jTopLevelTabbedPane.addTab("Bar", jBarPlotTabbedPane);
      jTopLevelTabbedPane.addTab("Scatter", jScatterPlotTabbedPane);
      jTopLevelTabbedPane.addTab("Contour", jContourPlotTabbedPane);
      jTopLevelTabbedPane.addTab("Polar", jPolarPlotTabbedPane);
      jTopLevelTabbedPane.addTab("Pie", jPieChartTabbedPane);
      jTopLevelTabbedPane.addTab("Financial", jFinancialPlotTabbedPane);
      jTopLevelTabbedPane.addTab("Axes", jAxesTabbedPane);
      jTopLevelTabbedPane.addTab("Mouse", jMouseTabbedPane);
      jTopLevelTabbedPane.addTab("Swing", jInteractiveTabbedPane);
      jTopLevelTabbedPane.addTab("Dynamic", jDynamicTabbedPane);
      jTopLevelTabbedPane.addTab("Image", jImageTabbedPane);
      jTopLevelTabbedPane.addTab("Dataset Viewer", jDatasetViewerTabbedPane);
      // Called once, after all tabs exist and before the top-level pane is added to the panel.
      setRenderingHints();
      // BorderLayout.CENTER gives the top-level pane all the space the panel gets; under JPanel's
      // default FlowLayout this constraint would be ignored, which is why setLayout must run
      // before this line.
      this.add(jTopLevelTabbedPane, BorderLayout.CENTER);
      }
   void setRenderingHints()
      {
      }
  }
