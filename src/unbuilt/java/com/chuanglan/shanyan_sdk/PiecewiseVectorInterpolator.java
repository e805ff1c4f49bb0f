package com.chuanglan.shanyan_sdk;

/**
 * Piecewise linear interpolation of a vector of values over increasing knots.
 * Outside the knots the values are either extrapolated linearly or clamped.
 */
public class PiecewiseVectorInterpolator extends Interpolator2 {
    public double[] xs;
    public double[][] ys;
    public double[] slopes;
    public boolean extrapolate = true;
    public double smoothness = Double.NaN;

    /**
     * values needs one row per knot, all the same width. Knots must be strictly increasing,
     * because equal neighbours divide by zero.
     */
    public PiecewiseVectorInterpolator(double[] points, double[][] values) {
        this.xs = points;
        this.ys = values;
        int valuesFeatureCount = ys[0].length;
        // Scratch slopes shared by fillValues and fillFloats; concurrent calls on one instance
        // overwrite each other.
        this.slopes = new double[valuesFeatureCount];

        if ( valuesFeatureCount > 2 ) {
            double lastX = 0.0;
            double lastY = 0.0;

            // Walks the path traversed by the supplied values; its length is not kept.
            for ( int i = 0; i < points.length; ++i ) {
                double px = values[i][0];
                double py = values[i][0];
                if ( i > 0 ) {
                    Math.hypot(px - lastX, py - lastY);
                }
                // Save position for the next iteration.
                lastX = px;
                lastY = py;
            }

            // smoothness stays NaN unless each value has more than two components.
            this.smoothness = 0;
        }
    }


    /**
     * Example with xs {0, 2} and ys {{0}, {10}}: x 0.5 gives 2.5. x 3 gives 15 when extrapolating
     * and 10 when clamped.
     */
    @Override
    public double evaluate(double x, int vectorIndex) {
        int points = xs.length;

        // Extrapolate linearly before start and after end if enabled, otherwise clamp.
        if ( extrapolate ) {
            // If x is before the beginning of the curve, extrapolate.
            if ( x <= xs[0] ) {
                // Uses the slope of the first or last segment; with a single knot that slope is 0,
                // so the value stays constant.
                double initialValue = this.ys[0][vectorIndex];
                return initialValue + ((x - xs[0]) * derivative(xs[0], vectorIndex));
            }
            // If x is after the end of the curve, extrapolate.
            else if ( x >= xs[points - 1] ) {
                double finalValue = this.ys[points - 1][vectorIndex];
                return finalValue + ((x - xs[points - 1]) * derivative(xs[points - 1], vectorIndex));
            }
        } else {
            // otherwise, clamp.
            if ( x <= xs[0] ) {
                return ys[0][vectorIndex];
            }
            if ( x >= xs[points - 1] ) {
                return ys[points - 1][vectorIndex];
            }
        }

        // Only reached with x strictly inside the knot range.
        for ( int keyTimeIndex = 0; keyTimeIndex < points - 1; ++keyTimeIndex ) {
            if ( x == xs[keyTimeIndex] ) {
                return ys[keyTimeIndex][vectorIndex];
            }
            if ( x < xs[keyTimeIndex+1] ) {
                // Calculate relative interpolation amount between the two positions.
                double amountBetween = (x - xs[keyTimeIndex]) / (xs[keyTimeIndex+1] - xs[keyTimeIndex]);

                // call lerp with proper amounts.
                return ys[keyTimeIndex][vectorIndex] * (1f - amountBetween) + ys[keyTimeIndex+1][vectorIndex] * amountBetween;
            }
        }
        // Only reached when x is NaN, because every comparison above is false.
        return 0.0;
    }

    /**
     * values must have one slot per component. A NaN x leaves it untouched.
     */
    @Override
    public void fillValues(double x, double[] values) {
        int points = xs.length;
        int valuesFeatureCount = ys[0].length;

        // Extrapolate linearly before start and after end if enabled, otherwise clamp.
        if ( extrapolate ) {
            // If x is before the beginning of the curve, extrapolate.
            if ( x <= xs[0] ) {
                fillDerivatives(xs[0], slopes);
                for (int i = 0; i < valuesFeatureCount; i++) {
                    values[i] = ys[0][i] + ((x - xs[0]) * slopes[i]);
                }
                return;
            }
            // If x is after the end of the curve, extrapolate.
            else if ( x >= xs[points - 1] ) {
                fillDerivatives(xs[points - 1], slopes);
                for (int i = 0; i < valuesFeatureCount; i++) {
                    values[i] = ys[points - 1][i] + ((x - xs[points - 1]) * slopes[i]);
                }
                return;
            }
        } else {
            // otherwise, clamp.
            if ( x <= xs[0] ) {
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = ys[0][i];
                }
                return;
            }
            if ( x >= xs[points - 1] ) {
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = ys[points - 1][i];
                }
                return;
            }
        }

        for ( int keyTimeIndex = 0; keyTimeIndex < points - 1; ++keyTimeIndex ) {
            // The lerp below then runs with amount 0, writes the same values and returns.
            if ( x == xs[keyTimeIndex] ) {

                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = ys[keyTimeIndex][i];
                }
            }
            if ( x < xs[keyTimeIndex+1] ) {
                // Calculate relative interpolation amount between the two positions.
                double amountBetween = (x - xs[keyTimeIndex]) / (xs[keyTimeIndex+1] - xs[keyTimeIndex]);

                // call lerp with proper amounts.
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = ys[keyTimeIndex][i] * (1f - amountBetween) + ys[keyTimeIndex+1][i] * amountBetween;
                }
                return;
            }
        }

    }

    /**
     * Same rules as fillValues. Each value is computed in double and only then narrowed to float.
     */
    @Override
    public void fillFloats(double x, float[] values) {
        int points = xs.length;
        int valuesFeatureCount = ys[0].length;

        // Extrapolate linearly before start and after end if enabled, otherwise clamp.
        if ( extrapolate ) {
            // If x is before the beginning of the curve, extrapolate.
            if ( x <= xs[0] ) {
                fillDerivatives(xs[0], slopes);
                for (int i = 0; i < valuesFeatureCount; i++) {
                    values[i] = (float) (ys[0][i] + ((x - xs[0]) * slopes[i]));
                }
                return;
            }
            // If x is after the end of the curve, extrapolate.
            else if ( x >= xs[points - 1] ) {
                fillDerivatives(xs[points - 1], slopes);
                for (int i = 0; i < valuesFeatureCount; i++) {
                    values[i] = (float) (ys[points - 1][i] + ((x - xs[points - 1]) * slopes[i]));
                }
                return;
            }
        } else {
            // otherwise, clamp.
            if ( x <= xs[0] ) {
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = (float) ys[0][i];
                }
                return;
            }
            if ( x >= xs[points - 1] ) {
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = (float) ys[points - 1][i];
                }
                return;
            }
        }

        for ( int keyTimeIndex = 0; keyTimeIndex < points - 1; ++keyTimeIndex ) {
            if ( x == xs[keyTimeIndex] ) {

                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = (float) ys[keyTimeIndex][i];
                }
            }
            if ( x < xs[keyTimeIndex+1] ) {
                // Calculate relative interpolation amount between the two positions.
                double amountBetween = (x - xs[keyTimeIndex]) / (xs[keyTimeIndex+1] - xs[keyTimeIndex]);

                // call lerp with proper amounts.
                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    values[i] = (float) (ys[keyTimeIndex][i] * (1f - amountBetween) + ys[keyTimeIndex+1][i] * amountBetween);
                }
                return;
            }
        }

    }

    /**
     * First derivative (slope) at an interpolation point.
     *
     * @param x the interpolation point
     * @return the value of the derivative
     */
    @Override
    public double derivative(double x, int vectorIndex) {
        // At an interior knot the left segment's slope is used. For xs {0, 1, 3} and ys {{0}, {2},
        // {2}}, x 1 gives 2, not 0.
        int points = xs.length;

        // Clamp x to the range of the knots.
        if ( x < xs[0] ) {
            x = xs[0];
        } else if ( x >= xs[points - 1] ) {
            x = xs[points - 1];
        }

        for ( int keyTimeIndex = 0; keyTimeIndex < points -1; ++keyTimeIndex ) {
            if ( x <= xs[keyTimeIndex+1] ) {
                double len = xs[keyTimeIndex+1] - xs[keyTimeIndex];

                return (ys[keyTimeIndex+1][vectorIndex] - ys[keyTimeIndex][vectorIndex]) / len;
            }
        }

        // Only reached with a single knot or a NaN x.
        return 0.0;
    }


    /**
     * With a single knot nothing is written, so derivatives keeps its previous contents.
     */
    @Override
    public void fillDerivatives(double x, double[] derivatives) {
        int points = xs.length;
        int valuesFeatureCount = ys[0].length;

        // Clamp x to the range of the knots.
        if ( x < xs[0] ) {
            x = xs[0];
        } else if ( x >= xs[points - 1] ) {
            x = xs[points - 1];
        }

        for ( int keyTimeIndex = 0; keyTimeIndex < points -1; ++keyTimeIndex ) {
            if ( x <= xs[keyTimeIndex+1] ) {
                double len = xs[keyTimeIndex+1] - xs[keyTimeIndex];

                for ( int i = 0; i < valuesFeatureCount; ++i ) {
                    derivatives[i] = (ys[keyTimeIndex+1][i] - ys[keyTimeIndex][i]) / len;
                }
                return;
            }
        }
    }

    @Override
    public double[] getKnots() {
        // Returns the internal array, not a copy, so changing it changes the interpolation.
        return xs;
    }

}
