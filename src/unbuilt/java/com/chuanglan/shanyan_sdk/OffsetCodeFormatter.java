/*
 * Writes one of two fixed labels depending on whether the group number is below 10000, and removes
 * that 10000 offset from values.
 */
package com.chuanglan.shanyan_sdk;

public final class OffsetCodeFormatter extends FixedLengthStringReader {
    public OffsetCodeFormatter(BitRow bits) {
        super(bits);
    }

    @Override
    public void appendGroupName(StringBuilder result, int groupNumber) {
        if (groupNumber < 10000) {
            result.append("(3202)");
        } else {
            result.append("(3203)");
        }
    }

    @Override
    public int toSuffixValue(int groupValue) {
        // For example, 12345 becomes 2345 and 9876 stays 9876.
        return groupValue < 10000 ? groupValue : groupValue - 10000;
    }
}
