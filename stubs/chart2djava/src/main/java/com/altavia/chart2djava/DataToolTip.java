// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * While the mouse button is held, shows the values of the data point nearest to the mouse, of any
 * plot in the view, in a box styled by the text template, with the tooltip symbol drawn on the point;
 * the release hides it. Values are formatted by the x and y templates. Formats: 3 "x, y" on one line;
 * 4 x and y on lines of their own, each after its template's own text; 6 as 4. For a plot of a group
 * dataset, every group value of the point is shown, one per line, after the x value.
 */
public class DataToolTip extends ChartMouseListener {
	private ChartText textTemplate;
	private ChartText xValueTemplate = new NumericLabel(1, 2);
	private ChartText yValueTemplate = new NumericLabel(1, 2);
	private ChartSymbol toolTipSymbol = new ChartSymbol(null, 1, new ChartAttribute(Color.black));
	private int dataToolTipFormat = 3;
	/** The point shown, in pixels, and the box's text; null when hidden. */
	private Point2D.Double shownPoint;
	private ChartText shownText;

	public DataToolTip(ChartView view) {
		super(view, null);
		textTemplate = new ChartText(new Font("SansSerif", Font.PLAIN, 12), "");
		textTemplate.setTextBgMode(true);
		textTemplate.setTextBgColor(new Color(0xFF, 0xFF, 0xCC));
		textTemplate.setTextBoxMode(true);
		toolTipSymbol.setSymbolSize(6.0);
	}

	public void addDataToolTipListener() {
		addListener();
	}

	/** Turns the tooltip on or off; on registers it with the view if that was not done. */
	@Override
	public void setEnable(boolean on) {
		super.setEnable(on);
		if (on)
			addListener();
	}

	public void setMouseListenerEnable(boolean on) {
		setEnable(on);
	}

	public void setDataToolTipFormat(int format) {
		dataToolTipFormat = format;
	}

	public void setTextTemplate(ChartText template) {
		textTemplate = template;
	}

	public void setXValueTemplate(ChartText template) {
		xValueTemplate = template;
	}

	public void setYValueTemplate(ChartText template) {
		yValueTemplate = template;
	}

	public ChartSymbol getToolTipSymbol() {
		return toolTipSymbol;
	}

	public void setToolTipSymbol(ChartSymbol symbol) {
		toolTipSymbol = symbol;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (enable && isButton(e))
			show(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (shownText != null)
			show(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (shownText == null)
			return;
		shownText = null;
		shownPoint = null;
		showFeedback(false);
	}

	/** Finds the nearest point of every enabled plot and shows the closest. */
	private void show(MouseEvent e) {
		syncViewSize();
		ChartPoint2D mouse = new ChartPoint2D(e.getX(), e.getY());
		ChartPlot best = null;
		NearestPointData bestData = null;
		for (ChartObj o : chartObjComponent.getChartObjects()) {
			if (!(o instanceof ChartPlot) || !o.isEnabled())
				continue;
			NearestPointData npd = new NearestPointData();
			if (((ChartPlot) o).calcNearestPoint(mouse, 5, npd)
					&& (bestData == null || npd.nearestPointMinDistance <= bestData.nearestPointMinDistance)) {
				best = (ChartPlot) o;
				bestData = npd;
			}
		}
		if (best == null)
			return;
		ChartPoint2D p = bestData.nearestPoint;
		shownPoint = best.chartObjScale.physToPixel(p.getX(), p.getY());
		shownText = new ChartText();
		shownText.copyStyle(textTemplate);
		shownText.chartObjComponent = chartObjComponent;
		String x = xValueTemplate.formatValue(p.getX());
		GroupDataset group = best.getGroupDataset();
		if (group != null && best.getSimpleDataset() == null) {
			shownText.setTextString(x);
			for (int g = 0; g < group.getNumberGroups(); g++)
				shownText.addNewLineTextString(yValueTemplate.formatValue(group.getYValue(g, bestData.nearestPointIndex)));
		} else if (dataToolTipFormat == 3) {
			shownText.setTextString(x + ", " + yValueTemplate.formatValue(p.getY()));
		} else {
			shownText.setTextString(xValueTemplate.getTextString() + x);
			shownText.addNewLineTextString(yValueTemplate.getTextString() + yValueTemplate.formatValue(p.getY()));
		}
		showFeedback(true);
	}

	@Override
	void drawFeedback(Graphics2D g2) {
		if (shownText == null)
			return;
		toolTipSymbol.chartObjComponent = chartObjComponent;
		toolTipSymbol.drawAt(g2, shownPoint.x, shownPoint.y);
		// The box sits above and to the right of the point, flipped to stay inside the view.
		shownText.setXJust(0);
		shownText.setYJust(2);
		shownText.setTextNudge(0.0, 0.0);
		g2.setFont(shownText.getDrawFont());
		Point2D.Double size = shownText.measure(g2);
		double x = shownPoint.x + 10.0;
		double y = shownPoint.y - 10.0 - size.y;
		if (x + size.x + 4 > chartObjComponent.getWidth())
			x = shownPoint.x - 10.0 - size.x;
		if (y < 2)
			y = shownPoint.y + 10.0;
		shownText.drawAt(g2, x, y);
	}
}
