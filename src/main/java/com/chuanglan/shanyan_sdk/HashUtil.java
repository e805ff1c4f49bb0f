/*
 * Turns strings into lowercase hex MD5 digests, one variant salted with a fixed prefix and the
 * logged-in user's id. bytesToHex and toHex render each digest byte as two characters from
 * HEX_DIGITS.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 转换字节数组为16进制字串
     * @param b 字节数组
     * @return 16进制字串
     */
    public static String bytesToHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(toHex(b[i]));
        }
        return resultSb.toString();
    }

    public static String toHex(byte b) {
        // Bytes are signed, so a negative value is shifted into 0..255 before it is split into
        // high and low nibbles. Byte -1 becomes 255, which gives d1 15 and d2 15, so the result is
        // "ff".
        int n = (int)b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * 返回小写16进制MD5
     * @return MD5后的小写字符串, 空输入返回空串
     */
    public static String md5(String origin) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        String resultString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset. If MD5 is unavailable, the exception is printed and null is
            // returned.
            resultString = bytesToHex(md.digest(origin.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * userId 加盐 md5
     */
    public static String signWithUserId(String origin) {
        PersonalInfo spInfo=UserCache.getInstance().getUserLoginInfo();
        // Returns null when no user is logged in or the input is null or empty.
        if (spInfo==null||TextUtils.isEmpty(origin)){
            return null;
        }

        // The hashed text is the fixed prefix, then origin, then the user id, so the same input
        // hashes differently for different users.
        return md5("SIGN_SALT_PLACEHOLDER"+origin+spInfo.getId());
    }

}
