/*
 * Parses a list of numbers written between parentheses and separated by commas, and builds a
 * SplineCurve from them over the range 0 to 1. Copies of the keys are placed on both sides of that
 * range. evaluate and derivative read value and slope from the curve's first column.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 样条
 */
public class SplineFunction extends CurveFunction {

    public SplineCurve spline;


    public SplineFunction(String str) {

        this.description = str;

        // Scratch array sized from the string length. It is trimmed to the real count k
        // afterwards.
        double[] v = new double[str.length() / 2];
        int k = 0;
        int next_comma;
        // If there is no '(' then indexOf returns -1, so parsing starts at index 0.
        int start = str.indexOf('(') + 1;

        next_comma = str.indexOf(',', start);

        while (next_comma != -1) {

            v[k++] = Double.parseDouble(str.substring(start,
                    next_comma).trim());

            start = next_comma + 1;
            next_comma = str.indexOf(',', start);

        }

        // The last number is read up to the closing ')' after it.
        v[k++] = Double.parseDouble(str.substring(start,
                str.indexOf(')', start)).trim());

        double[] v2 = new double[k];

        System.arraycopy(v, 0, v2, 0, k);

        spline = createSpline(v2);

    }

    /**
     * Places the keys in the middle third and repeats them shifted by +1 and -1 on both sides.
     */
    public static SplineCurve createSpline(double[] v) {
        // For n keys this gives 3n-2 points. For example, keys {a,b,c} give dx 0.5, slots 2 to 4
        // at x 0, 0.5 and 1, tail slots 5 and 6 at x 1.5 and 2, and head slots 0 and 1 at x -1 and
        // -0.5.
        double[] x = new double[v.length * 3 - 2];

        int nkeys = v.length - 1;
        double dx = 1.0 / nkeys;

        double[][] f = new double[3 * v.length - 2][1];
        for (int i = 0; i < v.length; i++) {
            double value = v[i];
            f[i + nkeys][0] = value;
            x[i + nkeys] = i * dx;
            if (i > 0) {
                f[nkeys * 2 + i][0] = value + 1;
                x[nkeys * 2 + i] = i * dx + 1;
                f[i - 1][0] = value - 1 - dx;
                x[i - 1] = i * dx - 1 - dx;
            }
        }
        SplineCurve spline = new SplineCurve(x, f);

        // Prints the curve's values at 0 and 1 to standard output.
        System.out.println(" 0 " + spline.getValue(0, 0));
        System.out.println(" 1 " + spline.getValue(1, 0));
        return spline;
    }

    @Override
    public double evaluate(double x) {
        return spline.getValue(x, 0);
    }

    @Override
    public double derivative(double x) {
        return spline.getSlope(x, 0);
    }

}
