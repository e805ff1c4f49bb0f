package com.chuanglan.shanyan_sdk;

/**
 * Text width conversion.
 */
public final class FullWidthConverter {

    /**
     * Full-width (SBC) characters to their half-width (DBC) forms: "１３８" becomes "138" and the
     * ideographic space a plain space, so later ASCII checks see them. Null stays null.
     */
    public static String toHalfWidth(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
