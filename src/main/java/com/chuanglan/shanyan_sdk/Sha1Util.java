/*
 * Returns the lowercase hexadecimal SHA-1 digest of a string's UTF-8 bytes as 40 characters, or
 * null for blank input or any exception.
 */
package com.chuanglan.shanyan_sdk;

import java.security.MessageDigest;

public final class Sha1Util {
    public static String sha1Hex(String str) {
        try {
            if (StringUtils4.isBlank(str)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(str.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // "%02x" on a Byte prints two digits even for negative bytes, so -1 becomes "ff".
                builder.append(String.format("%02x", new Object[]{Byte.valueOf(digest[i])}));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
