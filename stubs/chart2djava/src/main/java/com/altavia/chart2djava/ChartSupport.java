// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

/** Number formatting, extremes and random numbers for the demos and the library. */
public class ChartSupport {
	private static final Random RANDOM = new Random();

	public static Color fromArgb(int a, int r, int g, int b) {
		return new Color(r, g, b, a);
	}

	public static double getRandomDouble() {
		return RANDOM.nextDouble();
	}

	public static double getMaximum(double[] values) {
		double max = -Double.MAX_VALUE;
		for (double v : values)
			max = Math.max(max, v);
		return max;
	}

	public static double getMaximum(DoubleArray values) {
		return getMaximum(values.data);
	}

	public static double getMinimum(DoubleArray values) {
		double min = Double.MAX_VALUE;
		for (double v : values.data)
			min = Math.min(min, v);
		return min;
	}

	/**
	 * Formats a number. Formats: 1 (and any other) fixed decimals, 3 fixed decimals with thousands grouping,
	 * 5 percent (the value times 100, then %), 6 scientific, 8 currency with $ and grouping. The suffix is appended.
	 */
	public static String numToString(double value, int format, int decimals, String suffix) {
		StringBuilder pattern = new StringBuilder(format == 3 || format == 8 ? "#,##0" : "0");
		if (decimals > 0)
			pattern.append('.').append("0".repeat(decimals));
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
		String s;
		switch (format) {
		case 5:
			s = new DecimalFormat(pattern.toString(), symbols).format(value * 100.0) + "%";
			break;
		case 6:
			s = new DecimalFormat(pattern + "E0", symbols).format(value);
			break;
		case 8:
			s = (value < 0 ? "-$" : "$") + new DecimalFormat(pattern.toString(), symbols).format(Math.abs(value));
			break;
		default:
			s = new DecimalFormat(pattern.toString(), symbols).format(value);
		}
		if (s.startsWith("-") && s.matches("-[$]?[0.,]+(E0)?%?"))
			s = s.substring(1);
		return s + suffix;
	}

	/** A round tick spacing that divides a range into three to nine parts (0..3 in whole steps). */
	static double calcTickSpace(double range) {
		if (!(range > 0) || Double.isInfinite(range))
			return 1.0;
		double raw = range / 6.0;
		double mag = Math.pow(10.0, Math.floor(Math.log10(raw)));
		double n = raw / mag;
		double nice = n < 1.5 ? 1.0 : n < 3.0 ? 2.0 : n < 5.0 ? 5.0 : 10.0;
		return nice * mag;
	}

	/** Minor ticks per major tick for a spacing from {@link #calcTickSpace}. */
	static int calcMinorTicks(double space) {
		double n = space / Math.pow(10.0, Math.floor(Math.log10(space) + 1e-9));
		return Math.abs(n - 2.0) < 1e-6 ? 4 : 5;
	}

	/** Decimals needed to show multiples of a spacing. */
	static int calcDecimals(double space) {
		int d = 0;
		while (d < 10 && Math.abs(space * Math.pow(10, d) - Math.rint(space * Math.pow(10, d))) > 1e-6 * space * Math.pow(10, d))
			d++;
		return d;
	}
}
