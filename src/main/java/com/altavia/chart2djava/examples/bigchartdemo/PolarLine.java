/*
 * Builds a polar chart of one 100-point curve and draws it twice from the same SimpleDataset, once
 * as a blue line and once as red filled symbols. The constructor computes the samples and creates
 * a single PolarCoordinates transform that every chart object shares. It scales that transform to
 * the data, then adds the background, axes, grid, labels, both plots, title, footer and a data
 * tooltip to the view in that order. Print hands the finished view to a ChartPrint object, and
 * SaveJPEG renders it to a file the user picks.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import com.altavia.chart2djava.Background;
import com.altavia.chart2djava.ChartAttribute;
import com.altavia.chart2djava.ChartBufferedImage;
import com.altavia.chart2djava.ChartPrint;
import com.altavia.chart2djava.ChartTitle;
import com.altavia.chart2djava.ChartView;
import com.altavia.chart2djava.DataToolTip;
import com.altavia.chart2djava.PolarAxes;
import com.altavia.chart2djava.PolarAxesLabels;
import com.altavia.chart2djava.PolarCoordinates;
import com.altavia.chart2djava.PolarGrid;
import com.altavia.chart2djava.PolarLinePlot;
import com.altavia.chart2djava.PolarScatterPlot;
import com.altavia.chart2djava.SimpleDataset;

import java.awt.Color;
import java.awt.Font;

public class PolarLine extends ChartView
   {

   static final long serialVersionUID = -1427964170948285954L;
   ChartView gWG = this;
   Font theFont;

   public PolarLine()
      {
      // The 100 angles are spaced 3.6 degrees apart and run from 0 to 356.4 degrees; 360 is never
      // reached, so the last point does not repeat the first.
      int nump1 = 100;
      double mag1[] = new double[nump1];
      double ang1[] = new double[nump1];

      for (int i = 0; i < nump1; i++)
         {
         ang1[i] = Math.toRadians(i * (360.0 / nump1));
         // 30·sin(2θ)·cos(2θ) equals 15·sin(4θ), so magnitudes stay between -15 and 15; for
         // example, at i = 10, θ = 36°, and 30 × sin 72° × cos 72° ≈ 30 × 0.951 × 0.309 ≈ 8.82.
         mag1[i] = 30.0 * (Math.sin(2.0 * ang1[i]) * Math.cos(2.0 * ang1[i]));
         }

      theFont = new Font("SansSerif", Font.BOLD, 12);
      gWG = this;

      // Define a dataset to plot
      SimpleDataset Dataset1 = new SimpleDataset("First",mag1, ang1);

      // Create polar coordinate transform
      PolarCoordinates pPolarTransform = new PolarCoordinates();
      
      pPolarTransform.setGraphBorderDiagonal(0.25, 0.15, 0.75, 0.85);

      // Create background container
      Background background = new Background(pPolarTransform, 0,
         Color.white);
      gWG.addChartObject(background);
      // Automatically scale the coordinate system transform to fit the dataset
      pPolarTransform.autoScale(Dataset1);
      // Create axes
      PolarAxes pPolarAxis = pPolarTransform.getCompatibleAxes();
      gWG.addChartObject(pPolarAxis);
      // Create grid
      PolarGrid pPolarGrid = new PolarGrid(pPolarAxis, 0);
      gWG.addChartObject(pPolarGrid);
      // Create Axis labels
      PolarAxesLabels pPolarAxisLabels = (PolarAxesLabels) pPolarAxis.getCompatibleAxesLabels();

      gWG.addChartObject(pPolarAxisLabels);
      // Create dataset plot
      // set the line color to blue
      ChartAttribute attrib1 = new ChartAttribute(Color.blue, 2.0, 0);
      // Create Line plotter
      PolarLinePlot thePlot1 = new PolarLinePlot(pPolarTransform, Dataset1, attrib1);
      gWG.addChartObject(thePlot1);
      // Create Filled scatter plot symbols
      ChartAttribute attrib2 = new ChartAttribute(Color.red, 1.0, 0, Color.red);

      attrib2.setFillFlag(true);

      // Create Scatter plotter
      PolarScatterPlot thePlot2 = new PolarScatterPlot(pPolarTransform, Dataset1, 11, attrib2);
      gWG.addChartObject(thePlot2);
      // Place main title on chart
      Font theTitleFont = new Font("SansSerif", Font.BOLD, 16);
      ChartTitle mainTitle = new ChartTitle(pPolarTransform, theTitleFont,"Polar Line and Scatter Plots");
      
      mainTitle.setTitleType(0);
      mainTitle.setTitlePosition(0);
      gWG.addChartObject(mainTitle);
      // Place footer on the chart
      Font theFooterFont = new Font("SansSerif", Font.BOLD, 12);
      ChartTitle footer = new ChartTitle(pPolarTransform, theFooterFont,"The polar line charts use true polar (not linear) interpolation between data points.");
      
      footer.setTitleType(2);
      footer.setTitlePosition(0);
      footer.setTitleOffset(8.0);
      gWG.addChartObject(footer);
      // Add DataToolTip to the chart view
      DataToolTip datatooltip = new DataToolTip(gWG);
      datatooltip.setDataToolTipFormat(3);
      datatooltip.addDataToolTipListener();

      }

   // Print the chart with ChartPrint multi-page scheme
   public void Print(ChartPrint printobj)
      {
      // The view is attached to printobj before printing is started.
      printobj.setPrintChartView(this);
      printobj.startPrint();
      }

   // Save the chart as JPEG image
   public void SaveJPEG()
      {
      String filename = "PolarLine.jpg";
      ChartBufferedImage savegraphJPEG = new ChartBufferedImage();
      ImageFileChooser imagefilechooser = new ImageFileChooser(this);

      // Nothing is rendered or written unless process returns true; PolarLine.jpg is only the name
      // offered to the chooser and is replaced by the filename it reports.
      if(imagefilechooser.process(filename))
         {
         filename = imagefilechooser.getSelectedFilename();
         savegraphJPEG.setChartViewComponent(this);
         savegraphJPEG.render();
         savegraphJPEG.saveImageAsJPEG(filename);
         }
      }
   }
