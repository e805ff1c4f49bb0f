/*
 * Decodes the twelve encoded digits of an EAN-13 row into a string, starting just past the start
 * guard. The six left digits are matched against patterns that also show an odd or even parity for
 * each digit. That parity sequence, taken as a six-bit value, selects the implicit first digit,
 * which is prepended to the string. The middle guard is then located and the six right digits are
 * read with plain patterns.
 */
package com.chuanglan.shanyan_sdk;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Reader extends UpcEanReader {

    /**用于确定第一个数字的奇偶模式*/
    public static final int[] FIRST_DIGIT_PARITIES = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
    };
    /**
     * Scratch bar widths for one digit, reused by every decodeMiddle call and cleared at its
     * start.
     */
    public final int[] counters = new int[4];

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    /**
     * 获取Ean13的第一个数字
     *
     * @param resultString 保存除了第一个与最后一个数字的解码字符串
     * @param ean13DigitEncodeList 左侧六个数字的奇偶模式
     */
    public static void determineFirstDigit(StringBuilder resultString,
                                           int ean13DigitEncodeList) throws NotFoundException {
        for (int d = 0; d < 10; d++) {
            // The digit is the index of the matching entry; if nothing matches, NotFoundException
            // is thrown.
            if (ean13DigitEncodeList == FIRST_DIGIT_PARITIES[d]) {
                // Inserted at position 0 because the first digit is carried only by parity, not by
                // bars, so it is known only after the left digits are appended.
                resultString.insert(0, (char) ('0' + d));
                return;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     *
     * @param row bit行
     * @param startRange 开始锚点的范围
     * @param resultString 解析结果
     * @return 解码结束处的index
     * @throws NotFoundException
     */
    @Override
    public int decodeMiddle(BitRow row,
                            int[] startRange,
                            StringBuilder resultString) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        // Both digit loops also stop once rowOffset reaches the row end, leaving fewer than six
        // digits for that half.
        int end = row.getSize();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;
        //构造Ean13Reader除第一个字符以外的每个字符的l,g模式的逻辑序列
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
            // Indices of 10 and above are G-pattern matches, so % 10 recovers the digit; for
            // example, 13 gives digit 3 and sets a parity bit.
            resultString.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                // The four widths together span one digit, so their sum moves rowOffset to the
                // next digit.
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first left digit sets bit 5 and the sixth sets bit 0; a G match at x = 0,
                // for instance, sets 1 << 5 = 32.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        //根据奇偶模式确定第一个数字
        determineFirstDigit(resultString, lgPatternFound);
        //中锚点开始位置
        int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
        //中锚点结束位置
        rowOffset = middleRange[1];
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
            resultString.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }
        // Offset just past the last right-hand digit.
        return rowOffset;
    }

}
