/*
 * Builds a polar chart from one five-point dataset, drawn both as a line and as filled scatter
 * markers, and shows it inside a scroll pane. The inner chart view is created once, as a field.
 * That same component is the viewport view, the print target and the JPEG source, so all three
 * always act on the same chart.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.PolarAxes;
import com.altavia.chart2djava.PolarAxesLabels;
import com.altavia.chart2djava.PolarCoordinates;
import com.altavia.chart2djava.PolarGrid;
import com.altavia.chart2djava.PolarLinePlot;
import com.altavia.chart2djava.PolarScatterPlot;
import com.altavia.chart2djava.SimpleDataset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JScrollPane;

/** Scrollable polar line chart. Uses a JScrollPane to hold a large chart.*/
public class ScrollPanePolarLine extends JScrollPane {
    static final long serialVersionUID = -3702279339863155281L;

    /**
     * Created during field initialization, before the constructor body runs, so the constructor
     * can size it and install it as the viewport view.
     */
    PolarLine polarline = new PolarLine();

    /**
    * Sizes the polar line and scatter plot much larger than the view.
    * Scrollbars allow the user to move around the larger chart.
    */
    public ScrollPanePolarLine() {
        super();
        // All three sizes are set to the same 1200 by 1000. The viewport follows the view's
        // preferred size, so scrollbars appear whenever the visible area is smaller than that.
        polarline.setMaximumSize(new Dimension(1200, 1000));
        polarline.setPreferredSize(new Dimension(1200, 1000));
        polarline.setSize(new Dimension(1200, 1000));

        setViewportView(polarline);
    }

    /** Print the contained chart. */
    public void Print(ChartPrint printobj) {

        // The chart view is handed to the print object before startPrint, so the print job has
        // this chart to render.
        printobj.setPrintChartView(polarline);

        printobj.startPrint();
    }

    /**
        Save the contained chart as a JPEG file.
     */
    public void SaveJPEG() {
        // Default name offered to the chooser; it is replaced by the user's selection only when
        // process returns true.
        String filename = "ScrollPanePolarLine.jpg";
        ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
        ImageFileChooser imagefilechooser = new ImageFileChooser(this);

        // When process returns false, nothing is rendered or written.
        if (imagefilechooser.process(filename)) {
            filename = imagefilechooser.getSelectedFilename();
            // The steps run in order: attach the component, render it into the image, then save
            // under the chosen name.
            savegraphJPEG.setChartViewComponent(polarline);
            savegraphJPEG.render();
            savegraphJPEG.saveImageAsJPEG(filename);
        }
    }

    /** Polar line and scatter plot. */
    class PolarLine extends ChartView {
        static final long serialVersionUID = -3702219339863155281L;

        ChartView gWG;

        Font theFont;

        int numPoints = 95;

        double[] x1;

        double[] y1;

        double[] y2;

        /** Builds the polar line and scatter plot. */
        public PolarLine() {
            x1 = new double[numPoints];
            y1 = new double[numPoints];
            y2 = new double[numPoints];

            double[] mag1 = { 10., 20., 30., 40., 47.0 };
            double[] ang1 = { 0.3, 1.8, 3.0, 4.0, 6.0 };

            theFont = new Font("SansSerif", Font.BOLD, 12);
            // Alias for this view: every chart object below is added to the view being
            // constructed.
            gWG = this;

            // This single dataset feeds both the line plot and the scatter plot, so markers sit on
            // the line's vertices.
            SimpleDataset Dataset1 = new SimpleDataset("First", mag1, ang1);

            PolarCoordinates pPolarTransform = new PolarCoordinates();

            Background background = new Background(pPolarTransform, 0, Color.white);
            gWG.addChartObject(background);

            // The transform is scaled from the dataset before getCompatibleAxes, so the axes, grid
            // and labels are all derived from the already scaled transform.
            pPolarTransform.autoScale(Dataset1);
            PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();

            gWG.addChartObject(pPolarAxis);

            PolarGrid pPolarGrid = new PolarGrid(pPolarAxis, 0);

            gWG.addChartObject(pPolarGrid);

            PolarAxesLabels pPolarAxisLabels = (PolarAxesLabels) pPolarAxis.getCompatibleAxesLabels();
            gWG.addChartObject(pPolarAxisLabels);

            // The line gets a 3.0-width blue attribute, and the scatter markers get a separate
            // 1.0-width red one.
            ChartAttribute attrib1 = new ChartAttribute(Color.blue, 3.0, 0);
            ChartAttribute attrib2 = new ChartAttribute(Color.red, 1.0, 0);

            PolarLinePlot thePlot1 = new PolarLinePlot(pPolarTransform);
            thePlot1.initPolarLinePlot(Dataset1, attrib1);
            gWG.addChartObject(thePlot1);

            PolarScatterPlot thePlot2 = new PolarScatterPlot(pPolarTransform);
            // The fill colour and fill flag are set on attrib2 before initPolarScatterPlot
            // receives it.
            attrib2.setFillColor(Color.red);

            attrib2.setFillFlag(true);

            thePlot2.initPolarScatterPlot(Dataset1, 11, attrib2);
            gWG.addChartObject(thePlot2);

            Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
            ChartTitle mainTitle = new ChartTitle(pPolarTransform, theTitleFont, "Polar Line and Scatter Plots");
            mainTitle.setTitleType(0);
            mainTitle.setTitlePosition(0);
            gWG.addChartObject(mainTitle);

            // final Footer title and label
            Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
            ChartTitle footer = new ChartTitle(
                    pPolarTransform,
                    theFooterFont,
                    "The JScrollPane class has been wrapped around the chart, "
                            + "and the chart sized much larger than the JScrollPane view."); // //$NON-NLS-1$
            footer.setTitleType(2);
            footer.setTitlePosition(0);
            footer.setTitleOffset(8.0);
            gWG.addChartObject(footer);
        }

    }
}
