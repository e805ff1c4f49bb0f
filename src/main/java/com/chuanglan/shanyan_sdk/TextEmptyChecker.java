package com.chuanglan.shanyan_sdk;

/**
 * Whether a text is missing: null or of length 0.
 */
public final class TextEmptyChecker {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
