package com.chuanglan.shanyan_sdk;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.</p>
 *
 * <p>Elements of GF are represented as an <code>int</code> for convenience
 * and speed (but at the cost of memory).
 * </p>
 *
 */
public final class GaloisField {

    /**
     * Each field is built from a primitive polynomial, a size of 2^degree and a generator base.
     */
    public static final GaloisField field4201 = new GaloisField(4201, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1

    public static final GaloisField field1033 = new GaloisField(1033, 1024, 1); // x^10 + x^3 + 1

    public static final GaloisField field67 = new GaloisField(67, 64, 1); // x^6 + x + 1

    public static final GaloisField field19 = new GaloisField(19, 16, 1); // x^4 + x + 1

    /**
     * field285 is the only field with generator base 0; the others use 1.
     */
    public static final GaloisField field285 = new GaloisField(285, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1

    public static final GaloisField field301 = new GaloisField(301, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    /**
     * These are aliases of the same instances, not copies.
     */
    public static final GaloisField defaultField = GaloisField.field301;

    public static final GaloisField fallbackField = GaloisField.field67;

    public final int primitivePoly;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zero;
    public final GfPolynomial one;

    /**
     * size must be a power of two, because size - 1 is used as a mask, and primitive must be
     * primitive of that degree. Otherwise expTable repeats early and logTable entries get
     * overwritten.
     */
    public GaloisField(int primitive, int size, int b) {
        this.primitivePoly = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // The loop runs size times, so the last entry wraps back to 1, since alpha^(size-1) = 1.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            // Reduce once x leaves the field. In field19, 8 * 2 = 16, then 16 ^ 19 = 3 and 3 & 15
            // = 3, so alpha^4 = 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops at size - 2 so logTable[1] stays 0 instead of being overwritten with size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GfPolynomial(this, new int[]{0});
        one = new GfPolynomial(this, new int[]{1});
    }

    public GfPolynomial getZero() {
        return zero;
    }

    public GfPolynomial getOne() {
        return one;
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public GfPolynomial buildMonomial(int degree, int coefficient) {
        // A negative degree is rejected, and a zero coefficient returns the shared zero
        // polynomial.
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // Index 0 holds the highest term: degree 3 with coefficient 5 gives {5, 0, 0, 0}, which is
        // 5x^3.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPolynomial(this, coefficients);
    }

    /**
     * Implements both addition and subtraction -- they are the same in GF(size).
     *
     * @return sum/difference of a and b
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /**
     * @return 2 to the power of a in GF(size)
     */
    public int exp(int a) {
        // a must be in 0..size-1; it is not reduced.
        return expTable[a];
    }

    /**
     * @return base 2 log of a in GF(size)
     */
    public int log(int a) {
        // 0 has no logarithm.
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @return multiplicative inverse of a
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // alpha^(size-1) = 1, so the inverse is alpha^(size-1-log a); in field19, a = 2 maps to
        // expTable[14].
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(size)
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Nonzero elements cycle with period size - 1. In field19, logs 14 and 3 sum to 17, which
        // reduces to 2.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int getSize() {
        return size;
    }

    public int getGeneratorBase() {
        return generatorBase;
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
    }

}
