/*
 * Formats byte counts as B, KB, MB or GB strings with a chosen number of decimals, stepping units
 * by 1024, and turns byte arrays into upper- or lower-case hexadecimal text.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;

/**
 * 文字格式化工具类
 */
public final class FormatUtils {

    /**
     * Digit tables indexed by a 4-bit value 0 to 15; bytesToHexWithCase picks one by its upperCase
     * flag.
     */
    public static final char[] HEX_DIGITS_UPPER = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static final char[] HEX_DIGITS_LOWER = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * 格式化字节大小，展示 3 位小数
     *
     * @param byteSize 字节大小值
     * @return 格式化后的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String formatByteSize(long byteSize) {
        return formatByteSizeWithPrecision(byteSize, 3);
    }

    /**
     * 格式化字节大小
     * <p>指定展示的小数位数</p>
     *
     * @param byteSize  字节大小值
     * @param precision 展示的小数位数
     * @return 格式化后的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String formatByteSizeWithPrecision(long byteSize, int precision) {
        // Precision is checked before byteSize, so a call with both negative reports the precision
        // error.
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        }
        // Each branch divides by the unit it names and formats with the default locale, so the
        // decimal separator follows device settings; 1536 bytes at precision 3 reaches the KB
        // branch, 1536 / 1024 = 1.5, printed as 1.500KB in a locale using a dot.
        if (byteSize < 1024L) {
            return String.format("%." + precision + "fB", (double) byteSize);
        }
        if (byteSize < 1048576L) {
            return String.format("%." + precision + "fKB", (double) byteSize / 1024.0);
        }
        if (byteSize < 1073741824L) {
            return String.format("%." + precision + "fMB", (double) byteSize / 1024.0 / 1024.0);
        }
        // GB is the largest unit, so 1024 GB and above still print in GB, e.g. 2048.000GB.
        return String.format("%." + precision + "fGB", (double) byteSize / 1024.0 / 1024.0 / 1024.0);
    }

    /**
     * 将byte[]转化为hex string
     *
     * @param bytes byte 数组
     * @return 返回hex string
     */
    public static String bytesToHex(byte[] bytes) {
        return bytesToHexWithCase(bytes, true);
    }

    /**
     * 将byte[]转化为hex string
     *
     * @param bytes     byte 数组
     * @param upperCase is upperCase
     * @return 返回hex string
     */
    public static String bytesToHexWithCase(byte[] bytes, boolean upperCase) {
        // Null and zero-length arrays both yield an empty string.
        if (bytes == null) return "";
        char[] digits = upperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int byteLength = bytes.length;
        if (byteLength <= 0) return "";
        // Each byte becomes exactly two characters, so the output is twice the input length.
        char[] ret = new char[byteLength << 1];
        int index = 0;
        for (int i = 0; i < byteLength; i++) {
            // The byte is sign-extended to int before >>>, so the & 0x0F mask is what keeps the
            // high nibble; for -1 the shift gives 0x0FFFFFFF, masking gives 15 (F), and the low
            // nibble is also F.
            ret[index++] = digits[(bytes[i] >>> 4) & 0x0F];
            ret[index++] = digits[bytes[i] & 0x0F];
        }
        return new String(ret);
    }

}
