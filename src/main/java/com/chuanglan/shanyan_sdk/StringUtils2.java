/*
 * Null-tolerant helpers for comparing character sequences and for checking for blank strings.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 为String工具类
 */
public final class StringUtils2 {

    /**
     * The same reference, including two nulls, is equal, and a single null is not. Lengths are
     * compared first; two Strings use equals; other types are compared char by char, so "ab"
     * equals a StringBuilder holding "ab".
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        } else if (cs1 != null && cs2 != null) {
            int length1 = cs1.length();
            int length2 = cs2.length();
            if (length1 != length2) {
                return false;
            } else if (cs1 instanceof String && cs2 instanceof String) {
                return cs1.equals(cs2);
            } else {
                for (int i = 0; i < length1; i++) {
                    if (cs1.charAt(i) != cs2.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for null, for "" and for whitespace-only text such as " \t", and false as soon
     * as any non-whitespace character appears.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            for (int i = 0, len = str.length(); i < len; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

}
