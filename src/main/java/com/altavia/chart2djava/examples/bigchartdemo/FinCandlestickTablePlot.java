/*
 * Shows fifty days of randomly generated open, high, low and close prices as a candlestick chart,
 * with a JTable of the same values placed under the plot inside the chart view. The outer viewport
 * owns the time transform, the axes and the axis labels. The inner chart view's constructor fills
 * those shared fields, builds the chart objects and embeds the table. When the user finishes
 * dragging the table's horizontal scrollbar, the scroll position becomes a data index and the
 * chart's ten-day time window moves to start there, so the plot follows the table. Printing and
 * JPEG export both act on the inner chart view.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.CandlestickPlot;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartCalendar;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartSymbol;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.NumericLabel;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.GregorianCalendar;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Demonstrate how an external JTable can be synchronized with a sequence of
 * candlestick bars drawn on a TimeGroupDataset.
 * @see TimeGroupDataset
 * @see CandlestickPlot
 */
public class FinCandlestickTablePlot extends JViewport {

	/**
	 * Chart view that generates the price data, draws it and listens to the table's scrollbar; the
	 * data arrays are fields so the table model and the scroll handler can read them after
	 * construction.
	 */
	class FinCandlestickTable extends ChartView implements AdjustmentListener{
		static final long serialVersionUID = -4851512501834500762L;
		ChartView gWG = this;
		JTable jTable1;
		int nNumPnts = 50;
		int nNumGroups = 4;
		int weekmode = 1;
		/**
		 * Sized from nNumPnts and nNumGroups, so those two fields must stay declared above these
		 * initializers. Rows of stockPriceData are open, high, low and close, in that order,
		 * matching the table's row headings.
		 */
		GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
		double[][] stockPriceData = new double[nNumGroups][nNumPnts];
		Font theFont;
		/**
		 * Set in setupJTable; adjustmentValueChanged reads it, so it must be set before any scroll
		 * event arrives.
		 */
		JScrollBar tablescrollbar = null;

		/**
		 * Wraps the table in a scroll pane at fixed pixel bounds inside this chart view and
		 * registers this view as the listener of the pane's horizontal scrollbar. It relies on
		 * dataModel, which as a field initializer is already built when the constructor calls this
		 * method.
		 */
		public void setupJTable(TimeGroupDataset dataset) {
			jTable1 = new JTable(dataModel);
			JScrollPane scrollpane = new JScrollPane(jTable1);

			TableColumn column = null;
			// Each column gets 64 pixels; with the column margin this gives the 65 pixels per
			// column that adjustmentValueChanged divides by.
			for (int i = 0; i < nNumPnts; i++) {
				column = jTable1.getColumnModel().getColumn(i);
				column.setPreferredWidth(64);
			}

			scrollpane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

			// Without this the table would squeeze all columns into the pane's width, there would
			// be nothing to scroll and the pixel-to-column mapping would not hold.
			jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			scrollpane.setBounds(new Rectangle(40, 360, 695, 110));

			// A null layout makes the fixed bounds given to the scroll pane take effect as they
			// are.
			setLayout(null);
			add(scrollpane);

			this.tablescrollbar = scrollpane.getHorizontalScrollBar();
			this.tablescrollbar.addAdjustmentListener(this);

		}

		/**
		 * Moves the visible time window to start at xValues[startindex] and end ten days later,
		 * then recalculates both axes and their labels so the ticks follow the new window. An
		 * index outside 0 to nNumPnts-1 leaves the scale unchanged and only repaints.
		 */
		public void updateScaleAndAxes(int startindex) {

			if (startindex >= 0 && startindex < nNumPnts) {
				pTransform1.setTimeScaleStart(xValues[startindex]);
				pTransform1.setTimeScaleStop(ChartCalendar.calendarDaysAdd(xValues[startindex], 10L, weekmode));
				xAxis1.calcAutoAxis();
				yAxis1.calcAutoAxis();
				xAxisLab1.calcAutoAxisLabels();
				yAxisLab1.calcAutoAxisLabels();
			}

			repaint();

		}

		// Implementation of Adjustment Listener

		public void adjustmentValueChanged(final AdjustmentEvent e) {
			// if the thumb marker is still moving just return
			int startindex = 0;

			if (tablescrollbar.getValueIsAdjusting())
				return;

			// The pixel offset becomes a column index by adding 20 before integer division by 65,
			// so a column counts as passed once 45 of its pixels are scrolled by; an offset of 630
			// gives (630 + 20) / 65 = 10, and 3230 gives 50, which updateScaleAndAxes rejects.
			startindex = tablescrollbar.getValue();

			// 65 is (JTable.getColumn(0).getPreferredWidth()+ColumnMargin)
			startindex = (startindex + 20) / 65;

			updateScaleAndAxes(startindex);
		}

		/**
		 * Column 0 holds the row headings and column c holds day c-1, so there is one more column
		 * than data points.
		 */
		TableModel dataModel = new AbstractTableModel() {
			static final long serialVersionUID = -4821512501834500762L;
			String[] rowheads = new String[] { "Open", "High",
					"Low", "Close"
			};

			public int getColumnCount() {
				return nNumPnts + 1;
			}

			public int getRowCount() {
				return nNumGroups;
			}

			public String getColumnName(int col) {
				String result;

				if (col == 0)
					result = "Date";
				else {
					// Header text for each day comes from a TimeLabel on xValues[col - 1] with
					// format code 21, the same code the tooltip's x template uses.
					TimeLabel timelabel = new TimeLabel(null, xValues[col - 1],
							21);
					result = timelabel.getTextString();
				}

				return result;
			}

			public Object getValueAt(int row, int col) {

				Object result = null;

				if (col == 0) {
					// A row beyond the four headings leaves the cell null.
					if (row < rowheads.length) {
						result = rowheads[row];
					}
				} else {
					// Values are turned into text here, so the table shows formatted strings
					// rather than doubles.
					result = ChartSupport.numToString(stockPriceData[row][col-1],
							1, 2, "");
				}
				return result;
			}

		};

		/**
		 * Builds the data, the coordinate transform and every chart object in the order they are
		 * added to the view. It stores the transform, axes and labels in the enclosing viewport's
		 * fields, where updateScaleAndAxes later finds them.
		 */
		public FinCandlestickTable() {

			double minval = 0;
			double maxval = 0;

			GregorianCalendar currentdate = new GregorianCalendar(2002, 9, 7);

			theFont = new java.awt.Font("SansSerif", Font.BOLD, 12);

			// The first date is stored as a clone, so xValues[0] is a separate object from
			// currentdate.
			xValues[0] = (GregorianCalendar) (currentdate.clone());
			currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);

			stockPriceData[3][0] = 25.0; // Close price
			stockPriceData[0][0] = 25.0; // Open price
			stockPriceData[1][0] = 26.0; // high price
			stockPriceData[2][0] = 24;

			for (int i = 1; i < nNumPnts; i++) {
				xValues[i] = (GregorianCalendar) (currentdate.clone());

				// The close follows a random walk whose step lies between -1.44 and +1.56, a mean
				// of +0.06. The open stays within 1 of that close, and high and low reach up to
				// 1.5 beyond the larger and smaller of the two, so high >= open, close >= low
				// every day. The += acts on zero-filled cells, so it works as plain assignment.
				stockPriceData[3][i] += stockPriceData[3][i - 1]
						+ 3.0 * (0.52 - Math.random());
				stockPriceData[0][i] += stockPriceData[3][i] + 2.0
						* (0.5 - Math.random());
				minval = Math.min(stockPriceData[3][i], stockPriceData[0][i]);
				maxval = Math.max(stockPriceData[3][i], stockPriceData[0][i]);
				stockPriceData[1][i] = maxval + 1.5 * Math.random();
				stockPriceData[2][i] = minval - 1.5 * Math.random();
				currentdate = ChartCalendar.calendarDaysAdd(currentdate, 1L, weekmode);
			}

			final TimeGroupDataset Dataset1 = new TimeGroupDataset(
					"Stock Data", xValues, stockPriceData);

			// Create a transform object and autoscale it
			pTransform1 = new TimeCoordinates();

			pTransform1.setWeekType(1);

			// The transform is autoscaled over the whole dataset first. Its time range is then
			// narrowed to the first ten days, the same window updateScaleAndAxes gives for start
			// index 0.
			pTransform1.autoScale(Dataset1, 1, 1);
			pTransform1.setTimeScaleStart(xValues[0]);
			pTransform1.setTimeScaleStop(ChartCalendar.calendarDaysAdd(xValues[0], 10L, weekmode));

			pTransform1.setGraphBorderDiagonal(0.13, 0.125, 0.925, 0.55);

			setupJTable(Dataset1);

			// Set up the background for the entire graph
			Background graphbackground1 = new Background(pTransform1,
					0, new Color(127, 127, 127),
					new Color(55, 55, 55), 1);
			gWG.addChartObject(graphbackground1);

			// Set up the background for the plot region
			Background plotbackground1 = new Background(pTransform1,
					1, Color.white);
			gWG.addChartObject(plotbackground1);

			// Draw the plot axes
			xAxis1 = new TimeAxis(pTransform1);
			xAxis1.setColor(Color.white);
			gWG.addChartObject(xAxis1);

			yAxis1 = new LinearAxis(pTransform1, 1);

			yAxis1.setColor(Color.white);
			gWG.addChartObject(yAxis1);

			// Print labels for each axes

			xAxisLab1 = new TimeAxisLabels(xAxis1);
			xAxisLab1.setColor(Color.white);
			gWG.addChartObject(xAxisLab1);

			yAxisLab1 = new NumericAxisLabels(yAxis1);
			yAxisLab1.setAxisLabelsFormat(8);
			yAxisLab1.setColor(Color.white);
			gWG.addChartObject(yAxisLab1);

			// Draw grid lines for each axes
			Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
			xgrid1.setColor(Color.black);
			gWG.addChartObject(xgrid1);

			Grid xgrid2 = new Grid(xAxis1, yAxis1, 0, 1);
			xgrid2.setColor(Color.gray);

			gWG.addChartObject(xgrid2);

			Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
			ygrid1.setColor(Color.black);
			gWG.addChartObject(ygrid1);

			// Draw the data points using candlesticks
			final ChartAttribute defaultattrib = new ChartAttribute(Color.black,
					1.0, 0, Color.white);
			defaultattrib.setFillFlag(true);
			// Two filled attributes, white and red, are passed to the candlestick plot together
			// with a bar width obtained from ChartCalendar.
			final ChartAttribute fillattrib = new ChartAttribute(Color.black, 1.0,
					0, Color.red);
			fillattrib.setFillFlag(true);
			CandlestickPlot thePlot1 = new CandlestickPlot(pTransform1,
					Dataset1, ChartCalendar.getCalendarWidthValue(GregorianCalendar.DAY_OF_YEAR, .35), defaultattrib,
					fillattrib);
			thePlot1.setFastClipMode(0);
			gWG.addChartObject(thePlot1);

			// Draw the main title
			Font theTitleFont = new java.awt.Font("SansSerif", Font.BOLD, 18);
			ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
					"The JTable class can be used to view the numeric values of a chart.");
			mainTitle.setTitleType(0);
			mainTitle.setTitlePosition(0);
			mainTitle.setColor(Color.white);
			gWG.addChartObject(mainTitle);

			// Draw a little explanatory text in the footer
			Font theFooterFont = new java.awt.Font("SansSerif", Font.BOLD, 12);
			ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
					"The scrolling action of a JTable derived table is easily intergrated with a plot.");
			footer.setTitleType(2);
			footer.setTitlePosition(0);
			footer.setTitleOffset(8.0);
			footer.setColor(Color.white);
			gWG.addChartObject(footer);

			// Set up show candlestick plot tool tip labels

			final DataToolTip datatooltip = new DataToolTip(gWG);
			final TimeLabel xValueTemplate = new TimeLabel(21);
			final NumericLabel yValueTemplate = new NumericLabel(8, 2);

			final ChartSymbol toolTipSymbol = new ChartSymbol(null,
					1, new ChartAttribute(Color.black));
			toolTipSymbol.setSymbolSize(5.0);
			datatooltip.setXValueTemplate(xValueTemplate);
			datatooltip.setYValueTemplate(yValueTemplate);
			datatooltip.setDataToolTipFormat(3);
			datatooltip.setToolTipSymbol(toolTipSymbol);

			datatooltip.addDataToolTipListener();
		}
	}

	/**
	 * Created during field initialization; its constructor writes pTransform1 and the axis fields
	 * below on this outer object.
	 */
	FinCandlestickTable fincandlesticktable = new FinCandlestickTable();
	/**
	 * These have no initializers, so the values the inner constructor stores while
	 * fincandlesticktable is being created are not reset when the later field initializers run.
	 */
	TimeCoordinates pTransform1;
	TimeAxis xAxis1;
	LinearAxis yAxis1;
	TimeAxisLabels xAxisLab1;
	NumericAxisLabels yAxisLab1;

	final static long serialVersionUID = -4851516501834500762L;

	/**
	 * Gives the chart view a fixed 800 by 550 size and makes it the viewport's view; the null
	 * layout keeps that size from being overridden.
	 */
	public FinCandlestickTablePlot() {

		setLayout(null);

		fincandlesticktable.setBounds(0, 0, 800, 550);

		setView(fincandlesticktable);

	}

	/**
	 * Forwards the hints to the inner chart view, which does the drawing.
	 */
	public void setRenderingHints(RenderingHints hints) {

		fincandlesticktable.setRenderingHints(hints);

	}

	/**
	 * Prints the inner chart view rather than this viewport.
	 */
	public void Print(ChartPrint printobj) {

		printobj.setPrintChartView(fincandlesticktable);
		printobj.startPrint();

	} // Print ()

	/**
	 * Offers FinCandlestickTablePlot.jpg in the file chooser, and only if process returns true
	 * renders the inner chart view and writes it as a JPEG to the chosen name.
	 */
	public void SaveJPEG() {

		String filename = "FinCandlestickTablePlot.jpg";

		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();

		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		if (imagefilechooser.process(filename)) {

			filename = imagefilechooser.getSelectedFilename();

			// Send the ChartView object that will be saved to the image window
			savegraphJPEG.setChartViewComponent(fincandlesticktable);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);

		}

	} // SaveJPEG ()

} // FinCandlestickTablePlot
