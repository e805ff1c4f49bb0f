package com.chuanglan.shanyan_sdk;

/**
 * <p>实现UPC-E一维码读取。</p>
 */
public final class UpcEReader extends UpcEanReader {

    // Guard pattern that follows the six middle digits.
    public static final int[] END_GUARD_PATTERN = {1, 1, 1, 1, 1, 1};

    // For an UPC-E barcode, the final digit is represented by the parities used
    // to encode the middle six digits. The first row is for number system 0,
    // the second for number system 1, each indexed by the check digit.
    //
    // Each entry is a bit pattern using Odd = 0 and Even = 1. For example,
    // check digit 5 in number system 1 is represented by:
    //
    //              Odd Even Even Odd Odd Even
    // in binary:
    //                0    1    1   0   0   1   == 0x19
    //
    public static final int[][] L_AND_G_PATTERNS = {
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25}, // number system 0
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}  // number system 1
    };
    /**
     * Reused by every decodeMiddle call, so one instance must not decode on two threads at once.
     */
    public final int[] counters = new int[4];

    /**
     * Expands a UPC-E value back into its full, equivalent UPC-A code value.
     *
     * @param upce UPC-E code as string of digits
     * @return equivalent UPC-A code as string of digits
     */
    public static String expandUpcEToUpcA(String upce) {
        char[] upceChars = new char[6];
        // Takes the six middle digits at indices 1 to 6. Input needs at least 8 characters (number
        // system, six digits, check digit), or getChars and charAt throw.
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        // For example, "01234527" has last digit 2. That yields 0, 12, 2, 0000, 345 and then the
        // check digit 7, giving "012200003457".
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            case '3':
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            case '4':
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        return result.append(upce.charAt(7)).toString();
    }

    public static void determineNumSysAndCheck(StringBuilder resultString, int lgPatternFound)
            throws NotFoundException {
        // Examine the parity pattern to determine the number system and the check digit.
        for (int numSys = 0; numSys <= 1; numSys++) {
            // Number system 0 is searched first, and the first matching pattern wins.
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == L_AND_G_PATTERNS[numSys][d]) {
                    // Prepending the number system and appending the check digit wraps the six
                    // decoded digits into eight.
                    resultString.insert(0, (char) ('0' + numSys));
                    resultString.append((char) ('0' + d));
                    return;
                }
            }
        }
        throw NotFoundException.getInstance();
    }

    @Override
    public boolean checkChecksum(String s) throws PreallocatedException {
        // The checksum is verified on the expanded UPC-A form.
        return super.checkChecksum(expandUpcEToUpcA(s));
    }

    @Override
    public int[] findEndGuard(BitRow row, int rowOffset)
            throws NotFoundException {
        return findGuardPattern(row, rowOffset, true, END_GUARD_PATTERN);
    }

    /**
     * 解码UPC-E码的中间六位数字。
     */
    @Override
    public int decodeMiddle(BitRow row, int[] startRange, StringBuilder result)
            throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        // Stops early if the row runs out, leaving fewer than six digits and usually an unmatched
        // parity pattern.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, UpcEanReader.DIGIT_PATTERNS);
            // A value of 10 or more marks the even-parity form of digit bestMatch - 10.
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5, so the pattern reads left to right. Even parity on
                // the 2nd, 3rd and 6th digits gives 011001 = 0x19.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        determineNumSysAndCheck(result, lgPatternFound);

        return rowOffset;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

}
