/*
 * Immutable numerator/denominator pair with accessors. toString renders the pair as
 * "numerator/denominator" without reducing it.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class Fraction {
    public final long numerator;
    public final long denominator;

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getDenominator() {
        return denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    /**
     * Scales by 10000 and truncates toward zero: 0.33333 gives 3333/10000.
     */
    public Fraction(double value) {
        this((long) (value * 10000), 10000);
    }

    @NonNull
    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
