/*
 * Interpolates one or more dimensions of y over increasing knots with cubic Hermite segments. The
 * constructor derives a tangent per knot and dimension from the secant slopes. evaluate,
 * fillValues and fillFloats find the segment containing x and blend its end values and tangents
 * with hermiteValue. derivative and fillDerivatives do the same with hermiteDerivative. Outside
 * the knots the curve either continues along the end slope or holds the end value, depending on
 * extrapolate.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Array;
import java.util.Arrays;

public class HermiteSpline
        extends Interpolator2 {
    /**
     * Knot positions; the interval search walks them in order and assumes they increase strictly.
     */
    public double[]     xs;
    /**
     * Values indexed [knot][dimension].
     */
    public double[][]   ys;
    /**
     * Slope dy/dx per knot and dimension, same shape as ys.
     */
    public double[][]   tangents;
    /**
     * Scratch buffer that fillDerivatives fills when fillValues or fillFloats extrapolate; each
     * such call overwrites it.
     */
    public double[]     slopes;

    /**
     * True extends the curve linearly past the ends; false clamps to the end values.
     */
    public boolean     extrapolate = true;

    @Override
    public double[] getKnots() {
        return xs;
    }


    /**
     * Needs at least two knots and strictly increasing xs; equal neighbors give a zero xDelta and
     * an infinite or NaN secant.
     */
    public HermiteSpline(double[] xsIn, double[][] ysIn) {
        int nTuples = xsIn.length;
        int nDims = ysIn[0].length;
        slopes = new double[nDims];
        int[] singleTupleArray = new int[2];
        singleTupleArray[0] = nTuples -1;
        singleTupleArray[1] = nDims;
        int[] arrayDimensions = new int[2];
        arrayDimensions[0] = nTuples;
        arrayDimensions[1] = nDims;
        double[][] deltas = (double[][]) Array.newInstance(double.class, singleTupleArray);
        double[][] tempTang = (double[][]) Array.newInstance(double.class, arrayDimensions);

        // Compute the slopes of the secant lines.
        for (int i = 0; i < nDims; i++) {
            for (int j = 0; j < nTuples - 1; j++) {
                double xDelta = xsIn[j + 1] - xsIn[j];
                deltas[j][i] = (ysIn[j + 1][i] - ysIn[j][i]) / xDelta;

                // Use them for an initial guess for the tangents.
                if (j == 0) {
                    tempTang[j][i] = deltas[j][i];
                } else {
                    // Interior knots start from the mean of the secants on either side; example:
                    // ys 0, 1, 3 at x 0, 1, 2 give secants 1 and 2 and tangents 1, 1.5, 2.
                    tempTang[j][i] = (deltas[j][i] + deltas[j - 1][i]) * 0.5f;
                }
            }
            // The last knot has only one secant, so it takes that slope.
            tempTang[nTuples -1][i] = deltas[nTuples - 2][i];
        }

        // Go through and compute the tangents at each point.
        for (int k = 0; k + 1 < nTuples; k++) {
            for (int d = 0; d < nDims; d++) {
                if (deltas[k][d] == 0) {
                    // Neighboring points with the same Y. Set the tangent to zero.
                    tempTang[k][d] = 0;
                    tempTang[k + 1][d] = 0;
                } else {
                    // Normalize the tangents.
                    double a = tempTang[k][d] / deltas[k][d];
                    double b = tempTang[k + 1][d] / deltas[k][d];
                    // a and b are the end tangents relative to the segment's secant, and h is
                    // their combined size.
                    double h = Math.hypot(a, b);
                    if (h > 9.0) {
                        // If h exceeds 9, scale the tangents so that h
                        // becomes 3.
                        double t = 3 / h;
                        tempTang[k][d] = t * a * deltas[k][d];
                        tempTang[k + 1][d] = t * b * deltas[k][d];
                    }
                }
            }
        }
        this.xs = xsIn;
        this.ys = ysIn;
        tangents = tempTang;
    }

    /**
     * Reads the comma-separated numbers between the first '(' and the next ')', e.g. "(0, 0.5, 1)"
     * gives 0, 0.5 and 1, and passes them to fromValues. Half the string length is enough room,
     * since each number needs at least one character plus a separator.
     */
    public static HermiteSpline parse(String strVal) {
        double[] vector = new double[strVal.length() / 2];

        int offset = strVal.indexOf('(') + 1;
        int next = strVal.indexOf(',', offset);

        int count = 0;
        while (next != -1) {
            vector[count] = Double.parseDouble(strVal.substring(offset, next).trim());
            offset = next + 1;
            next = strVal.indexOf(',', offset);
            count++;
        }
        // The last number ends at ')' instead of a comma; without a ')' substring gets -1 and
        // throws.
        vector[count] = Double.parseDouble(strVal.substring(offset, strVal.indexOf(')', offset)).trim());

        vector = Arrays.copyOf(vector, count + 1);
        return HermiteSpline.fromValues(vector);
    }

    /**
     * Builds 3n - 2 knots from n values. The values sit at x = k / (n - 1). Copies shifted up by
     * one in x and y follow them, and knots at x = (k - 1)·step - 1 with y = values[k] - 1 - step
     * precede them. Example: values 0, 0.5, 1 give step 0.5 and knots x = -1, -0.5, 0, 0.5, 1,
     * 1.5, 2 with equal y. At least two values are needed; with one, the constructor reads deltas
     * at index -1 and throws.
     */
    public static HermiteSpline fromValues(double[] values) {
        int vecSize = 3 * values.length - 2;
        double[][] ys = (double[][]) Array.newInstance(double.class, new int[]{vecSize, 1});
        double[] xs = new double[vecSize];
        double step = 1f / (double) (values.length - 1);
        for (int k = 0; k < values.length; k++) {
            ys[k + values.length - 1][0] = values[k];
            xs[k + values.length - 1] = k * step;

            if (k > 0) {
                ys[k + 2 * (values.length - 1)][0] = values[k] + 1f;
                xs[k + 2 * (values.length - 1)] = k * step + 1f;
                ys[k - 1][0] = values[k] - 1f - step;
                xs[k - 1] = k * step + -1f - step;
            }
        }
        return new HermiteSpline(xs, ys);
    }

    /**
     * Returns one dimension at x: outside the knots it extends the end tangent or clamps; inside
     * it uses the first segment whose right knot lies past x.
     */
    @Override
    public double evaluate(double x, int dimen) {
        boolean exculdeFlag = true;
        int n = xs.length;
        double y = 0;

        if (extrapolate) {
            if (x <= xs[0]) {
                // derivative at an end knot equals that knot's tangent, so this is a straight line
                // through the end point.
                y = ys[0][dimen] + (x - xs[0]) * derivative(xs[0], dimen);
                exculdeFlag = false;
            } else if (x >= xs[n - 1]) {
                y = ys[n - 1][dimen] + (x - xs[n - 1])
                        * derivative(xs[n - 1], dimen);
                exculdeFlag = false;
            }
        } else {
            if (x <= xs[0]) {
                y = ys[0][dimen];
                exculdeFlag = false;
            } else if (x >= xs[n - 1]) {
                y = ys[n - 1][dimen];
                exculdeFlag = false;
            }
        }

        if (exculdeFlag) {
            for (int i = 0; i < n - 1; i++) {
                // An exact knot returns its stored value without evaluating a segment; x equal to
                // the last knot is already handled above.
                if (x == xs[i]) {
                    y = ys[i][dimen];
                    break;
                }
                if (x < xs[i + 1]) {
                    double h = xs[i + 1] - xs[i];
                    // t runs from 0 at xs[i] to 1 at xs[i + 1]; example: x = 0.25 in [0, 0.5]
                    // gives h = 0.5 and t = 0.5.
                    double t = (x - xs[i]) / h;
                    y = hermiteValue(h, t, ys[i][dimen], ys[i + 1][dimen],
                            tangents[i][dimen], tangents[i + 1][dimen]);
                    break;
                }
            }
        }
        return y;
    }

    /**
     * Fills value with every dimension at x, using the same cases as evaluate; value must hold at
     * least ys[0].length entries.
     */
    @Override
    public void fillValues(double x, double[] value) {
        boolean exculdeFlag = true;
        int n = xs.length;
        int nDims = ys[0].length;

        if (extrapolate) {
            if (x <= xs[0]) {
                fillDerivatives(xs[0], slopes);
                for (int i = 0; i < nDims; i++) {
                    value[i] = ys[0][i] + (x - xs[0]) * slopes[i];
                }
                exculdeFlag = false;
            } else if (x >= xs[n - 1]) {
                fillDerivatives(xs[n - 1], slopes);
                for (int i = 0; i < nDims; i++) {
                    value[i] = ys[n - 1][i] + (x - xs[n - 1]) * slopes[i];
                }
                exculdeFlag = false;
            }
        } else {
            if (x <= xs[0]) {
                for (int i = 0; i < nDims; i++) {
                    value[i] = (ys[0][i]);
                }
                exculdeFlag = false;
            } else if (x >= xs[n - 1]) {
                for (int i = 0; i < nDims; i++) {
                    value[i] = (ys[n - 1][i]);
                }
                exculdeFlag = false;
            }
        }

        if (exculdeFlag) {
            for (int k = 0; k < n - 1; k++) {
                // An exact knot copies its values, and the segment evaluation that follows at t =
                // 0 writes the same values again.
                if (x == xs[k]) {
                    for (int i = 0; i < nDims; i++) {
                        value[i] = ys[k][i];
                    }
                }

                if (x < xs[k + 1]) {
                    double h = xs[k + 1] - xs[k];
                    double t = (x - xs[k]) / h;
                    for (int i = 0; i < nDims; i++) {
                        value[i] = hermiteValue(h, t, ys[k][i], ys[k + 1][i],
                                tangents[k][i], tangents[k + 1][i]);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Same cases as fillValues, with each result narrowed to float.
     */
    @Override
    public void fillFloats(double x, float[] vals) {
        boolean atPoint = true;
        int n = xs.length;
        int nDim = ys[0].length;

        if (extrapolate) {
            if (x <= xs[0]) {
                fillDerivatives(xs[0], slopes);
                for (int i = 0; i < nDim; i++) {
                    vals[i] = (float) (ys[0][i] + (x - xs[0]) * slopes[i]);
                }
                atPoint = false;
            } else if (x >= xs[n - 1]) {
                fillDerivatives(xs[n - 1], slopes);
                for (int i = 0; i < nDim; i++) {
                    vals[i] = (float) (ys[n - 1][i] + (x - xs[n - 1]) * slopes[i]);
                }
                atPoint = false;
            }
        } else {
            if (x <= xs[0]) {
                for (int i = 0; i < nDim; i++) {
                    vals[i] = (float) (ys[0][i]);
                }
                atPoint = false;
            } else if (x >= xs[n - 1]) {
                for (int i = 0; i < nDim; i++) {
                    vals[i] = (float) (ys[n - 1][i]);
                }
                atPoint = false;
            }
        }

        if (atPoint) {
            for (int k = 0; k < n - 1; k++) {
                if (x == xs[k]) {
                    for (int i = 0; i < nDim; i++) {
                        vals[i] = (float) (ys[k][i]);
                    }
                }

                if (x < xs[k + 1]) {
                    double h = xs[k + 1] - xs[k];
                    double t = (x - xs[k]) / h;
                    for (int i = 0; i < nDim; i++) {
                        vals[i] = (float) hermiteValue(h, t, ys[k][i],
                                ys[k + 1][i], tangents[k][i], tangents[k + 1][i]);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns dy/dx for one dimension; x outside the knots is clamped to the nearest end, so the
     * slope beyond the range is the end tangent.
     */
    @Override
    public double derivative(double xVal, int dimen) {
        int n = xs.length;
        double x = xVal;
        if (x < xs[0]) {
            x = xs[0];
        } else {
            if (x >= xs[n - 1]) {
                x = xs[n - 1];
            }
        }

        for (int i = 0; i < n - 1; i++) {
            // With <=, an interior knot falls in the segment to its left at t = 1, where the
            // result is that knot's tangent.
            if (x <= xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                // hermiteDerivative gives the slope per unit t, so dividing by h converts it to
                // per unit x.
                return hermiteDerivative(h, t, ys[i][dimen], ys[i + 1][dimen],
                        tangents[i][dimen],
                        tangents[i + 1][dimen])
                        / h;
            }
        }
        return 0;
    }

    /**
     * Fills slopesVal with dy/dx of every dimension at the clamped x, choosing the segment the
     * same way as derivative.
     */
    @Override
    public void fillDerivatives(double xVal, double[] slopesVal) {
        int n = xs.length;
        int nDim = ys[0].length;
        double x = xVal;
        if (x <= xs[0]) {
            x = xs[0];
        } else if (x >= xs[n - 1]) {
            x = xs[n - 1];
        }

        for (int k = 0; k < n - 1; k++) {
            if (x <= xs[k + 1]) {
                double h = xs[k + 1] - xs[k];
                double t = (x - xs[k]) / h;
                for (int i = 0; i < nDim; i++) {
                    slopesVal[i] = hermiteDerivative(h, t, ys[k][i], ys[k + 1][i],
                            tangents[k][i],
                            tangents[k + 1][i])
                            / h;
                }
                break;
            }
        }
    }

    /**
     * Derivative of hermiteValue with respect to t; it equals newInterval * dy1 at t = 0 and
     * newInterval * dy2 at t = 1.
     */
    public static double hermiteDerivative(double newInterval, double t, double y1,
                                           double y2, double dy1, double dy2) {
        double val = -6.0 * (t * t) * y2 + (t * 6.0) * y2 + 6.0 * (t * t) * y1 - (t * 6.0) * y1
                + (3.0 * newInterval) * dy2 * (t * t) + (3.0 * newInterval) * dy1 * (t * t)
                - 2.0 * newInterval * dy2 * t - 4.0 * newInterval * dy1 * t + newInterval
                * dy1;
        return val;
    }

    /**
     * Cubic Hermite blend on one segment of width newInterval: it returns y1 at t = 0 and y2 at t
     * = 1. dy1 and dy2 are multiplied by newInterval because they are slopes per unit x.
     */
    public static double hermiteValue(double newInterval, double t, double y1,
                                      double y2, double dy1, double dy2) {
        double val = -2.0 * (t * t * t) * y2 + 3.0 * (t * t) * y2 + (t * t * t) * 2.0 * y1
                - 3.0 * (t * t) * y1 + y1 + newInterval * dy2 * (t * t * t)
                + (t * t * t) * (newInterval * dy1) - newInterval * dy2 * (t * t)
                - newInterval * 2.0 * dy1 * (t * t) + newInterval * dy1 * t;
        return val;
    }
}
