/*
 * Keeps reusable counter and rounding-error buffers for a one-dimensional reader. Its static
 * helpers work on run-length counters: they sum them, adjust the count with the smallest or
 * largest error, check a four-counter ratio and pick the first matching pattern. Each getter
 * returns the same array every time, so callers share and overwrite it.
 */
package com.chuanglan.shanyan_sdk;

public abstract class PatternCounterReader extends OneDimensionalReader {
    public final int[] oddCounts = new int[4];
    public final int[] dataCounters = new int[8];
    public final float[] oddRoundingErrors = new float[4];
    public final float[] evenRoundingErrors = new float[4];
    /**
     * Both half arrays have length 8 / 2 = 4, tied to the size of dataCounters.
     */
    public final int[] evenCounts = new int[dataCounters.length / 2];
    public final int[] oddCountsBuffer = new int[dataCounters.length / 2];

    public final int[] getDataCounters() {
        return dataCounters;
    }

    public final float[] getEvenRoundingErrors() {
        return evenRoundingErrors;
    }

    public final float[] getOddRoundingErrors() {
        return oddRoundingErrors;
    }

    public final int[] getOddCounts() {
        return oddCounts;
    }

    public final int[] getOddCountsBuffer() {
        return oddCountsBuffer;
    }

    public final int[] getEvenCounts() {
        return evenCounts;
    }


    public static int sumCounters(int[] counts) {
        int result = 0;

        for (int i : counts) {
            result += i;
        }

        return result;
    }

    /**
     * Scans only the first counts.length errors and keeps the earliest index on ties. For example,
     * counts {3,3,3} with errors {0.2,-0.1,-0.1} lowers index 1 to 2.
     */
    public static void decrementMinError(int[] counts, float[] errors) {
        int minIndex = 0;
        float minError = errors[0];

        for(int i = 1; i < counts.length; ++i) {
            if (errors[i] < minError) {
                minError = errors[i];
                minIndex = i;
            }
        }

        --counts[minIndex];
    }

    public static void incrementMaxError(int[] counts, float[] errors) {
        int maxIndex = 0;
        float maxError = errors[0];

        for(int i = 1; i < counts.length; ++i) {
            if (errors[i] > maxError) {
                maxError = errors[i];
                maxIndex = i;
            }
        }

        ++counts[maxIndex];
    }

    public static boolean isValidRatio(int[] counters) {
        boolean isValid = false;
        int firstPair = counters[0] + counters[1];
        // The ratio is the first two counters over the sum of the first four. For example,
        // {4,4,1,1} gives 8/10 = 0.8, which is in range, and max 4 < 10 * min 1, so the result is
        // valid. A zero sum gives NaN, which fails the range check.
        float ratio = (float) firstPair / (counters[2] + firstPair + counters[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;

            for (int i : counters) {
                if (i > max) {
                    max = i;
                }

                if (i < min) {
                    min = i;
                }
            }

            if (max < 10 * min) {
                isValid = true;
            }
        }

        return isValid;
    }

    public static int findBestMatch(int[] counters, int[][] patterns) throws BarcodeNotFoundException {
        for(int i = 0; i < patterns.length; ++i) {
            //模式匹配数组
            int[] pattern = patterns[i];
            //模式匹配差异
            float variance = patternMatchVariance(counters, pattern, 0.45f);
            //方差
            if (variance < 0.2f) {
                // Returns the first index that scores below 0.2, not the best score.
                return i;
            }
        }

        // Reached when no pattern scores below 0.2, which includes an empty pattern list.
        throw BarcodeNotFoundException.create();
    }
}
