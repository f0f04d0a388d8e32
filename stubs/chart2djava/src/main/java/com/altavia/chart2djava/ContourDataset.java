// Stand-in for the chart library, written from the demos that call it.
package com.altavia.chart2djava;

import java.util.ArrayList;
import java.util.List;

/**
 * Points (x, y, z) for a contour plot: scattered points, triangulated by Delaunay triangulation, or the
 * nodes of a regular grid whose z values come from a {@link SurfaceFunction}, each grid cell split into two
 * triangles.
 */
public class ContourDataset {
	private final String dataName;
	private final double[] xData;
	private final double[] yData;
	private final double[] zData;
	/** Grid size; 0 for scattered points. */
	private int gridNX;
	private int gridNY;
	private List<int[]> triangles;

	public ContourDataset(String name, ChartPoint3D[] points) {
		dataName = name;
		int n = points.length;
		xData = new double[n];
		yData = new double[n];
		zData = new double[n];
		for (int i = 0; i < n; i++) {
			xData[i] = points[i].x;
			yData[i] = points[i].y;
			zData[i] = points[i].z;
		}
	}

	/** An nx by ny grid from (x0, y0) to (x1, y1); z = fn.calcZValue(x, y) at each node. */
	public ContourDataset(String name, int nx, int ny, double x0, double y0, double x1, double y1, SurfaceFunction fn) {
		dataName = name;
		gridNX = nx;
		gridNY = ny;
		xData = new double[nx * ny];
		yData = new double[nx * ny];
		zData = new double[nx * ny];
		for (int j = 0; j < ny; j++)
			for (int i = 0; i < nx; i++) {
				int k = j * nx + i;
				xData[k] = x0 + i * (x1 - x0) / (nx - 1);
				yData[k] = y0 + j * (y1 - y0) / (ny - 1);
				zData[k] = fn.calcZValue(xData[k], yData[k]);
			}
	}

	int getNumberDatapoints() {
		return xData.length;
	}

	double getXValue(int i) {
		return xData[i];
	}

	double getYValue(int i) {
		return yData[i];
	}

	double getZValue(int i) {
		return zData[i];
	}

	/** The triangles, as three point indices each; computed once. */
	List<int[]> getTriangles() {
		if (triangles == null)
			triangles = gridNX > 1 ? gridTriangles() : delaunayTriangles();
		return triangles;
	}

	private List<int[]> gridTriangles() {
		List<int[]> t = new ArrayList<int[]>();
		for (int j = 0; j + 1 < gridNY; j++)
			for (int i = 0; i + 1 < gridNX; i++) {
				int k = j * gridNX + i;
				t.add(new int[] {k, k + 1, k + gridNX + 1});
				t.add(new int[] {k, k + gridNX + 1, k + gridNX});
			}
		return t;
	}

	/** Bowyer-Watson: insert the points one by one into a triangle enclosing them all. */
	private List<int[]> delaunayTriangles() {
		int n = xData.length;
		double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (int i = 0; i < n; i++) {
			minX = Math.min(minX, xData[i]);
			maxX = Math.max(maxX, xData[i]);
			minY = Math.min(minY, yData[i]);
			maxY = Math.max(maxY, yData[i]);
		}
		double d = Math.max(maxX - minX, maxY - minY) + 1.0;
		double cx = (minX + maxX) / 2.0;
		double cy = (minY + maxY) / 2.0;
		// Three extra vertices, indices n … n + 2, far outside the points.
		double[] px = new double[n + 3];
		double[] py = new double[n + 3];
		System.arraycopy(xData, 0, px, 0, n);
		System.arraycopy(yData, 0, py, 0, n);
		px[n] = cx - 20 * d;
		py[n] = cy - 10 * d;
		px[n + 1] = cx + 20 * d;
		py[n + 1] = cy - 10 * d;
		px[n + 2] = cx;
		py[n + 2] = cy + 20 * d;
		List<int[]> tris = new ArrayList<int[]>();
		tris.add(new int[] {n, n + 1, n + 2});
		for (int p = 0; p < n; p++) {
			List<int[]> bad = new ArrayList<int[]>();
			for (int[] t : tris)
				if (inCircumcircle(px, py, t, px[p], py[p]))
					bad.add(t);
			// The edges of the hole: those belonging to one bad triangle only.
			List<int[]> edges = new ArrayList<int[]>();
			for (int[] t : bad)
				for (int e = 0; e < 3; e++) {
					int a = t[e];
					int b = t[(e + 1) % 3];
					boolean shared = false;
					for (int[] u : bad)
						if (u != t && contains(u, a) && contains(u, b))
							shared = true;
					if (!shared)
						edges.add(new int[] {a, b});
				}
			tris.removeAll(bad);
			for (int[] e : edges)
				tris.add(new int[] {e[0], e[1], p});
		}
		List<int[]> result = new ArrayList<int[]>();
		for (int[] t : tris)
			if (t[0] < n && t[1] < n && t[2] < n)
				result.add(t);
		return result;
	}

	private static boolean contains(int[] t, int v) {
		return t[0] == v || t[1] == v || t[2] == v;
	}

	private static boolean inCircumcircle(double[] px, double[] py, int[] t, double x, double y) {
		double ax = px[t[0]] - x, ay = py[t[0]] - y;
		double bx = px[t[1]] - x, by = py[t[1]] - y;
		double cx = px[t[2]] - x, cy = py[t[2]] - y;
		double det = (ax * ax + ay * ay) * (bx * cy - cx * by) - (bx * bx + by * by) * (ax * cy - cx * ay)
				+ (cx * cx + cy * cy) * (ax * by - bx * ay);
		// The sign depends on the triangle's orientation.
		double orient = (px[t[1]] - px[t[0]]) * (py[t[2]] - py[t[0]]) - (py[t[1]] - py[t[0]]) * (px[t[2]] - px[t[0]]);
		return orient > 0 ? det > 0 : det < 0;
	}
}
