package com.chuanglan.shanyan_sdk;

import com.google.zxing.common.BitMatrix;

/**
 * <p>二维码的八种数据掩模图案。</p>
 *
 * 0:   (row + column) mod 2 == 0
 * 1:          row mod 2 == 0
 * 2:                column mod 3 == 0
 * 3:       (row + column) mod 3 == 0
 * 4:  (floor(row / 2) + floor(column / 3)) mod 2 == 0
 * 5:        (row * column) mod 2 + (row * column) mod 3 == 0
 * 6:   ((row * column) mod 2 + (row * column) mod 3) mod 2 == 0
 * 7:   ((row * column) mod 3 + (row + column) mod 2) mod 2 == 0
 */
public abstract class QrMaskPattern {

    /**
     * The array index is the mask reference, so the order must follow the list 0 to 7 above.
     * getMaskPattern indexes this array directly.
     */
    public static final QrMaskPattern[] PATTERNS = {
            new CheckerboardMask(),
            new HorizontalLinesMask(),
            new VerticalThirdsMask(),
            new DiagonalStripesMask(),
            new BlockCheckerMask(),
            new ProductSumMask(),
            new ProductParityMask(),
            new SumParityMask()};


    /**
     * 实现给定的面具模式。
     *
     * @param i row
     * @param j column
     * @return whether i and j points to a place in grid with non-zero to be changed when masking.
     */

    public abstract boolean isMasked(int i, int j);


    public static final class CheckerboardMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            return ((i + j) & 0x01) == 0;
        }
    }

    public static final class HorizontalLinesMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            return (i & 0x01) == 0;
        }
    }

    public static final class VerticalThirdsMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            return j % 3 == 0;
        }
    }

    public static final class DiagonalStripesMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            return (i + j) % 3 == 0;
        }
    }

    public static final class BlockCheckerMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            // Integer division floors for non-negative coordinates. For example, (3,4) gives 1 + 1
            // = 2, which is even, so the cell is masked.
            return (((i / 2) + (j / 3)) & 0x01) == 0;
        }
    }

    public static final class ProductSumMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            int product = i * j;
            // Both terms are non-negative, so the sum is zero only when the product is divisible
            // by 6. For example, (2,3) is masked.
            return (product & 0x01) + product % 3 == 0;
        }
    }

    public static final class ProductParityMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            int prod = i * j;
            return (((prod & 0x01) + (prod % 3)) & 0x01) == 0;
        }
    }

    public static final class SumParityMask extends QrMaskPattern {
        @Override
        public boolean isMasked(int i, int j) {
            int prod = i * j;
            // For example, (1,2) has sum parity 1 and product 2 mod 3 = 2. The total of 3 is odd,
            // so the cell is not masked.
            return ((((((i + j) & 0x01) + (prod % 3)) & 0x01)) & 0x01) == 0;
        }
    }

    /**
     * @param reference 0,1,...,7
     * @return The QrMaskPattern given by reference
     */
    public static QrMaskPattern getMaskPattern(int reference) {
        // Only references 0 to 7 exist. Anything else would index past PATTERNS.
        if (reference < 0 || reference > 7) {
            throw new IllegalArgumentException();
        }
        return PATTERNS[reference];
    }

    /**
     * 对掩模覆盖的每个元素取反。
     */
    public final void applyMask(BitMatrix bits, int dimension) {
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                // isMasked is called with row y and column x, while flip takes x first. Swapping
                // either call would transpose the mask.
                if (isMasked(y, x)) {
                    bits.flip(x, y);
                }
            }
        }
    }

}
