/*
 * Turns a grayscale image into a black-and-white BitMatrix using local thresholds.
 * computeBlackPoints gives one threshold for each 8x8 pixel block. calculateBlocks averages the
 * 5x5 neighbourhood of block thresholds around each block, and fillBlock sets every pixel at or
 * below that average. The result is cached after the first call. Images narrower or shorter than
 * 40 pixels use the superclass result instead.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 按 8x8 像素块预估黑点阈值并二值化
 */
public final class BitMatrixBinarizer extends GlobalBinarizer {

    /**
     * Filled on the first getBlackMatrix call and returned on every later call.
     */
    public BitMatrix cachedMatrix;

    public BitMatrixBinarizer(GrayscaleSource source) {
        super(source);
    }

    public static void calculateBlocks(byte[] bytes, int subWidth, int subHeight, int width, int height,
                                        int[][] blackPoints, BitMatrix matrix) {
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            // The last block row is moved back to end at the image edge, overlapping the row
            // before it. With height 45, block y = 5 would start at 40 and is moved to 37.
            if (yoffset > height - 8) {
                yoffset = height - 8;
            }

            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > width - 8) {
                    xoffset = width - 8;
                }

                // Keeps the 5x5 window inside the block grid, which needs at least 5 blocks each
                // way. The 40-pixel minimum gives at least 40 >> 3 = 5.
                int left = clamp(x, 2, subWidth - 3);
                int top = clamp(y, 2, subHeight - 3);

                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }

                int average = sum / 25;
                fillBlock(bytes, xoffset, yoffset, average, width, matrix);
            }
        }
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return  min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    public static int[][] computeBlackPoints(byte[] bytes, int subWidth, int subHeight, int width,
                                              int height) {
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << 3;
            if (yoffset > height - 8) {
                yoffset = height - 8;
            }

            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << 3;
                if (xoffset > width - 8) {
                    xoffset = width - 8;
                }

                int sum = 0;
                int min = 255;
                int max = 0;
                // As soon as one row shows a spread above 24, the remaining rows are only added to
                // the sum, since min and max no longer change the outcome. The inner loop then
                // leaves yy at 8, which ends the outer loop.
                for (int yy = 0, offset = yoffset * width + xoffset; yy < 8; yy++, offset += width) {
                    for (int xx = 0; xx < 8; xx++) {
                        int pixel = bytes[offset + xx] & 0xFF;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    if (max - min > 24) {
                        for (++yy, offset += width; yy < 8; yy++, offset += width) {
                            for (int xx = 0; xx < 8; xx++) {
                                sum += bytes[offset + xx] & 0xFF;
                            }
                        }
                    }
                }

                // Divides by 64, the pixel count of one block.
                int average = sum >> 6;
                // A low-contrast block gets half its minimum. Once the blocks above and to the
                // left exist, it uses their weighted mean instead if its minimum is lower.
                // Example: up 100, left 120 (counted twice), up-left 80 give (100 + 240 + 80) / 4
                // = 105. A minimum of 90 is below that, so the threshold is 105.
                if (max - min <= 24) {
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        int bp = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                        if (min < bp) {
                            average = bp;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    public static void fillBlock(byte[] bytes, int x, int y, int threshold,
                                  int rowBytes, BitMatrix matrix) {
        int offset = y * rowBytes + x;

        for (int yy = 0; yy < 8; yy++) {
            for (int xx = 0; xx < 8; xx++) {
                int pixel = bytes[offset + xx] & 0xFF;
                // A pixel at or below the threshold is dark and is set in the matrix.
                if (pixel <= threshold) {
                    matrix.set(x + xx, y + yy);
                }
            }
            offset += rowBytes;
        }
    }

    @Override
    public Binarizer createBinarizer(GrayscaleSource source) {
        return new BitMatrixBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (cachedMatrix != null) {
            return cachedMatrix;
        }

        GrayscaleSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // Smaller images fall back to the superclass, which also keeps the 5x5 window in range.
        if (width >= 40 && height >= 40) {
            byte[] bytes = source.getMatrix();

            int subWidth = width >> 3;
            // Rounds up so a partial block still counts. A width of 45 gives 5 + 1 = 6 blocks.
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }

            int[][] blackPoints = computeBlackPoints(bytes, subWidth, subHeight, width, height);

            BitMatrix mtx = new BitMatrix(width, height);
            calculateBlocks(bytes, subWidth, subHeight, width, height, blackPoints, mtx);

            cachedMatrix = mtx;
        } else {
            cachedMatrix = super.getBlackMatrix();
        }

        return cachedMatrix;
    }

}
