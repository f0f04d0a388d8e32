/*
 * A scrollable viewport holding a live data-logging chart: four simulated temperature series gain
 * one point per second and are mirrored in a JTable below the plot. DataLogger seeds 100 points
 * one second apart and builds the plot, axes, grids and titles on a single TimeCoordinates. A
 * Swing Timer, started on the first paint, appends a point, rescales the chart, adds a table
 * column and scrolls the table to its end. Two checkboxes switch between a fixed and a sliding
 * chart start and turn logging on or off. While logging is off, zooming is enabled and moving the
 * table's scroll bar shows a 10-second chart window starting at the leftmost visible column.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.AxisTitle;
import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartDimension;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartSupport;
import com.altavia.chart2djava.ChartText;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.ChartZoom;
import com.altavia.chart2djava.Grid;
import com.altavia.chart2djava.LinearAxis;
import com.altavia.chart2djava.MultiLinePlot;
import com.altavia.chart2djava.NumericAxisLabels;
import com.altavia.chart2djava.TimeAxis;
import com.altavia.chart2djava.TimeAxisLabels;
import com.altavia.chart2djava.TimeCoordinates;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.Timer;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class DataLoggerView extends JViewport {

	static final long serialVersionUID = -3666604183762461815L;

	DataLogger datalogger = new DataLogger();

	public DataLoggerView() {
		setLayout(null);
		// The chart gets a fixed 800 by 600 pixel size, and the viewport scrolls it. The
		// checkboxes and table inside it are placed by absolute coordinates in that same space.
		datalogger.setBounds(0, 0, 800, 600);
		setView(datalogger);
	}

	// Print the data logger view
	public void Print(ChartPrint printobj) {
		// The inner chart is passed rather than this viewport, so the printout is laid out from
		// the chart's own 800 by 600 component.
		printobj.setPrintChartView(datalogger);
		printobj.startPrint();
	}

	// Save the data logger view as a JPEG image
	public void SaveJPEG() {
		String filename = "DataLoggerView.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);

		// The chart is rendered and written only when process returns true, under the name the
		// chooser then reports; otherwise nothing is saved.
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(datalogger);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}

	class DataLogger extends ChartView implements ActionListener,  AdjustmentListener
	{
		static final long serialVersionUID = -3666604181762461815L;
		/**
		 * gWG is an alias for this, so every chart object below is added to this view.
		 */
		ChartView gWG = this;
		JTable jTable1;
		JCheckBox startTimeCheckBox = new JCheckBox("Fixed Start Time", true);
		JCheckBox timerOnCheckBox = new JCheckBox("Data Logging ON", true);

		MultiLinePlot thePlot1;

		TimeAxis xAxis1;
		LinearAxis yAxis1;
		TimeAxisLabels xAxisLab1;
		NumericAxisLabels yAxisLab1;

		TimeCoordinates pTransform1;

		/**
		 * nNumPnts starts at 100 and is reset from the dataset after every appended point.
		 * setupJTable uses it to know how many columns exist when it runs.
		 */
		int nNumPnts = 100;
		int nNumGroups = 4;
		int weekmode = 0;

		/**
		 * Sized for the 100 seed points only; addNewPoints replaces this array with the dataset's
		 * own time array after each append.
		 */
		GregorianCalendar[] xValues = new GregorianCalendar[nNumPnts];
		double[][] temperatureData = new double[nNumGroups][nNumPnts];

		Font theFont;

		JScrollBar tablescrollbar = null;
		TimeGroupDataset Dataset1;
		/**
		 * After construction, currentdate always holds the timestamp the next logged point will
		 * get.
		 */
		GregorianCalendar currentdate = new GregorianCalendar();
		boolean firstpass = true;
		boolean fixedStartTimeFlag = true;
		boolean timerOnFlag = true;

		class ZoomWithStack extends ChartZoom {
			ZoomWithStack(ChartView component, TimeCoordinates transform, boolean brescale) {
				super(component, transform, brescale);
			}

			public void mouseClicked(MouseEvent event) {
				int mods = event.getModifiers();

				// A right click undoes the last zoom by popping the zoom stack. Left-button drags
				// are handled by the ChartZoom base class through the mask set later.
				if ((mods & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK)
					popZoomStack();
			}
		}

		ZoomWithStack zoomObj;
		AxisTitle xaxistitle;
		ChartText currentLabel1;

		public DataLogger() {
			theFont = new Font("SansSerif", Font.BOLD, 12);

			// Initialize some data.
			xValues[0] = (GregorianCalendar) currentdate.clone();

			temperatureData[0][0] = 176.0;
			temperatureData[1][0] = 133.0;
			temperatureData[2][0] = 64.0;
			temperatureData[3][0] = 32.0;
			currentdate.add(Calendar.SECOND, 1);

			for (int i = 1; i < nNumPnts; i++) {
				xValues[i] = (GregorianCalendar) currentdate.clone();
				// Each group is a random walk: 0.52 - random() falls in (-0.48, 0.52], so steps
				// drift slightly upward. Example for group 0 with i = 1 and random() = 0.5: 176 +
				// sin(0.01) + 30 * 0.02 ≈ 176.61.
				temperatureData[0][i] = temperatureData[0][i - 1] + Math.sin(i / 100.0) + 30.0 * (0.52 - Math.random());
				temperatureData[1][i] = temperatureData[1][i - 1] + Math.sin(i / 150.0) + 20.0 * (0.52 - Math.random());
				temperatureData[2][i] = temperatureData[2][i - 1] + Math.sin(i / 50.0) + 10.0 * (0.52 - Math.random());
				temperatureData[3][i] = temperatureData[3][i - 1] + Math.sin(i / 75.0) + 5.0 * (0.52 - Math.random());
				currentdate.add(Calendar.SECOND, 1);
			}

			// create the dataset object
			Dataset1 = new TimeGroupDataset("Temperature Data", xValues, temperatureData);

			pTransform1 = new TimeCoordinates();
			pTransform1.setWeekType(0);
			// Scales the time and value ranges to the 100 seed points; addNewPoints repeats this
			// after each new point.
			pTransform1.autoScale(Dataset1, 1, 1);
			// use generic graph border
			pTransform1.setGraphBorderDiagonal(0.13, 0.1, 0.9, 0.55);
			// This must come after Dataset1 is assigned, because the JTable immediately asks
			// dataModel for its column and row counts, and those read Dataset1.
			setupJTable(Dataset1);

			Background graphbackground1 = new Background(pTransform1, 0, Color.lightGray);
			gWG.addChartObject(graphbackground1);
			Background plotbackground1 = new Background(pTransform1, 1, Color.white);
			gWG.addChartObject(plotbackground1);

			xAxis1 = new TimeAxis(pTransform1);
			xAxis1.setColor(Color.black);
			gWG.addChartObject(xAxis1);

			yAxis1 = new LinearAxis(pTransform1, 1);
			yAxis1.setColor(Color.black);
			gWG.addChartObject(yAxis1);

			xAxisLab1 = new TimeAxisLabels(xAxis1);
			xAxisLab1.setColor(Color.black);
			gWG.addChartObject(xAxisLab1);

			yAxisLab1 = new NumericAxisLabels(yAxis1);
			yAxisLab1.setColor(Color.black);
			gWG.addChartObject(yAxisLab1);

			Grid xgrid1 = new Grid(xAxis1, yAxis1, 0, 0);
			xgrid1.setColor(Color.black);
			gWG.addChartObject(xgrid1);

			Grid xgrid2 = new Grid(xAxis1, yAxis1, 0, 1);
			xgrid2.setColor(Color.gray);
			gWG.addChartObject(xgrid2);

			Grid ygrid1 = new Grid(xAxis1, yAxis1, 1, 0);
			ygrid1.setColor(Color.black);
			gWG.addChartObject(ygrid1);

			Grid ygrid2 = new Grid(xAxis1, yAxis1, 1, 1);
			ygrid2.setColor(Color.gray);
			gWG.addChartObject(ygrid2);

			ChartAttribute attrib1 = new ChartAttribute(Color.red, 3.0, 0, Color.red);
			ChartAttribute attrib2 = new ChartAttribute(Color.yellow, 3.0, 0, Color.yellow);
			ChartAttribute attrib3 = new ChartAttribute(Color.blue, 3.0, 0, Color.blue);
			ChartAttribute attrib4 = new ChartAttribute(Color.green, 3.0, 0, Color.green);
			ChartAttribute[] attribArray = { attrib1, attrib2, attrib3, attrib4 };

			// Attributes are matched to groups in order, so group 0 (T/C #1) is red and group 3 is
			// green.
			thePlot1 = new MultiLinePlot(pTransform1);
			thePlot1.initMultiLinePlot(Dataset1, attribArray);
			gWG.addChartObject(thePlot1);

			AxisTitle yaxistitle1 = new AxisTitle(yAxis1, theFont, "Degrees C");
			yaxistitle1.setColor(Color.black);
			gWG.addChartObject(yaxistitle1);

			Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
			ChartTitle mainTitle = new ChartTitle(pTransform1, theTitleFont,
					"A Chart and a JTable combined in a Data Logging application");
			mainTitle.setTitleType(0);
			mainTitle.setTitlePosition(0);
			mainTitle.setColor(Color.black);
			gWG.addChartObject(mainTitle);

			Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
			ChartTitle footer = new ChartTitle(pTransform1, theFooterFont,
					"Turn the updates off using the checkbox to use the scroll bar for viewing data values in the JTable.");
			footer.setTitleType(2);
			footer.setTitlePosition(0);
			footer.setTitleOffset(8.0);
			footer.setColor(Color.black);
			gWG.addChartObject(footer);

			// This hint and the unzoom label start hidden; actionPerformed shows them only while
			// logging is off.
			xaxistitle = new AxisTitle(xAxis1, theFooterFont, "Zoom using the Left Mouse button while the graph is stopped.");
			gWG.addChartObject(xaxistitle);
			xaxistitle.setChartObjEnable(0);

			currentLabel1 = new ChartText(pTransform1, theFooterFont, "Unzoom by clicking the right mouse button", 0.5, 0.1,
					4);
			currentLabel1.setXJust(1);
			currentLabel1.setChartObjEnable(0);
			gWG.addChartObject(currentLabel1);

			// The zooming class.
			zoomObj = new ZoomWithStack(gWG, pTransform1, true);
			zoomObj.setButtonMask(InputEvent.BUTTON1_MASK);
			zoomObj.setZoomYEnable(true);
			zoomObj.setZoomXEnable(true);
			zoomObj.setZoomXRoundMode(1);
			zoomObj.setZoomYRoundMode(1);
			zoomObj.addZoomListener();
			zoomObj.setEnable(false);
			zoomObj.setZoomStackEnable(true);
			zoomObj.setZoomRangeLimits(new ChartDimension(1000.0, 0.0001));

			// Both checkboxes report to actionPerformed, which tells them apart by the event
			// source.
			startTimeCheckBox.setBounds(100, 380, 130, 30);
			startTimeCheckBox.setBackground(null);
			add(startTimeCheckBox);
			startTimeCheckBox.addActionListener(this);

			timerOnCheckBox.setBounds(570, 380, 130, 30);
			timerOnCheckBox.setBackground(null);
			add(timerOnCheckBox);
			timerOnCheckBox.addActionListener(this);
		}

		public void setupJTable(TimeGroupDataset dataset) {
			jTable1 = new JTable(dataModel);

			JScrollPane scrollpane = new JScrollPane(jTable1);
			TableColumn column = null;
			// Sets the preferred width of column-model entries 0 through nNumPnts - 1 to 60
			// pixels. adjustmentValueChanged relies on this 60-pixel width when it turns a scroll
			// offset into a point index.
			for (int i = 0; i < nNumPnts; i++) {
				column = jTable1.getColumnModel().getColumn(i);
				column.setPreferredWidth(60);
			}

			scrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollpane.setBounds(new Rectangle(100, 430, 600, 100));
			setLayout(null);
			add(scrollpane);
			// The horizontal scroll bar is kept so that addNewPoints can scroll to the newest
			// column and adjustmentValueChanged can read the offset.
			tablescrollbar = scrollpane.getHorizontalScrollBar();
			tablescrollbar.addAdjustmentListener(this);
		}

		/**
		 * This field initializer runs before the constructor body, so dataModel already exists
		 * when the constructor calls setupJTable.
		 */
		TableModel dataModel = new AbstractTableModel() {
			static final long serialVersionUID = -3666601183762461815L;
			String[] rowheads = { "T/C #1", "T/C #2", "T/C #3", "T/C #4" };

			public int getColumnCount() {
				// One column per data point plus the leading Date column. For example, 100 points
				// give 101 columns.
				return Dataset1.getNumberDatapoints() + 1;
			}

			public int getRowCount() {
				return Dataset1.getNumberGroups();
			}

			public String getColumnName(int col) {
				String result;
				if (col == 0) {
					result = "Date";
				} else {
					// Column col shows point col - 1, so column 1 is labeled with the first
					// point's time.
					TimeLabel timelabel = new TimeLabel(null, Dataset1.getTimeXDataValue(col - 1),
							8);
					result = timelabel.getTextString();
				}
				return result;
			}

			public Object getValueAt(int row, int col) {
				Object result = null;
				if (col == 0) {
					// Column 0 holds the row headings; any row past the four names gets null.
					if (row < rowheads.length)
						result = rowheads[row];
				} else
					result = ChartSupport.numToString(Dataset1.getYDataValue(row, col - 1), 1, 2, "");
				return result;
			}
		};

		public void updateScaleAndAxes(int startindex) {
			// The entry is cloned so that adding 10 seconds below does not shift the stored
			// timestamp.
			GregorianCalendar newtabledate = (GregorianCalendar) xValues[startindex].clone();
			if ((startindex >= 0) && (startindex < nNumPnts)) {
				pTransform1.setTimeScaleStart(newtabledate);
				// The x scale runs from the chosen point's time to 10 seconds later. With points
				// one second apart, start index 9 shows points 9 through 19.
				newtabledate.add(Calendar.SECOND, 10);
				pTransform1.setTimeScaleStop(newtabledate);
				xAxis1.calcAutoAxis();
				yAxis1.calcAutoAxis();
				xAxisLab1.calcAutoAxisLabels();
				yAxisLab1.calcAutoAxisLabels();
			}
			repaint();
		}

		public void adjustmentValueChanged(AdjustmentEvent e) {
			// Get the updated location of the bar.
			int startindex = 0;
			// addNewPoints moves the scroll bar on every tick, which also fires this listener.
			// Returning here while logging is on keeps that move from replacing the chart's scale.
			if (timerOnFlag)
				return;
			// Drags are ignored until the thumb is released, so the chart rescales once per drag.
			if (tablescrollbar.getValueIsAdjusting())
				return;

			startindex = tablescrollbar.getValue();
			// Table columns are 60 pixels wide, so the scroll offset converts to a column index,
			// and adding 25 rounds to the nearest one. Column c shows point c - 1, after the Date
			// column. For example, an offset of 600 gives (600 + 25) / 60 - 1 = 9.
			startindex = Math.max((startindex + 25) / 60 - 1, 0);

			updateScaleAndAxes(startindex);
		}

		public void actionPerformed(ActionEvent event) {

			Object eventobject = event.getSource();
			if (eventobject == startTimeCheckBox)
				fixedStartTimeFlag = startTimeCheckBox.isSelected();
			else if (eventobject == timerOnCheckBox) { // start/stop updates timer
				timerOnFlag = timerOnCheckBox.isSelected();
				if (timerOnFlag) {
					eventTimer.start();
					zoomObj.setEnable(false);
					xaxistitle.setChartObjEnable(0);
					currentLabel1.setChartObjEnable(0);
				} else {
					eventTimer.stop();
					zoomObj.setEnable(true);
					xaxistitle.setChartObjEnable(1);
					currentLabel1.setChartObjEnable(1);
				}
			}
			repaint();
		}

		void addNewPoints() {
			double[] temp = new double[4];
			GregorianCalendar xvalue = (GregorianCalendar) currentdate.clone();
			// The sine term uses the seconds field of currentdate (0 to 59), not a point index as
			// the seed loop does. Each new value continues from the group's last stored value.
			temp[0] = Dataset1.getYGroupDataValue(0, Dataset1.getNumberDatapoints() - 1)
					+ Math.sin(currentdate.get(Calendar.SECOND) / 100.0) + 30.0 * (0.52 - Math.random());

			temp[1] = Dataset1.getYGroupDataValue(1, Dataset1.getNumberDatapoints() - 1)
					+ Math.sin(currentdate.get(Calendar.SECOND) / 150.0) + 20.0 * (0.52 - Math.random());
			temp[2] = Dataset1.getYGroupDataValue(2, Dataset1.getNumberDatapoints() - 1)
					+ Math.sin(currentdate.get(Calendar.SECOND) / 50.0) + 10.0 * (0.52 - Math.random());
			temp[3] = Dataset1.getYGroupDataValue(3, Dataset1.getNumberDatapoints() - 1)
					+ Math.sin(currentdate.get(Calendar.SECOND) / 75.0) + 5.0 * (0.52 - Math.random());

			Dataset1.addTimeGroupDataPoints(xvalue, temp);
			// Reloaded because the dataset now holds one more point. updateScaleAndAxes indexes
			// this array and relies on nNumPnts.
			xValues = Dataset1.getTimeXData();
			nNumPnts = Dataset1.getNumberDatapoints();

			pTransform1.autoScale(Dataset1, 1, 1);

			// A fixed start keeps the first point at the left, so the window widens over time.
			// Otherwise the start sits 100 points back: with 150 points, the scale starts at index
			// 50 and the newest 100 points fill the chart.
			if (fixedStartTimeFlag)
				pTransform1.setTimeScaleStart(xValues[0]);
			else
				pTransform1.setTimeScaleStart(Dataset1
						.getTimeXDataValue(Dataset1.getNumberDatapoints() - 100));

			xAxis1.calcAutoAxis();
			yAxis1.calcAutoAxis();
			xAxisLab1.calcAutoAxisLabels();
			yAxisLab1.calcAutoAxisLabels();
			repaint();

			// The new column's model index equals the new point count. For example, 101 points
			// give model column 101, which getValueAt maps to point 100, the newest.
			jTable1.addColumn(new TableColumn(Dataset1.getNumberDatapoints(), 60));
			// Scrolling to the maximum keeps the newest column in view. The listener ignores the
			// resulting event because logging is on.
			tablescrollbar.setValue(tablescrollbar.getMaximum());

			// Advanced last, so the point just added keeps the time cloned at the start of this
			// method.
			currentdate.add(Calendar.SECOND, 1);
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Logging begins only once the chart has been painted for the first time, and
			// firstpass stops later repaints from restarting it.
			if (firstpass)
				eventTimer.start();
			firstpass = false;
		}

		// Adds a new set of points once a second
		Timer eventTimer = new Timer(1000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Runs on the Swing event thread, so addNewPoints can safely change the table and
				// chart components.
				addNewPoints();
			}
		});

	}
}
