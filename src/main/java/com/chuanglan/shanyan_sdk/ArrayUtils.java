/*
 * Static helpers for searching sorted arrays, sizing growable buffers and comparing objects when
 * either side may be null, plus shared empty arrays that callers can reuse instead of allocating
 * zero-length ones.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 二分查找与数组容量计算工具。
 */
public class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches only the first limit slots, which must be sorted ascending. It returns the match
     * index, or the bitwise complement of the insertion point: for {1,3,5} and value 4, lo ends at
     * 2, so it returns ~2 = -3.
     */
    public static int binarySearchInt(int[] array, int limit, int value) {
        int lo = 0;
        int hi = limit - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static int binarySearchLong(long[] array, int limit, long value) {
        int lo = 0;
        int hi = limit - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static int roundUpIntCapacity(int elementCount) {
        int byteSize = nextCapacity(elementCount * Integer.BYTES);
        return byteSize / Integer.BYTES;
    }

    public static int roundUpLongCapacity(int elementCount) {
        int byteSize = nextCapacity(elementCount * Long.BYTES);
        return byteSize / Long.BYTES;
    }

    /**
     * Returns the first 2^k - 12, for k from 4 to 31, that is at least the input. For example, 10
     * fails at 4 and fits at 20. Inputs above the last step come back unchanged.
     */
    public static int nextCapacity(int currentSize) {
        int size = 4;
        while (size < 32) {
            if (currentSize <= (1 << size) - 12) {
                return (1 << size) - 12;
            }
            ++size;
        }
        return currentSize;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
