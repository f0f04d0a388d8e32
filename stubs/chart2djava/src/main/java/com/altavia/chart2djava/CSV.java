// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.io.BufferedReader;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The comma-separated text that the time dataset readers take. The form is plain:
 * <pre>
 * date,open,high,low,close      (one heading line, its names are not used)
 * 2002-01-04,0.9000,0.9052,0.8955,0.8997
 * </pre>
 * every following line is one point: the date as yyyy-MM-dd (midnight, default time zone), then
 * one number per column, as many columns on every row as in the heading. Blank lines are
 * skipped. A row with another number of fields, a number that does not parse or a date that
 * does not parse throws an IOException naming the line.
 */
public class CSV {
	/** The dates read, as milliseconds since the epoch. */
	double[] xValues = new double[0];

	/** The values read: values[column][point], column 0 the first after the date. */
	double[][] values = new double[0][0];

	public CSV() {
	}

	/**
	 * Reads the heading line and the rows. Points before startRow and value columns before
	 * startColumn are left out (the demos pass 0 for both).
	 */
	void read(BufferedReader reader, int startRow, int startColumn) throws IOException {
		String heading = reader.readLine();
		if (heading == null)
			throw new IOException("no heading line");
		int fields = heading.split(",", -1).length;
		List<double[]> rows = new ArrayList<double[]>();
		int lineNumber = 1;
		String line;
		while ((line = reader.readLine()) != null) {
			lineNumber++;
			if (line.trim().isEmpty())
				continue;
			String[] parts = line.split(",", -1);
			if (parts.length != fields)
				throw new IOException("line " + lineNumber + ": " + parts.length + " fields, heading has " + fields);
			double[] row = new double[fields];
			try {
				LocalDate date = LocalDate.parse(parts[0].trim());
				row[0] = new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth())
						.getTimeInMillis();
				for (int i = 1; i < fields; i++)
					row[i] = Double.parseDouble(parts[i].trim());
			} catch (DateTimeParseException | NumberFormatException e) {
				throw new IOException("line " + lineNumber + ": " + e.getMessage(), e);
			}
			rows.add(row);
		}
		int n = Math.max(0, rows.size() - startRow);
		int columns = Math.max(0, fields - 1 - startColumn);
		xValues = new double[n];
		values = new double[columns][n];
		for (int i = 0; i < n; i++) {
			double[] row = rows.get(startRow + i);
			xValues[i] = row[0];
			for (int c = 0; c < columns; c++)
				values[c][i] = row[1 + startColumn + c];
		}
	}
}
