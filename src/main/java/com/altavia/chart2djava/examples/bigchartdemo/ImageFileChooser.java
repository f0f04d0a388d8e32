package com.altavia.chart2djava.examples.bigchartdemo;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * A save dialog for the demos' "Save as JPEG" jobs. The caller suggests a file name with
 * process, and reads the user's choice back with getSelectedFilename.
 */
public class ImageFileChooser
{
	/** The component the dialog is centred on. */
	Component parentComponent;

	/** The file chooser shown by process. */
	JFileChooser fileChooser = new JFileChooser();

	/**
	 * Makes a chooser whose dialog belongs to the given component.
	 *
	 * @param parent the component the dialog is centred on
	 */
	public ImageFileChooser(Component parent)
	{
		parentComponent = parent;
		fileChooser.setDialogTitle("Save Graph as JPEG");
	}

	/**
	 * Shows the save dialog with the suggested file name filled in.
	 *
	 * @param filename the suggested file name
	 * @return true if the user approved a file, false if the dialog was cancelled or closed
	 */
	public boolean process(String filename)
	{
		fileChooser.setSelectedFile(new File(filename));
		return fileChooser.showSaveDialog(parentComponent) == JFileChooser.APPROVE_OPTION;
	}

	/**
	 * Returns the path of the file the user chose in the last process call.
	 *
	 * @return the chosen file's path
	 */
	public String getSelectedFilename()
	{
		return fileChooser.getSelectedFile().getPath();
	}
}
