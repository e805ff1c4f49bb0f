/*
 * Scores a matrix of 0 and 1 cells with four QR mask penalty rules and decides which cells each of
 * the eight mask patterns flips. Every penalty method reads getArray as [row][column] and returns
 * its own score. The scores add together, as computeRunPenalties shows for the row and column
 * runs. isWhiteRange and isWhiteColumnRange support the finder check by treating cells outside the
 * matrix as white.
 */
package com.chuanglan.shanyan_sdk;

/**
 * QR码生成工具类（掩码相关）
 */
public final class QrMaskUtil {

    /**
     * 计算横向与纵向连续同色点惩罚之和
     */
    public static int computeRunPenalties(ByteMatrix matrix) {
        return computeRunPenalty(matrix, true) + computeRunPenalty(matrix, false);
    }

    /**
     * 计算行/列连续同色点惩罚（N1=3）
     */
    public static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // Each run of five or more same-colored cells costs 3, plus 1 for each cell past five. For
        // example, a run of 7 adds 3 + 2 = 5.
        final int N1 = 3;
        int penalty = 0;
        int iMax = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int jMax = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] arr = matrix.getArray();

        for (int i = 0; i < iMax; i++) {
            int run = 0;
            // run starts at 0, so whether or not the first cell equals -1, run is 1 after that
            // cell.
            int lastBit = -1;

            for (int j = 0; j < jMax; j++) {
                byte b = isHorizontal ? arr[i][j] : arr[j][i];
                if (b == lastBit) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += N1 + (run - 5);
                    }
                    lastBit = b;
                    run = 1;
                }
            }

            // A run that reaches the end of the line is never closed inside the loop, so it is
            // scored here.
            if (run >= 5) {
                penalty += N1 + (run - 5);
            }
        }

        return penalty;
    }

    /**
     * 计算2x2同色块惩罚（N2=3）
     */
    public static int computeBlockPenalty(ByteMatrix matrix) {
        final int N2 = 3;
        int penalty = 0;
        byte[][] arr = matrix.getArray();
        int w = matrix.getWidth();
        int h = matrix.getHeight();

        // The loops stop one short in each dimension so that i + 1 and j + 1 stay in bounds.
        // Overlapping blocks each count, so a 3x3 square of one color holds four 2x2 blocks and
        // scores 4 * 3 = 12.
        for (int i = 0; i < h - 1; i++) {
            for (int j = 0; j < w - 1; j++) {
                byte val = arr[i][j];
                if (val == arr[i][j + 1] &&
                        val == arr[i + 1][j] &&
                        val == arr[i + 1][j + 1]) {
                    penalty++;
                }
            }
        }

        return N2 * penalty;
    }

    /**
     * 计算类定位图案惩罚（N3=40）
     */
    public static int computeFinderPenalty(ByteMatrix matrix) {
        final int N3 = 40;
        int penalty = 0;
        byte[][] arr = matrix.getArray();
        int w = matrix.getWidth();
        int h = matrix.getHeight();

        for (int y = 0; y < h; y++) {
            // At each cell, looks for the 1011101 pattern starting there, both across and down,
            // with four white cells on at least one side. Only the far end (x + 6 or y + 6) is
            // bounds-checked. Each direction adds at most 1 per cell, even when both sides are
            // white.
            for (int x = 0; x < w; x++) {
                // 横向检测
                if (x + 6 < w &&
                        arr[y][x] == 1 &&
                        arr[y][x + 1] == 0 &&
                        arr[y][x + 2] == 1 &&
                        arr[y][x + 3] == 1 &&
                        arr[y][x + 4] == 1 &&
                        arr[y][x + 5] == 0 &&
                        arr[y][x + 6] == 1 &&
                        (isWhiteRange(arr[y], x - 4, x) ||
                                isWhiteRange(arr[y], x + 7, x + 11))) {
                    penalty++;
                }

                // 纵向检测
                if (y + 6 < h &&
                        arr[y][x] == 1 &&
                        arr[y + 1][x] == 0 &&
                        arr[y + 2][x] == 1 &&
                        arr[y + 3][x] == 1 &&
                        arr[y + 4][x] == 1 &&
                        arr[y + 5][x] == 0 &&
                        arr[y + 6][x] == 1 &&
                        (isWhiteColumnRange(arr, x, y - 4, y) ||
                                isWhiteColumnRange(arr, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }

        return penalty * N3;
    }

    /**
     * 计算全局黑白平衡惩罚（N4=10）
     */
    public static int computeBalancePenalty(ByteMatrix matrix) {
        final int N4 = 10;
        int darkCount = 0;
        byte[][] arr = matrix.getArray();
        int w = matrix.getWidth();
        int h = matrix.getHeight();

        for (int y = 0; y < h; y++) {
            byte[] row = arr[y];
            for (int x = 0; x < w; x++) {
                if (row[x] == 1) {
                    darkCount++;
                }
            }
        }

        // An empty matrix makes total 0, and the division below throws ArithmeticException.
        int total = matrix.getHeight() * matrix.getWidth();
        // This equals twice the distance, in cells, between the dark count and half of all cells.
        int imbalance = Math.abs(darkCount * 2 - total);

        // Integer division truncates. For example, 21x21 = 441 cells with 250 dark gives |500 -
        // 441| = 59, and 590 / 441 = 1, so the penalty is 10. The result stays 0 until the dark
        // share is at least 5% away from half.
        return (imbalance * N4 / total) * N4;
    }

    /**
     * 检查指定位置是否满足给定的掩码模式
     *
     * @param maskPattern 掩码模式索引（0-7）
     * @param x 列坐标（列号，0-based）
     * @param y 行坐标（行号，0-based）
     * @return 如果该位置需要反转，则返回 true；否则返回 false
     */
    public static boolean isMaskPatternSet(int maskPattern, int x, int y) {
        // & binds more loosely than +, so y + x & 1 means (y + x) & 1, the parity of the sum. For
        // case 4 with x = 4 and y = 3: 3/2 + 4/3 = 1 + 1 = 2, which is even, so it returns true.
        // Any value outside 0-7 throws.
        return switch (maskPattern) {
            case 0 -> (y + x & 1) == 0;                // (row + column) % 2 == 0
            case 1 -> (y & 1) == 0;                    // row % 2 == 0
            case 2 -> x % 3 == 0;                       // column % 3 == 0
            case 3 -> (y + x) % 3 == 0;                 // (row + column) % 3 == 0
            case 4 -> (y / 2 + x / 3 & 1) == 0;        // (floor(row/2) + floor(column/3)) % 2 == 0
            case 5 -> (y * x % 3 + (y * x & 1)) == 0;   // (row * column) % 3 + ((row * column) % 2) == 0
            case 6 -> ((y * x % 3 + (y * x & 1)) & 1) == 0;     // (((row * column) % 2) + ((row * column) % 3)) % 2 == 0
            case 7 -> ((y * x % 3 + (y + x & 1)) & 1) == 0;     // (((row + column) % 2) + ((row * column) % 3)) % 2 == 0
            default -> throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        };
    }

    /**
     * 判断指定范围内是否全为白色（0）
     */
    public static boolean isWhiteRange(byte[] line, int start, int end) {
        // Checks the half-open range [start, end). Indices outside the array are skipped and so
        // count as white, and start >= end returns true.
        for (int i = start; i < end; i++) {
            if (i >= 0 && i < line.length && line[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断列方向指定范围内是否全为白色（0）
     */
    public static boolean isWhiteColumnRange(byte[][] arr, int x, int y1, int y2) {
        // Works like isWhiteRange but over row indices. It checks only arr.length, so x must be a
        // valid column in every row it reads.
        for (int i = y1; i < y2; i++) {
            if (i >= 0 && i < arr.length && arr[i][x] == 1) {
                return false;
            }
        }
        return true;
    }
}
