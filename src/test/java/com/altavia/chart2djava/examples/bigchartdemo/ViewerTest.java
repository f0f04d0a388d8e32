/*
 * Reads the shipped EuroDollar and DOW data files through the same CSV readers the demos use,
 * checking row counts, group counts and values in the first and last rows. It also hands the
 * readers small malformed texts and expects each one to throw.
 */
package com.altavia.chart2djava.examples.bigchartdemo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import com.altavia.chart2djava.CSV;
import com.altavia.chart2djava.TimeGroupDataset;
import com.altavia.chart2djava.TimeSimpleDataset;

/** The data files' reader, as EuroDollar and TechnicalAnalysis call it. */
class ViewerTest {

	/** A resource beside the demo classes, opened the way the demos open it. */
	private static BufferedReader resource(String name) {
		// The name resolves relative to this class' package, so "data/..." must sit in a data
		// folder beside the demo classes; a missing file gives a null stream, and the reader
		// constructor then throws.
		return new BufferedReader(new InputStreamReader(ViewerTest.class.getResourceAsStream(name)));
	}

	@Test
	void shippedFilesGiveTheirRowsAndValues() throws Exception {
		TimeGroupDataset euro = new TimeGroupDataset();
		euro.readTimeGroupDatasetAsResource(new CSV(), resource("data/EuroDollar.txt"), 0, 0);
		assertEquals(156, euro.getNumberDatapoints());
		assertEquals(4, euro.getNumberGroups());
		// First row: 2001-01-05,0.9500,0.9578,0.9471,0.9480
		assertEquals(new GregorianCalendar(2001, 0, 5), euro.getTimeXDataValue(0));
		// Group 1 is the second value column of the row (0.9578) and group 3 the fourth (0.9480).
		assertEquals(0.9578, euro.getYDataValue(1, 0), 1e-9);
		assertEquals(0.9480, euro.getYDataValue(3, 0), 1e-9);

		TimeSimpleDataset dow = new TimeSimpleDataset();
		dow.readTimeSimpleDatasetAsResource(new CSV(), resource("data/DOWCloseData.txt"), 0, 0);
		assertEquals(240, dow.getNumberDatapoints());
		// Last row: 2003-05-30,8649.07
		assertEquals(new GregorianCalendar(2003, 4, 30), dow.getTimeXDataValue(239));
		// Index 239 is the last of the 240 rows.
		assertEquals(8649.07, dow.getYData()[239], 1e-9);
	}

	@Test
	void badRowOrDateThrows() {
		// In order: a row without its value, a non-numeric value, month 13, and a date written
		// month first.
		String[] bad = {"date,close\n2002-07-01,8000\n2002-07-02\n", "date,close\n2002-07-01,80x0\n",
				"date,close\n2002-13-01,8000\n", "date,close\n07/01/2002,8000\n"};
		for (String text : bad)
			assertThrows(Exception.class, () -> new TimeSimpleDataset().readTimeSimpleDatasetAsResource(new CSV(),
					new BufferedReader(new StringReader(text)), 0, 0), text);
		// A row with three values under a header that names only two value columns.
		assertThrows(Exception.class, () -> new TimeGroupDataset().readTimeGroupDatasetAsResource(new CSV(),
				new BufferedReader(new StringReader("date,open,close\n2002-07-01,1.0,1.1,1.2\n")), 0, 0));
	}
}
