/*
 * Converts bytes to standard Base64 text and back. encode reads the input three bytes at a time
 * and splits each 24-bit group into four 6-bit indexes into ALPHABET. A trailing one or two bytes
 * is padded with '=', and a space goes after every 60 output characters. decode runs the text
 * through decodeToStream into an in-memory stream. That loop skips whitespace, rebuilds up to
 * three bytes from each four-character group using decodeSextet, and stops at the first group that
 * holds padding.
 */
package com.chuanglan.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Utils {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    /**
     * Decodes a single Base64 character into its 6-bit value.
     *
     * @param c Base64 character
     * @return 6-bit value
     * @throws RuntimeException on invalid input.
     */
    private static int decodeSextet(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            // Lower-case letters follow the 26 upper-case ones, so 'z' gives 25 + 26 = 51.
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        } else {
            switch (c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    // Padding counts as zero so that a padded group can still be joined into 24
                    // bits; decodeToStream then leaves out the bytes that padding stands for.
                    return 0;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
        }


    }

    /**
     * 返回输入数组的base64编码字符串表示
     *
     * @param input bytes
     * @return base64 encoded string
     */
    public static String encode(byte[] input) {
        int iLen = input.length;
        // Starts with room for about 1.5 characters per input byte, which is more than the 4/3
        // ratio of Base64 and leaves space for the inserted separators.
        StringBuilder out = new StringBuilder(iLen * 3 / 2);

        int ip = 0;
        // The main loop runs only while at least three bytes remain. For a 5-byte input iEnd is 2,
        // so there is one pass, ip ends at 3 = iLen - 2, and the two-byte tail branch handles the
        // rest.
        int iEnd = iLen - 3;
        int n = 0;    //每60个字符填一个空格

        while (ip <= iEnd) {
            int i0 = input[ip++] & 0xff;
            int i1 = input[ip++] & 0xff;
            int i2 = input[ip++] & 0xff;
            int o0 = i0 >>> 2;    //沿着指定位置将i0 逐位向右移动2位
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3f;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append(ALPHABET[o2]);
            out.append(ALPHABET[o3]);
            // n counts full groups. It passes 14 on the fifteenth group, so a space follows every
            // 15 × 4 = 60 characters and n restarts at 0.
            if (n++ >= 14) {
                n = 0;
                out.append(" ");
            }
        }
        // Two bytes left: "Ma" = 77, 97 gives indexes 19, 22 and (97 & 15) << 2 = 4, which is
        // "TWE" plus one '='. A single byte left gives two characters and "==", and no bytes left
        // adds nothing.
        if (ip == iLen - 2) {
            int i0 = input[ip++] & 0xff;
            int i1 = input[ip] & 0xff;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = (i1 & 0x0f) << 2;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append(ALPHABET[o2]);
            out.append("=");
        } else if (ip == iLen - 1) {
            int i0 = input[ip] & 0xff;
            int o0 = i0 >>> 2;
            int o1 = (i0 & 3) << 4;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append("==");
        }
        return out.toString();
    }

    /**
     * 将输入的Base64文本解码为字节，并写入到给定的OutputStream中
     *
     * @param input Base64 encoded string
     * @param out   out stream
     * @throws IOException on error (OutputStream I/O error)
     */
    private static void decodeToStream(String input, OutputStream out) throws IOException {
        int iLen = input.length();
        int ip = 0;

        while (ip < iLen) {
            // Skips every character at or below a space, which covers the separators encode
            // inserts and line breaks.
            while (ip < iLen && input.charAt(ip) <= ' ') {
                ip++;
            }
            if (ip == iLen) {
                break;
            }
            // Expects four characters from ip onward. The four sextets are packed into one 24-bit
            // value, and the next three lines take its high, middle and low bytes.
            int i0 = (decodeSextet(input.charAt(ip)) << 18) + (decodeSextet(input.charAt(ip + 1)) << 12)
                    + (decodeSextet(input.charAt(ip + 2)) << 6) + decodeSextet(input.charAt(ip + 3));
            int o0 = (i0 >> 16) & 0xff;
            int o1 = (i0 >> 8) & 0xff;
            int o2 = i0 & 0xff;
            out.write(o0);
            // For "TWE=" the bytes 77 and 97 are written. The third character is not '=', so o1 is
            // written, and the fourth is '=', so the loop ends before o2.
            if (input.charAt(ip + 2) == '=') {
                break;
            }
            out.write(o1);
            if (input.charAt(ip + 3) == '=') {
                break;
            }
            out.write(o2);
            ip += 4;
        }
    }

    /**
     * 解码输入的Base64文本，然后返回字节。
     *
     * @param input Base64 encoded string
     * @return base64 decoded bytes
     */
    public static byte[] decode(String input) {
        ByteArrayOutputStream out = null;

        try {
            out = new ByteArrayOutputStream();
            decodeToStream(input, out);
            return out.toByteArray();
        } catch (IOException e) {
            // Only the stream can throw IOException here; an invalid character still escapes as
            // the RuntimeException thrown by decodeSextet.
            throw new RuntimeException();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
