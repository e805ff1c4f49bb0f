/*
 * Reads a shape and a bias from a definition string and evaluates a two-piece rational curve and
 * its derivative, picking the piece by whether x is below bias. For example, bias 0.5, shape 2 and
 * x 0.25 give 0.5·0.25 / (0.25 + 2·0.25) ≈ 0.167.
 */
package com.chuanglan.shanyan_sdk;

public class WeightedCurve extends CurveFunction {
    public double shape;
    public double bias;

    /**
     * Parses the first two comma-separated numbers after the opening bracket. A definition without
     * a comma after the bias makes substring throw.
     */
    public WeightedCurve(String str) {
        this.definition = str;
        int openIndex = str.indexOf(40);
        int commaIndex = str.indexOf(44, openIndex);
        this.shape = Double.parseDouble(str.substring(openIndex + 1, commaIndex).trim());
        int biasStart = commaIndex + 1;
        this.bias = Double.parseDouble(str.substring(biasStart, str.indexOf(44, biasStart)).trim());
    }

    public final double derivativeCurve(double x) {
        double bias = this.bias;
        if (x < bias) {
            double shape = this.shape;
            return shape * bias * bias / (((bias - x) * shape + x) * (shape * (bias - x) + x));
        }
        double shape = this.shape;
        return (bias - 1.0d) * shape * (bias - 1.0d) / ((-shape * (bias - x) - x + 1.0d) * (-shape * (bias - x) - x + 1.0d));
    }

    @Override
    public double evaluate(double x) {
        return evaluateCurve(x);
    }

    public final double evaluateCurve(double x) {
        double bias = this.bias;
        if (x < bias) {
            return bias * x / (x + this.shape * (bias - x));
        }
        return (1.0d - bias) * (x - 1.0d) / (1.0d - x - this.shape * (bias - x));
    }

    @Override
    public double derivative(double x) {
        return derivativeCurve(x);
    }
}
