// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * A table of a time dataset's points placed on a chart view. Row 0 shows the x values (dates in
 * the time format of setArrayFormat(0, n), 21 by default), the rows below the y values: one row
 * per simple dataset, one per group of a group dataset. Columns show the points from the start
 * index; a horizontal scroll bar under the table moves across the points. The table sits in a
 * rectangle given in fractions of the view (x, y from the top, width, height) and keeps to it when
 * the view is resized; its rows share the rectangle's height evenly.
 * <p>
 * With enableEdit(true) a y cell can be edited: the number typed is written into the dataset and
 * the view repainted. With setSyncChart(true) scrolling sets the x scale of the viewer's
 * coordinates and of every coordinate system in getTransformList() to the dates of the first and
 * last columns shown; y axes that stood at the old window's start or stop move with it. Resize
 * mode 1 scales the table's fonts with the view (800 x 600 is 1), mode 0 keeps them.
 * setSyncTableRange(true) opens the table at the first point the chart shows; the scroll bar
 * always spans all points.
 */
public class DatasetViewer {
	/** Font of viewers made after it is set, for every part of their table. */
	static Font defaultFont = new Font("SansSerif", Font.PLAIN, 12);

	final ChartView chartView;
	final PhysicalCoordinates coords;
	final ChartRectangle2D posRect;
	/** The datasets shown: SimpleDataset or GroupDataset; the first gives the x row. */
	final List<Object> datasets = new ArrayList<Object>();
	final Vector<PhysicalCoordinates> transformList = new Vector<PhysicalCoordinates>();
	final int numRows;
	final int numColumns;
	int startIndex;
	String[] rowHeads;
	final Map<Integer, Integer> arrayFormats = new HashMap<Integer, Integer>();
	Font rowHeaderFont = defaultFont;
	Font columnHeaderFont = defaultFont;
	Font gridCellFont = defaultFont;
	boolean striped;
	boolean editable;
	boolean syncChart;
	boolean syncTableRange;
	int resizeMode;

	final ViewerTableModel tableModel = new ViewerTableModel();
	final DatasetTable datasetTable;
	final JScrollBar scrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
	final JScrollPane scrollPane;
	final JPanel panel = new JPanel(new BorderLayout());

	public DatasetViewer(ChartView view, PhysicalCoordinates coords, ChartRectangle2D rect, TimeGroupDataset dataset,
			int rows, int columns, int start) {
		this(view, coords, rect, (Object) dataset, rows, columns, start);
	}

	public DatasetViewer(ChartView view, PhysicalCoordinates coords, ChartRectangle2D rect, TimeSimpleDataset dataset,
			int rows, int columns, int start) {
		this(view, coords, rect, (Object) dataset, rows, columns, start);
	}

	private DatasetViewer(ChartView view, PhysicalCoordinates coords, ChartRectangle2D rect, Object dataset, int rows,
			int columns, int start) {
		chartView = view;
		this.coords = coords;
		posRect = rect;
		datasets.add(dataset);
		numRows = rows;
		numColumns = columns;
		startIndex = start;
		datasetTable = new DatasetTable(this);
		scrollPane = new JScrollPane(datasetTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Set here, not left to the table: a view drawn off screen is never made displayable.
		scrollPane.setColumnHeaderView(datasetTable.getTableHeader());
		scrollBar.setValues(start, columns, 0, Math.max(columns, getNumberPoints()));
		scrollBar.addAdjustmentListener(e -> scrollTo(scrollBar.getValue()));
		panel.add(scrollPane, BorderLayout.CENTER);
		panel.add(scrollBar, BorderLayout.SOUTH);
		if (!(view.getLayout() instanceof ViewerLayout))
			view.setLayout(new ViewerLayout());
		((ViewerLayout) view.getLayout()).viewers.add(this);
		view.add(panel);
		tableModel.fireTableStructureChanged();
	}

	public static void setDefaultFont(Font font) {
		defaultFont = font;
	}

	/** Adds a row for the dataset's y values. */
	public void addDataset(TimeSimpleDataset dataset) {
		datasets.add(dataset);
		tableModel.fireTableStructureChanged();
	}

	public void enableEdit(boolean enable) {
		editable = enable;
	}

	public DatasetTable getDatasetTable() {
		return datasetTable;
	}

	/** Coordinate systems that scroll with the viewer's own when syncing the chart. */
	public Vector<PhysicalCoordinates> getTransformList() {
		return transformList;
	}

	/** The time format (as TimeLabel's) of a row; only row 0, the dates, uses it. */
	public void setArrayFormat(int row, int format) {
		arrayFormats.put(row, format);
		datasetTable.repaint();
	}

	public void setColumnHeaderFont(Font font) {
		columnHeaderFont = font;
		chartView.revalidate();
	}

	public void setGridCellFont(Font font) {
		gridCellFont = font;
		datasetTable.repaint();
	}

	public void setRowHeaderFont(Font font) {
		rowHeaderFont = font;
		datasetTable.repaint();
	}

	public void setResizeMode(int mode) {
		resizeMode = mode;
		chartView.revalidate();
	}

	public void setRowHeads(StringArray heads) {
		rowHeads = heads.data.clone();
		datasetTable.repaint();
	}

	public void setSyncChart(boolean sync) {
		syncChart = sync;
	}

	/** With sync on, the table opens at the first point inside the x scale of the viewer's coordinates. */
	public void setSyncTableRange(boolean sync) {
		syncTableRange = sync;
		if (!sync)
			return;
		int first = 0;
		while (first < getNumberPoints() - 1 && getXValue(first) < coords.getScaleStart(0))
			first++;
		// Set first, so that moving the scroll bar leaves the charts' window as it is.
		startIndex = Math.min(first, scrollBar.getMaximum() - scrollBar.getVisibleAmount());
		scrollBar.setValue(startIndex);
		tableModel.fireTableStructureChanged();
	}

	public void setUseStripedGridBackground(boolean stripes) {
		striped = stripes;
		datasetTable.repaint();
	}

	int getNumberPoints() {
		Object first = datasets.get(0);
		return first instanceof SimpleDataset ? ((SimpleDataset) first).getNumberDatapoints()
				: ((GroupDataset) first).getNumberDatapoints();
	}

	double getXValue(int point) {
		Object first = datasets.get(0);
		return first instanceof SimpleDataset ? ((SimpleDataset) first).getXValue(point)
				: ((GroupDataset) first).getXValue(point);
	}

	/** Shows the points from start on, and with syncing on moves the charts' time window to them. */
	void scrollTo(int start) {
		if (start == startIndex)
			return;
		startIndex = start;
		tableModel.fireTableStructureChanged();
		if (syncChart) {
			int last = Math.min(startIndex + numColumns, getNumberPoints()) - 1;
			if (last > startIndex) {
				List<PhysicalCoordinates> all = new ArrayList<PhysicalCoordinates>();
				all.add(coords);
				all.addAll(transformList);
				for (PhysicalCoordinates p : all)
					setWindow(p, getXValue(startIndex), getXValue(last));
			}
		}
		chartView.repaint();
	}

	/** Sets the x scale of p; y axes of p that stood at the old start or stop move with it. */
	private void setWindow(PhysicalCoordinates p, double start, double stop) {
		double oldStart = p.getScaleStart(0);
		double oldStop = p.getScaleStop(0);
		p.setScale(0, start, stop);
		for (ChartObj o : chartView.getChartObjects()) {
			if (o instanceof Axis && o.chartObjScale == p) {
				Axis axis = (Axis) o;
				if (axis.axisType == 1 && axis.interceptSet) {
					if (axis.axisIntercept == oldStop)
						axis.axisIntercept = stop;
					else if (axis.axisIntercept == oldStart)
						axis.axisIntercept = start;
				}
				axis.calcAutoAxis();
			}
		}
	}

	/** The font scaled with the view in resize mode 1. */
	Font scaledFont(Font font) {
		if (resizeMode != 1 || chartView.getWidth() <= 0 || chartView.getHeight() <= 0)
			return font;
		double scale = Math.min(chartView.getWidth() / 800.0, chartView.getHeight() / 600.0);
		return font.deriveFont((float) (font.getSize2D() * scale));
	}

	/** The text of a cell: row heads in column 0, dates in row 0, values below. */
	String cellText(int row, int column) {
		if (column == 0)
			return rowHead(row);
		int point = startIndex + column - 1;
		if (point >= getNumberPoints())
			return "";
		if (row == 0) {
			GregorianCalendar date = new GregorianCalendar();
			date.setTimeInMillis((long) getXValue(point));
			Integer format = arrayFormats.get(0);
			return new TimeLabel(null, date, format == null ? 21 : format).getTextString();
		}
		return ChartSupport.numToString(getYValue(row, point), 1, 2, "");
	}

	private String rowHead(int row) {
		if (rowHeads != null && row < rowHeads.length)
			return rowHeads[row];
		if (row == 0) {
			Object first = datasets.get(0);
			return first instanceof TimeSimpleDataset ? ((TimeSimpleDataset) first).getXString()
					: ((TimeGroupDataset) first).getXString();
		}
		int r = row - 1;
		for (Object ds : datasets) {
			if (ds instanceof SimpleDataset) {
				if (r == 0)
					return ((SimpleDataset) ds).getDataName();
				r--;
			} else {
				GroupDataset g = (GroupDataset) ds;
				if (r < g.getNumberGroups())
					return g.getDataName() + " " + r;
				r -= g.getNumberGroups();
			}
		}
		return "";
	}

	/** The dataset and group behind a y row (1 on): {dataset index, group}, group -1 for a simple dataset. */
	private int[] rowSource(int row) {
		int r = row - 1;
		for (int d = 0; d < datasets.size(); d++) {
			Object ds = datasets.get(d);
			if (ds instanceof SimpleDataset) {
				if (r == 0)
					return new int[] {d, -1};
				r--;
			} else {
				int groups = ((GroupDataset) ds).getNumberGroups();
				if (r < groups)
					return new int[] {d, r};
				r -= groups;
			}
		}
		return null;
	}

	private double getYValue(int row, int point) {
		int[] src = rowSource(row);
		Object ds = datasets.get(src[0]);
		return src[1] < 0 ? ((SimpleDataset) ds).getYValue(point) : ((GroupDataset) ds).getYValue(src[1], point);
	}

	/** Writes an edited value into the dataset behind the cell and redraws the chart. */
	void setCellValue(String text, int row, int column) {
		int point = startIndex + column - 1;
		int[] src = rowSource(row);
		if (src == null || point >= getNumberPoints())
			return;
		double v;
		try {
			v = Double.parseDouble(text.trim().replace(",", ""));
		} catch (NumberFormatException e) {
			return; // not a number: the cell keeps its value
		}
		Object ds = datasets.get(src[0]);
		if (src[1] < 0)
			((SimpleDataset) ds).setYValue(point, v);
		else
			((GroupDataset) ds).setYValue(src[1], point, v);
		chartView.repaint();
	}

	/** Sizes the table's rows and columns to the rectangle and the fonts to the view. */
	void fitToBounds() {
		Font headerFont = scaledFont(columnHeaderFont);
		datasetTable.getTableHeader().setFont(headerFont);
		int headerHeight = datasetTable.getTableHeader().getFontMetrics(headerFont).getHeight() + 4;
		datasetTable.getTableHeader().setPreferredSize(new Dimension(panel.getWidth(), headerHeight));
		int area = panel.getHeight() - headerHeight - scrollBar.getPreferredSize().height - 4;
		datasetTable.setRowHeight(Math.max(8, area / Math.max(1, numRows)));
		if (datasetTable.getColumnCount() > 0)
			datasetTable.getColumnModel().getColumn(0).setPreferredWidth(100);
		for (int c = 1; c < datasetTable.getColumnCount(); c++)
			datasetTable.getColumnModel().getColumn(c).setPreferredWidth(75);
	}

	/** The table model: the row heads in column 0, then numColumns points from the start index. */
	class ViewerTableModel extends AbstractTableModel {
		static final long serialVersionUID = 1L;

		@Override
		public int getRowCount() {
			int n = 1;
			for (Object ds : datasets)
				n += ds instanceof SimpleDataset ? 1 : ((GroupDataset) ds).getNumberGroups();
			return n;
		}

		@Override
		public int getColumnCount() {
			return numColumns + 1;
		}

		@Override
		public String getColumnName(int column) {
			int point = startIndex + column - 1;
			return column == 0 || point >= getNumberPoints() ? "" : String.valueOf(point);
		}

		@Override
		public Object getValueAt(int row, int column) {
			return cellText(row, column);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return editable && row > 0 && column > 0;
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			setCellValue(String.valueOf(value), row, column);
		}
	}

	/**
	 * Places each viewer's table on the view in its rectangle whenever the view is laid out, and
	 * lays out the table inside it at once (a view drawn off screen has no one else to do it).
	 */
	static class ViewerLayout implements LayoutManager {
		final List<DatasetViewer> viewers = new ArrayList<DatasetViewer>();

		@Override
		public void addLayoutComponent(String name, Component comp) {
		}

		@Override
		public void removeLayoutComponent(Component comp) {
		}

		@Override
		public Dimension preferredLayoutSize(Container parent) {
			return parent.getSize();
		}

		@Override
		public Dimension minimumLayoutSize(Container parent) {
			return new Dimension(0, 0);
		}

		@Override
		public void layoutContainer(Container parent) {
			for (DatasetViewer v : viewers) {
				ChartRectangle2D r = v.posRect;
				int w = parent.getWidth();
				int h = parent.getHeight();
				v.panel.setBounds((int) Math.round(r.x * w), (int) Math.round(r.y * h), (int) Math.round(r.width * w),
						(int) Math.round(r.height * h));
				v.fitToBounds();
				layoutTree(v.panel);
			}
		}

		private static void layoutTree(Container c) {
			c.doLayout();
			for (Component child : c.getComponents())
				if (child instanceof Container)
					layoutTree((Container) child);
		}
	}
}
