/*
 * Maps each character to one or two values of a three-per-codeword text set and returns how many
 * values it appended. Space, digits and lowercase letters take one value each (3, 4 to 13, and 14
 * to 39). Other characters take a shift value of 0, 1 or 2 followed by their index in that set;
 * for example 'A' gives 2 then 1.
 */
package com.chuanglan.shanyan_sdk;

/**
 * <p>Encoder for the Data Matrix text encodation.</p>
 */
public final class DataMatrixAsciiEncoder extends com.google.zxing.datamatrix.encoder.C40Encoder {
    @Override
    public int getEncodingMode() {
        return 2; // mode ID = 2
    }

    @Override
    public int encodeChar(char c, StringBuilder codewords) {
        if (c == ' ') {
            codewords.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            codewords.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            codewords.append((char) (c - 97 + 14));
            return 1;
        }
        // Space was already handled above, so this branch takes control codes 0 to 31, written as
        // shift 0 followed by the code itself.
        if (c >= 0 && c <= ' ') { // 0 .. 31
            codewords.append((char) 0);
            codewords.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') { // 33 .. 47
            codewords.append((char) 1);
            codewords.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') { // 58 .. 64
            codewords.append((char) 1);
            codewords.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') { // 91 .. 95
            codewords.append((char) 1);
            codewords.append((char) (c - 91 + 22));
            return 2;
        }
        if (c == '`') { // 96
            codewords.append((char) 2);
            codewords.append((char) (c - 96));
            return 2;
        }
        if (c >= 'A' && c <= 'Z') {  // 65 .. 90
            codewords.append((char) 2);
            codewords.append((char) (c - 65 + 1));
            return 2;
        }
        if (c >= '{' && c <= 127) { // 123 .. 127
            codewords.append((char) 2);
            codewords.append((char) (c - 123 + 27));
            return 2;
        }
        // Values of 128 and above add 1 and 30, then encode c minus 128 recursively; for example
        // 225 becomes 1, 30, 14 (the code for 'a') and returns 3.
        if (c >= 128) { // 128 and above
            codewords.append((char) 1);
            codewords.append((char) 30); // Shift 2, Upper Shift
            return 2 + encodeChar((char) (c - 128), codewords); // Recursive call for the character minus 128
        }
        com.google.zxing.datamatrix.encoder.e.e(c);
        return -1;
    }
}
