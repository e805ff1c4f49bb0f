/*
 * a finds a start pattern with i, then reads one character per pass: six run counts go into b, k
 * turns them into a bit pattern, and j maps that to a character appended to a. Reading stops at
 * '*'. After checking row.g past the stop pattern, a verifies and strips two check characters with
 * f, expands shift pairs with h, and returns an xc6 with points at the middles of the start and
 * stop patterns.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.Map;

/**
 * <p>Decodes Code 93 barcodes.
 *
 */
public final class c71 extends rd5 {

    // Note that 'abcd' are dummy characters in place of control characters.
    public static final char[] c = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();
    /**
     * Bit patterns aligned with c by index: j returns c[i] for pattern d[i], so the two 48-entry
     * arrays must keep the same order.
     */
    public static final int[] d = {
            0x114, 0x148, 0x144, 0x142, 0x128, 0x124, 0x122, 0x150,
            0x112, 0x10A, 0x1A8, 0x1A4, 0x1A2, 0x194, 0x192, 0x18A,
            0x168, 0x164, 0x162, 0x134, 0x11A, 0x158, 0x14C, 0x146,
            0x12C, 0x116, 0x1B4, 0x1B2, 0x1AC, 0x1A6, 0x196, 0x19A,
            0x16C, 0x166, 0x136, 0x13A, 0x12E, 0x1D4, 0x1D2, 0x1CA,
            0x16E, 0x176, 0x1AE, 0x126, 0x1DA, 0x1D6, 0x132, 0x15E
    };
    /**
     * The pattern j maps to '*'; i seeks it as the start, and a stops reading on '*'.
     */
    public static final int e = d[47];

    public final StringBuilder a;
    /**
     * Six run counts shared by i and a; a zeroes them after i returns.
     */
    public final int[] b;

    public c71() {
        a = new StringBuilder(20);
        b = new int[6];
    }

    @Override
    public xc6 a(int rowNumber, td0 row, Map<rp1,?> hints)
            throws k25, c11, ot2 {

        int[] start = i(row);
        int nextStart = row.i(start[1]);
        int end = row.k();

        int[] theCounters = b;
        Arrays.fill(theCounters, 0);
        StringBuilder result = a;
        result.setLength(0);

        char decodedChar;
        int lastStart;
        // Each pass consumes one character's six runs; nextStart advances by their total, and
        // lastStart keeps where the latest pattern, finally the '*', began.
        do {
            rd5.d(row, nextStart, theCounters);
            int pattern = k(theCounters);
            if (pattern < 0) {
                throw k25.a();
            }
            decodedChar = j(pattern);
            result.append(decodedChar);
            lastStart = nextStart;
            for (int counter : theCounters) {
                nextStart += counter;
            }
            nextStart = row.i(nextStart);
        } while (decodedChar != '*');
        result.deleteCharAt(result.length() - 1); // remove asterisk

        int lastPatternSize = 0;
        for (int counter : theCounters) {
            lastPatternSize += counter;
        }

        // Should be at least one more black module
        if (nextStart == end || !row.g(nextStart)) {
            throw k25.a();
        }

        if (result.length() < 2) {
            // false positive -- need at least 2 checksum digits
            throw k25.a();
        }

        // f throws c11.a() unless both trailing characters match their checksums.
        f(result);
        // Remove checksum digits
        result.setLength(result.length() - 2);

        String resultString = h(result);

        // Middle of the start pattern: for start {10, 19} left is 14.5.
        float left = (start[1] + start[0]) / 2.0f;
        float right = lastStart + lastPatternSize / 2.0f;

        return new xc6(
                resultString,
                null, // no natural byte representation for these barcodes
                new ad6[]{ new ad6(left, rowNumber), new ad6(right, rowNumber)},
                t70.CODE_93);
    }

    /**
     * Slides a six-run window from row.i(0) to row.k(), with counter 0 taking runs where row.g is
     * true. Returns the start and end of the first window whose k pattern is e; otherwise throws
     * k25.a().
     */
    public final int[] i(td0 row) throws k25 {
        int width = row.k();
        int rowOffset = row.i(0);

        int counterPosition = 0;
        int[] counters = this.b;
        Arrays.fill(counters, 0);
        int patternStart = rowOffset;
        boolean isWhite = false;
        int patternLength = counters.length;

        for (int i = rowOffset; i < width; i++) {
            if (row.g(i) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                // On a miss, drop the first two runs and shift the rest down so the window still
                // starts on a g-true run; patternStart moves past the dropped widths.
                if (counterPosition == patternLength - 1) {
                    if (k(counters) == e) {
                        return new int[]{ patternStart, i };
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw k25.a();
    }

    /**
     * Scales each count to a 9-unit total; even-indexed runs become 1 bits and odd-indexed runs 0
     * bits. Example: {1,1,1,1,1,4} gives 101010000 in binary, as does {2,2,2,2,2,8}.
     */
    public static int k(int[] counters) {
        int max = counters.length;
        int sum = 0;
        for (int counter : counters) {
            sum += counter;
        }
        int pattern = 0;
        for (int i = 0; i < max; i++) {
            int scaled = Math.round(counters[i] * 9.0f / sum);
            // Any run outside 1..4 units yields -1.
            if (scaled < 1 || scaled > 4) {
                return -1;
            }
            if ((i & 0x01) == 0) {
                for (int j = 0; j < scaled; j++) {
                    pattern = (pattern << 1) | 0x01;
                }
            } else {
                pattern <<= scaled;
            }
        }
        return pattern;
    }

    public static char j(int pattern) throws k25 {
        for (int i = 0; i < d.length; i++) {
            if (d[i] == pattern) {
                return c[i];
            }
        }
        throw k25.a();
    }

    /**
     * Replaces each shift character a to d plus its successor with one character and copies the
     * rest; for example dH becomes h.
     */
    public static String h(CharSequence encoded) throws ot2 {
        int length = encoded.length();
        StringBuilder decoded = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = encoded.charAt(i);
            if (c >= 'a' && c <= 'd') {
                // A shift character as the last character has no partner and throws ot2.a().
                if (i >= length - 1) {
                    throw ot2.a();
                }
                char next = encoded.charAt(i+1);
                char decodedChar = '\0';
                switch (c) {
                    case 'd':
                        // +A to +Z map to a to z
                        if (next >= 'A' && next <= 'Z') {
                            decodedChar = (char) (next + 32);
                        } else {
                            throw ot2.a();
                        }
                        break;
                    case 'a':
                        // $A to $Z map to control codes SH to SB
                        if (next >= 'A' && next <= 'Z') {
                            decodedChar = (char) (next - 64);
                        } else {
                            throw ot2.a();
                        }
                        break;
                    case 'b':
                        if (next >= 'A' && next <= 'E') {
                            // %A to %E map to control codes ESC to USep
                            decodedChar = (char) (next - 38);
                        } else if (next >= 'F' && next <= 'J') {
                            // %F to %J map to ; < = > ?
                            decodedChar = (char) (next - 11);
                        } else if (next >= 'K' && next <= 'O') {
                            // %K to %O map to [ \ ] ^ _
                            decodedChar = (char) (next + 16);
                        } else if (next >= 'P' && next <= 'S') {
                            // %P to %S map to { | } ~
                            decodedChar = (char) (next + 43);
                        } else if (next >= 'T' && next <= 'Z') {
                            // %T to %Z all map to DEL (127)
                            decodedChar = 127;
                        } else {
                            throw ot2.a();
                        }
                        break;
                    case 'c':
                        // /A to /O map to ! to / and /Z maps to :
                        if (next >= 'A' && next <= 'O') {
                            decodedChar = (char) (next - 32);
                        } else if (next == 'Z') {
                            decodedChar = ':';
                        } else {
                            throw ot2.a();
                        }
                        break;
                }
                decoded.append(decodedChar);
                // bump up i again since we read two characters
                i++;
            } else {
                decoded.append(c);
            }
        }
        return decoded.toString();
    }

    /**
     * Checks the second-to-last character with weights cycling to 20, then the last character,
     * which also counts the first check character, with weights cycling to 15.
     */
    public static void f(CharSequence encoded) throws c11 {
        int length = encoded.length();
        g(encoded, length - 2, 20);
        g(encoded, length - 1, 15);
    }

    /**
     * Weights run from 1 at the nearest character and wrap to 1 after weightMax; c[total % 47]
     * must equal the character at checkPosition. Example: in 124B, position 2 gives 2*1 + 1*2 = 4,
     * so '4', and position 3 gives 4*1 + 2*2 + 1*3 = 11, so 'B'.
     */
    public static void g(CharSequence encoded, int checkPosition, int weightMax) throws c11 {
        int weight = 1;
        int total = 0;
        for (int i = checkPosition - 1; i >= 0; i--) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(encoded.charAt(i));
            total += indexInString * weight;
            if (++weight > weightMax) {
                weight = 1;
            }
        }
        if (encoded.charAt(checkPosition) != c[total % 47]) {
            throw c11.a();
        }
    }
}
