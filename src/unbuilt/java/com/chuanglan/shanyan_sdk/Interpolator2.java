package com.chuanglan.shanyan_sdk;

/**
 * Interpolates a series of double[] values over a knot vector.
 */
public abstract class Interpolator2 {

  public abstract void fillValues(double x, double[] out);

  public abstract void fillFloats(double x, float[] floats);

  public static Interpolator2 create(int solverAlgorithm, double[] knots, double[][] values) {
    // a single knot always gives a constant interpolator
    if (knots.length == 1) {
      // A single knot forces the constant interpolator, whatever algorithm was requested.
      solverAlgorithm = 2;
    }
    // 2 gives constant and 0 gives spline. Any other value falls to piecewise.
    switch (solverAlgorithm) {
      case 2:
        // Only the first knot and the first row of values are used.
        return new ConstantInterpolator(knots[0], values[0]);
      case 0:
        return new SplineInterpolator(knots, values);
      default:
        return new PiecewiseVectorInterpolator(knots, values);
    }
  }

  public static Interpolator2 createWithIndices(int[] indices, double[] knots, double[][] values) {
    return new IndexedInterpolator(indices, knots, values);
  }

  /**
   * Returns a 1-dimensional interpolation from a knot vector of vector values.
   *
   * @param t The value requested on the knot-vector ( time )
   * @param j The position ( in value space ) for requested value
   * @return The value requested
   */
  public abstract double evaluate(double t, int j);

  /**
   * Returns the array of knots for this interpolator.
   */
  public abstract double[] getKnots();


  /**
   * Returns the derivative at {@code t} for position {@code j} in value space.
   */
  public abstract double derivative(double t, int j);

  public abstract void fillDerivatives(double time, double[] mV);

  public static class ConstantInterpolator extends Interpolator2 {

    public double value;
    public double[] values;

    public ConstantInterpolator(double value, double[] values) {
      this.value = value;
      this.values = values;
    }

    @Override
    public double evaluate(double t, int j) {
      // Returns the same value for every t.
      return values[j];
    }

    @Override
    public void fillValues(double x, double[] out) {
      // out must be at least values.length long, or arraycopy throws.
      System.arraycopy(values, 0, out, 0, values.length);
    }

    @Override
    public void fillFloats(double x, float[] floats) {
      for (int i = 0; i < values.length; i++) {
        floats[i] = (float) values[i];
      }
    }

    @Override
    public double[] getKnots() {
      // Returns a new one-element array on each call.
      return new double[]{value};
    }

    @Override
    public double derivative(double t, int dim) {
      return 0;
    }

    @Override
    public void fillDerivatives(double time, double[] mV) {
      for (int i = 0; i < values.length; i++) {
        mV[i] = 0;
      }
    }


  }


}
