package com.chuanglan.shanyan_sdk;

/**
 * An internal utility class for bitwise operations.
 */
public final class BitUtils {

    /**
     * Returns the smallest power of two that is not less than {@code n}.
     */
    public static int nextPowerOfTwo(int n) {
        // Example: n=5 gives 4 with 29 leading zeros, so 1<<3 = 8. n=8 stays 8 and n=1 gives 1.
        // Valid for n from 1 to 2^30.
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }
}
