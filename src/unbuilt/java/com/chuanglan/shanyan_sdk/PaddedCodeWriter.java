/*
 * Writes a field as a group name followed by a six-digit, zero-padded suffix; subclasses supply
 * the group name text and the mapping from the read number to the suffix.
 */
package com.chuanglan.shanyan_sdk;

public abstract class PaddedCodeWriter extends Gs1Encoder {
    public PaddedCodeWriter(BitRow bitRow) {
        super(bitRow);
    }

    public abstract int toSuffixValue(int value);

    public abstract void appendGroupName(StringBuilder stringBuilder, int value);

    public final void appendFormatted(StringBuilder sb, int position, int length) {
        int value = getFieldDecoder().readNumber(position, length);
        appendGroupName(sb, value);
        int suffixValue = toSuffixValue(value);
        // left-pad the suffix with zeros to six digits
        int divisor = 100000;
        // For suffix 42, divisors 100000 down to 100 give quotient 0 and append four zeros, then
        // 10 gives 4, so the output is 000042.
        for (int digit = 0; digit < 5; digit++) {
            int quotient = suffixValue / divisor;
            if (quotient == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(suffixValue);
    }
}
