// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The JTable of a {@link DatasetViewer}: column 0 holds the row heads, column c the point
 * start + c - 1 of the viewer. Background mode 4 shades the row-head column like a header; the
 * other modes leave it white. Striped rows alternate white and pale blue.
 */
public class DatasetTable extends JTable {
	static final long serialVersionUID = 1L;

	/** Colour of the row-head column in background mode 4. */
	static final Color HEAD_COLOR = new Color(224, 224, 224);

	/** Colour of every second row when the viewer's grid is striped. */
	static final Color STRIPE_COLOR = new Color(225, 236, 255);

	private final DatasetViewer viewer;
	private int tableBackgroundMode;

	DatasetTable(DatasetViewer viewer) {
		super(viewer.tableModel);
		this.viewer = viewer;
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		getTableHeader().setReorderingAllowed(false);
	}

	public void setTableBackgroundMode(int mode) {
		tableBackgroundMode = mode;
		repaint();
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		Font font = viewer.scaledFont(column == 0 ? viewer.rowHeaderFont : viewer.gridCellFont);
		// A text wider than its column is drawn smaller so that it shows whole.
		Object value = getValueAt(row, column);
		int room = getColumnModel().getColumn(column).getWidth() - 4;
		while (room > 0 && font.getSize2D() > 6f && c.getFontMetrics(font).stringWidth(String.valueOf(value)) > room)
			font = font.deriveFont(font.getSize2D() - 0.5f);
		c.setFont(font);
		if (!isCellSelected(row, column)) {
			c.setForeground(Color.black);
			if (column == 0 && tableBackgroundMode == 4)
				c.setBackground(HEAD_COLOR);
			else if (viewer.striped && row % 2 == 1)
				c.setBackground(STRIPE_COLOR);
			else
				c.setBackground(Color.white);
		}
		return c;
	}
}
