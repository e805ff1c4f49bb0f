/*
 * Two MD5 helpers that produce lowercase hexadecimal digests, one over raw bytes and one over a
 * string, each returning the empty string if hashing fails.
 */
package com.chuanglan.sdk.utils;

import java.security.MessageDigest;

public class Md5Utils
{
    /**
     * Each digest byte is masked to 0..255 and written as two hex digits, with a 0 added when
     * toHexString gives only one, so a byte 0x05 becomes "05". The result has 32 characters.
     */
    public static String encryptionMD5(byte[] data)
    {
        byte[] secretBytes = null;
        try {
            StringBuilder md5code = new StringBuilder();

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(data);
            secretBytes = md5.digest();
            for (byte secretByte : secretBytes) {
                int digest = secretByte & 0xFF;
                if (Integer.toHexString(digest).length() == 1) {
                    md5code.append("0");
                }
                md5code.append(Integer.toHexString(digest));
            }
            return md5code.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns "" for empty input and otherwise hashes the string's default-charset bytes, giving
     * the same text encryptionMD5 would for those bytes.
     */
    public static String md5(String value)
    {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] b = digest.digest(value.getBytes());
            String md5 = "";
            for (int i = 0; i < b.length; i++) {
                int temp = b[i] & 0xff;
                temp = Integer.parseInt(Integer.toHexString(temp), 16);
                if (Integer.toHexString(temp).length() == 1)
                    md5 = md5 + "0" + Integer.toHexString(temp);
                else
                    md5 = md5 + Integer.toHexString(temp);
            }
            return md5;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
