/*
 * Both checks treat null and a zero-length string alike; whitespace counts as content.
 */
package com.chuanglan.sdk.utils;

/** Null-safe emptiness checks. */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
