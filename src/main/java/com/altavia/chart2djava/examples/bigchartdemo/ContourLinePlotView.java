/*
 * Hosts a single ContourLinePlot as this viewport's view, with fixed bounds of 800 by 600. Print
 * and SaveJPEG act on that inner chart rather than on the viewport.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;

import javax.swing.JViewport;

// ContourLinePlotView

public class ContourLinePlotView extends JViewport

{
	static final long serialVersionUID = 844695951340242667L;

	ContourLinePlot contourlineplot = new ContourLinePlot();

	public ContourLinePlotView()
	 {
		this.setLayout(null);
		// These bounds take in the check box column, which spans x 670 to 760, and its last box,
		// which ends at y 470.
		contourlineplot.setBounds(0, 0, 800, 600);
		this.setView(contourlineplot);
	 }

	public void Print(ChartPrint printobj) {
		printobj.setPrintChartView(contourlineplot);
		printobj.startPrint();
	}
	
	public void SaveJPEG() {
		String filename = "ContourLinePlotView.jpg";
		ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
		ImageFileChooser imagefilechooser = new ImageFileChooser(this);
		if (imagefilechooser.process(filename)) {
			filename = imagefilechooser.getSelectedFilename();
			savegraphJPEG.setChartViewComponent(contourlineplot);
			savegraphJPEG.render();
			savegraphJPEG.saveImageAsJPEG(filename);
		}
	}
}
// ContourLinePlotView
