/*
 * Builds a stock chart with three stacked or overlaid panes on one time scale: random
 * open-high-low-close prices, daily volume bars, and a NASDAQ line, plus a legend, footnote, data
 * tooltip and an editable table of the price data. initializeChart fills the shared arrays once
 * and wraps them in datasets. Each dataset gets its own TimeCoordinates, and each transform is
 * autoscaled and then cut to a one-month window from datastartdate. updateScaleAndAxes later moves
 * all three windows together and recomputes the dependent axes and labels, so the panes stay
 * aligned.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartColors;
import com.altavia.chart2djava.ChartRectangle2D;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.DatasetViewer;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.OHLCPlot;
import com.altavia.chart2djava.SimpleBarPlot;
import com.altavia.chart2djava.SimpleLinePlot;
import com.altavia.chart2djava.StandardLegend;
import com.altavia.chart2djava.StringArray;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;
import com.altavia.chart2djava.TimeSimpleDataset;

import java.awt.Color;
import java.awt.Font;
import java.util.GregorianCalendar;

/** Classic stockdata demo for time data
 */

public class GroupDatasetViewerChart extends ChartView
{
    static final long serialVersionUID = 8416077555305595549L;
    GregorianCalendar[] xValues;
    /**
     * Indexed [group][point]: row 0 is open, 1 high, 2 low and 3 close, the same order as the
     * table's row heads after "Day".
     */
    double[][] stockPriceData;
    double[] stockVolumeData;
    double[] NASDAQData;
    /**
     * Date cursor used only while generating data; after the loop it sits one step past the last
     * sample.
     */
    GregorianCalendar currentdate;
    /**
     * Date of the first sample, the fixed origin for setInitialDates and updateScaleAndAxes;
     * callers clone it and never mutate it.
     */
    GregorianCalendar datastartdate;
    ChartView chartVu;
    OHLCPlot thePlot1;
    SimpleBarPlot thePlot2;
    SimpleLinePlot thePlot3;
    /**
     * One transform per pane, so each has its own y scale while the code keeps their time windows
     * equal.
     */
    TimeCoordinates pTransform1, pTransform2, pTransform3;
    public GroupDatasetViewerChart()
    {
        // All chart objects are built here, so updateScaleAndAxes can run only after construction,
        // because before that the transforms and axes are null.
        initializeChart();
    }

    /**
     * Moves the visible window of all three panes together so price, volume and NASDAQ stay
     * aligned in time. The start moves in weeks, so startindex counts weeks from
     * datastartdate. The stop is one month later, so the window is always one calendar month. For
     * example, startindex 2 shows the month starting two weeks after the first sample.
     */
    public void updateScaleAndAxes(int startindex)
    {
        // Cloned because add mutates the calendar in place; without the clone every call would
        // shift datastartdate and the offsets would pile up.
        GregorianCalendar startdate=(GregorianCalendar) datastartdate.clone();
        GregorianCalendar stopdate = new GregorianCalendar();
        startdate.add(GregorianCalendar.WEEK_OF_YEAR, startindex);
        stopdate = (GregorianCalendar) startdate.clone();
        stopdate.add(GregorianCalendar.MONTH, 1);
        pTransform1.setTimeScaleStart(startdate);
        pTransform1.setTimeScaleStop(stopdate);
        pTransform2.setTimeScaleStart(startdate);
        pTransform2.setTimeScaleStop(stopdate);
        pTransform3.setTimeScaleStart(startdate);
        pTransform3.setTimeScaleStop(stopdate);
        // The axes and labels are recomputed after the scale change so the ticks and labels fit
        // the new window rather than the old one.
        xAxis1.calcAutoAxis();
        yAxis1.calcAutoAxis();
        xAxisLab1.calcAutoAxisLabels();
        yAxisLab1.calcAutoAxisLabels();
        xAxis2.calcAutoAxis();
        // The intercept and tick direction are set again after calcAutoAxis, to the same values as
        // in initializeChart, which keep the volume pane's time axis at the y-scale stop.
        xAxis2.setAxisIntercept(pTransform2.getStopY());
        xAxis2.setAxisTickDir(2);
        yAxis2.calcAutoAxis();
        yAxisLab2.calcAutoAxisLabels();
        yAxis3.calcAutoAxis();
        yAxisLab3.calcAutoAxisLabels();
        // Same pattern for the NASDAQ axis: it is placed at the x-scale stop, on the far side from
        // the price axis that shares this rectangle.
        yAxis3.setAxisIntercept(pTransform3.getStopX());
        yAxis3.setAxisTickDir(2);
        updateDraw();
    }
    /**
     * Narrows only the time limits of an already autoscaled transform to one month from
     * datastartdate; the clone leaves datastartdate untouched.
     */
    void setInitialDates(TimeCoordinates transform)
    {
        GregorianCalendar date=(GregorianCalendar) datastartdate.clone();

        transform.setTimeScaleStart(date);
        date.add(GregorianCalendar.MONTH, 1);
        transform.setTimeScaleStop(date);
    }
    TimeAxis xAxis1, xAxis2;
    LinearAxis yAxis1, yAxis2, yAxis3;
    TimeAxisLabels xAxisLab1;
    NumericAxisLabels yAxisLab1, yAxisLab2, yAxisLab3;
    public void initializeChart()
    {
        // Ninety samples, and four price rows (open, high, low, close) per sample.
        int nNumPnts = 90;
        int nNumGroups=4;
        int weekmode = 1;
        double minval = 0, maxval = 0;

        currentdate = new GregorianCalendar();
        datastartdate=new GregorianCalendar();
        stockPriceData = new double[nNumGroups][nNumPnts];
        xValues = new GregorianCalendar[nNumPnts];
        stockVolumeData = new double[nNumPnts];
        NASDAQData = new double[nNumPnts];
        chartVu=this;

        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        // increment 1 days to get start date
        datastartdate=(GregorianCalendar) currentdate.clone();
        xValues[0] = (GregorianCalendar)currentdate.clone();
        // Advances once more so the loop's first sample, i = 1, gets the date after xValues[0].
        currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        // Seed values for the first sample: close and open 25, high 26, low 24, so high and low
        // bracket both open and close.
        stockPriceData[3][0] = 25;
        stockPriceData[0][0] = 25.0;
        stockPriceData[1][0] = 26.0;
        stockPriceData[2][0] = 24.0;
        stockVolumeData[0] = 1.4e6;
        NASDAQData[0] = 1800;

        for (int i = 1; i < nNumPnts; i++)
        {
            xValues[i] = (GregorianCalendar)currentdate.clone();
            // Random walk on the close. Each step is 3 * (0.52 - r), so r = 0.5 gives +0.06, and
            // the 0.52 offset tilts the walk slightly upward.
            stockPriceData[3][i] = stockPriceData[3][i - 1] + 3.0 * (0.52 - ChartSupport.getRandomDouble());
            // The open is the close plus 2 * (0.5 - r), centered on the close.
            stockPriceData[0][i] = stockPriceData[3][i] + 2.0 * (0.5 - ChartSupport.getRandomDouble());
            // High is built above the larger and low below the smaller of open and close. Example:
            // close 25.3 and open 24.8 give maxval 25.3, so high is 25.3 plus up to 1.5 times the
            // random draw.
            minval = Math.min(stockPriceData[3][i], stockPriceData[0][i]);
            maxval = Math.max(stockPriceData[3][i], stockPriceData[0][i]);
            stockPriceData[1][i] = maxval + 1.5 * ChartSupport.getRandomDouble();
            stockPriceData[2][i] = minval - 1.5 * ChartSupport.getRandomDouble();
            // The volume is independent for each sample, scaled by 3.0e06.
            stockVolumeData[i] = 3.0e06 * ChartSupport.getRandomDouble();
            // NASDAQ follows its own walk from 1800 with steps of 20 * (0.52 - r), unrelated to
            // the stock prices.
            NASDAQData[i] = NASDAQData[i - 1] + 20.0 * (0.52 - ChartSupport.getRandomDouble());
            currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1, weekmode);
        }

        // Construct Datasets to hold the arrays
        TimeGroupDataset Dataset1 = new TimeGroupDataset("Stock Data",xValues, stockPriceData);
        Dataset1.setXString("Day");

        pTransform1 = new TimeCoordinates();
        pTransform1.setWeekType(weekmode);
        // The y range comes from all 90 points; setInitialDates below replaces only the time
        // limits, so sliding the window leaves this scale as it is.
        pTransform1.autoScale(Dataset1, 1, 1);
        // Pane 3 reuses this exact rectangle, so the NASDAQ line is drawn over the price plot
        // instead of in a separate pane.
        pTransform1.setGraphBorderDiagonal(0.12, 0.10, 0.9, 0.35);
        setInitialDates(pTransform1);
        // constract the background objects
        Background graphbackground1 = new Background(pTransform1,
                0, Color.white, ChartColors.LIGHTGRAY, 1);
        chartVu.addChartObject(graphbackground1);

        Background plotbackground1 = new Background(pTransform1,
                1, Color.white);
        chartVu.addChartObject(plotbackground1);

        xAxis1 = new TimeAxis(pTransform1);
        xAxis1.setColor(Color.black);
        xAxis1.setChartObjEnable(2);
        chartVu.addChartObject(xAxis1);
        // generate the yAxis 1 object
        yAxis1 = new LinearAxis(pTransform1, 1);
        yAxis1.setColor(Color.red);
        chartVu.addChartObject(yAxis1);
        // generate the xAxisLab object
        xAxisLab1 = new TimeAxisLabels(xAxis1);
        xAxisLab1.setColor(Color.black);
        chartVu.addChartObject(xAxisLab1);
        // generate the yAxisLab1 object
        yAxisLab1 = new NumericAxisLabels(yAxis1);
        yAxisLab1.setAxisLabelsFormat(8);
        yAxisLab1.setColor(Color.red);
        chartVu.addChartObject(yAxisLab1);

        // generate the xgrid
        Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
        xgrid1.setColor(Color.black);
        chartVu.addChartObject(xgrid1);
        // generate the ygrid
        Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
        ygrid1.setColor(Color.black);
        chartVu.addChartObject(ygrid1);

        ChartAttribute attrib1 =new ChartAttribute(Color.red, 1.0,0,Color.red);
        attrib1.setFillFlag(true);
        // Each OHLC bar is half a day wide in time units.
        thePlot1 = new OHLCPlot(pTransform1, Dataset1, ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR,0.5),attrib1);

        thePlot1.setFastClipMode(0);

        chartVu.addChartObject(thePlot1);

        // Construct  title object
        Font theTitleFont = new Font("SansSerif", Font.BOLD, 14);
        ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont, "Daily Stock Price");
        mainTitle.setTitleType(0);
        mainTitle.setTitlePosition(0);
        mainTitle.setColor(Color.black);
        chartVu.addChartObject(mainTitle);

        TimeSimpleDataset Dataset2=new TimeSimpleDataset("TimeData",xValues,stockVolumeData);

        pTransform2 = new TimeCoordinates();
        pTransform2.setWeekType(weekmode);
        pTransform2.autoScale(Dataset2, 1, 1);
        setInitialDates(pTransform2);
        pTransform2.setGraphBorderDiagonal(0.12,0.45, 0.9, 0.65);

        Background plotbackground2 = new Background(pTransform2,
                1, Color.white);
        chartVu.addChartObject(plotbackground2);
        xAxis2 = new TimeAxis(pTransform2);
        xAxis2.setColor(Color.black);
        // Puts the volume pane's time axis at the y-scale stop; updateScaleAndAxes restores the
        // same setting.
        xAxis2.setAxisIntercept(pTransform2.getStopY());
        xAxis2.setAxisTickDir(2);
        chartVu.addChartObject(xAxis2);

        // generate the yAxis 2 object
        yAxis2 = new LinearAxis(pTransform2, 1);
        yAxis2.setColor(Color.blue);
        chartVu.addChartObject(yAxis2);

        // generate the yAxisLab2 object
        yAxisLab2 = new NumericAxisLabels(yAxis2);
        yAxisLab2.setAxisLabelsFormat(3);
        yAxisLab2.setColor(Color.blue);
        chartVu.addChartObject(yAxisLab2);
        // generate the xgrid

        Grid xgrid2 = new Grid(xAxis2, yAxis2, 0, 0);
        xgrid2.setColor(Color.black);
        chartVu.addChartObject(xgrid2);
        // generate the ygrid
        Grid ygrid2 = new Grid(xAxis2, yAxis2, 1, 0);
        ygrid2.setColor(Color.black);
        chartVu.addChartObject(ygrid2);
        ChartAttribute attrib2 =new ChartAttribute(Color.blue, 1.0,0, Color.blue);
        attrib2.setFillFlag(true);
        // Volume bars are three quarters of a day wide and drawn from a base of 0.0.
        thePlot2 = new SimpleBarPlot(pTransform2, Dataset2,ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR,0.75), 0.0, attrib2,1);
        thePlot2.setFastClipMode(0);
        chartVu.addChartObject(thePlot2);

        TimeSimpleDataset Dataset3=new TimeSimpleDataset("NASDAQ Data",xValues,NASDAQData);
        pTransform3 = new TimeCoordinates();
        pTransform3.setWeekType(weekmode);
        pTransform3.autoScale(Dataset3, 1, 1);
        setInitialDates(pTransform3);
        // Same rectangle as the price pane, giving an overlay with an independent y scale for the
        // NASDAQ values.
        pTransform3.setGraphBorderDiagonal(0.12,0.10, 0.9, 0.35);

        // Pane 3 has no time axis of its own; it relies on pane 1's, which stays valid only while
        // both transforms keep the same window.
        yAxis3 = new LinearAxis(pTransform3, 1);
        yAxis3.setColor(new Color(0, 178, 0));
        yAxis3.setAxisIntercept(pTransform3.getStopX());
        yAxis3.setAxisTickDir(2);
        chartVu.addChartObject(yAxis3);

        yAxisLab3 = new NumericAxisLabels(yAxis3);
        yAxisLab3.setColor(new Color(0, 178, 0));
        chartVu.addChartObject(yAxisLab3);
        ChartAttribute attrib3 =new ChartAttribute(new Color(0, 178, 0), 2.0,0);
        thePlot3 = new SimpleLinePlot(pTransform3, Dataset3, attrib3);
        thePlot3.setFastClipMode(0);
        chartVu.addChartObject(thePlot3);

        Font legendFont = new Font("SansSerif", Font.BOLD, 12);
        // Add chart StandardLegend
        ChartAttribute legendAttributes=new ChartAttribute(Color.gray,1.0,0);
        legendAttributes.setLineFlag(false);
        legendAttributes.setFillFlag(false);
        StandardLegend legend = new StandardLegend(0.10, 0.06, 0.8, 0.15, legendAttributes, 0);
        // The legend takes its entries from the plot objects, so the three plots must be built
        // before this point.
        legend.addLegendItem("Price", 8, thePlot1, legendFont);
        legend.addLegendItem("Volume", 9, thePlot2, legendFont);
        legend.addLegendItem("NASDAQ", 8, thePlot3, legendFont);
        chartVu.addChartObject(legend);

        // add footnote
        Font theFooterFont = new Font("SansSerif", Font.BOLD, 10);
        // Anchored to the price pane's transform, like the main title.
        ChartTitle footer = new ChartTitle(pTransform1, theFooterFont, "The classic stock price chart combines a open-high-low-close plot, line plot and bar plot.");
        footer.addNewLineTextString("Press and hold left mouse button over a stock value to get details for that date");
        footer.setTitleType(2);
        footer.setTitlePosition(0);
        footer.setTitleOffset(8.0);
        footer.setColor(Color.black);
        chartVu.addChartObject(footer);

        // create datatool tip
         DataToolTip stocktooltip = new DataToolTip(this);

        // The tooltip formats the x value as a time label and the y value as a numeric label when
        // the mouse button is held over a point.
        TimeLabel xValueTemplate = new TimeLabel(21);
        NumericLabel yValueTemplate = new NumericLabel(8, 0);
        stocktooltip.setXValueTemplate(xValueTemplate);
        stocktooltip.setYValueTemplate(yValueTemplate);
        stocktooltip.setDataToolTipFormat(6);
        stocktooltip.setEnable(true);
         stocktooltip.addDataToolTipListener();

        // Places the table in the band below the volume pane, which ends at 0.65.
        ChartRectangle2D posrect=new ChartRectangle2D(0.03, 0.67, 0.9, 0.24);
        DatasetViewer.setDefaultFont(new Font("SansSerif", Font.PLAIN, 10));
        // Construct the editor to display the dataset
        DatasetViewer datasetViewer1 = new DatasetViewer(chartVu, pTransform1, posrect,Dataset1, 5, 12,0);
        // Assign column header names
        String[] rowheads = {  "Day", "Open", "High", "Low", "Close" };
        datasetViewer1.setRowHeads(new StringArray(rowheads));
        // Editing is enabled and the table is synced with the chart and its range, so the table is
        // not just a read-only listing of Dataset1.
        datasetViewer1.enableEdit(true);
        datasetViewer1.setSyncTableRange(true);
        datasetViewer1.getDatasetTable().setTableBackgroundMode(4);
        datasetViewer1.setSyncChart(true);
        datasetViewer1.setResizeMode(1);
        datasetViewer1.setArrayFormat(0, 21);
        // Adds the volume and NASDAQ transforms next to pTransform1, so the viewer holds all three
        // panes' scales and not only the price pane's.
        datasetViewer1.getTransformList().add(pTransform2);
        datasetViewer1.getTransformList().add(pTransform3);

    }
}
