/*
 * Spells out an integer of one to four digits in Chinese numerals. toChinese writes the leading
 * digit with its place unit and returns early when every lower digit is zero. Otherwise it spells
 * the rest by length, inserting 零 for skipped places, and recurses for a four-digit number whose
 * last three digits are 100 or more. digitToChinese and unitOf supply the characters.
 */
package com.chuanglan.shanyan_sdk;

import android.text.SpannableStringBuilder;

/**
 * Spells out small integers in Chinese numerals.
 */
public class ChineseNumerals {

    /**
     * The unit argument selects the special cases. Zero gives 零 only for a one-digit number (unit
     * 1) and nothing otherwise. One gives nothing in the tens place of a two-digit number (unit
     * 2), so 15 reads 十五 rather than 一十五. Digits outside 0 to 9 give an empty string.
     */
    public static String digitToChinese(int digit, int unit) {
        switch (digit) {
            case 0:
                if (unit == 1)
                    return "零";
                return "";
            case 1:
                if (unit == 2)
                    return "";
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            default:
                return "";
        }
    }

    public static String unitOf(int unit) {

        switch (unit) {
            case 2:
                return "十";
            case 3:
                return "百";
            case 4:
                return "千";
            default:
                return "";
        }
    }

    public static String toChinese(int amount) {
        String digits = String.valueOf(amount);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int length = digits.length();
        if (length > 1) {
            double power = length - 1;
            int data = (int) Math.pow(10, power);
            int divide = amount / data;
            String first = digitToChinese(divide, length);
            String unit = unitOf(length);
            sb.append(first).append(unit);
            if (amount % ((int) Math.pow(10, power)) == 0) {
                return sb.toString();
            }
        }

        if (length == 1) {
            String first = digitToChinese(amount, 1);
            sb.append(first);
        }
        if (length == 2) {

            String first = digitToChinese(amount % 10, 0);
            sb.append(first);
        }
        if (length == 3) {
            int nextLast = amount % 100;
            if (nextLast < 10) {
                String first2 = digitToChinese(nextLast, 3);
                // For 305 the remainder is 5, giving 三百零五.
                sb.append("零").append(first2);
            } else {
                String first2 = digitToChinese(nextLast / 10, 3);
                String unit2 = unitOf(2);
                String first3 = digitToChinese(amount % 10, 0);
                // For 215 the remainder 15 gives 二百一十五; for 250 the zero ones digit maps to
                // nothing, giving 二百五十.
                sb.append(first2).append(unit2).append(first3);
            }
        }
        if (length == 4) {
            int nextLast3 = amount % 1000;
            if (nextLast3 < 10) {
                String first2 = digitToChinese(nextLast3, 3);
                sb.append("零").append(first2);
            } else if (nextLast3 < 100) {
                String first2 = digitToChinese(nextLast3 / 10, 3);
                String unit2 = unitOf(2);
                String first3 = digitToChinese(amount % 10, 0);
                sb.append("零").append(first2).append(unit2).append(first3);
            } else {
                // For 1234 the recursion spells 234, giving 一千二百三十四.
                sb.append(toChinese(nextLast3));
            }
        }

        return sb.toString();
    }
}
