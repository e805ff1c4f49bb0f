/*
 * Supplies the signing pieces ReqUtil needs: a timestamp string and the lowercase hex MD5 digest
 * of a string. GetMD5Code hashes the string's bytes, then byteToString turns each digest byte into
 * two hex characters through byteToArrayString, so the 16-byte digest gives 32 characters.
 */
package com.tencent.liteav.demo.roomutil.http.model;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class EncryptUtils {

    public static final String KEY = "YOUR_SIGN_KEY";
    public static final String KEY2 = "YOUR_SIGN_KEY2";
    private static final String[] strDigits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e","f" };


    public static String GetMD5Code(String md5Str) {
        // Null or empty input returns "" without hashing. If MD5 is unavailable the method returns
        // null.
        if (TextUtils.isEmpty(md5Str)){
            return "";
        }
        String encryptedMd5str=null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] strTemp = md5Str.getBytes();
            byte[] md5Byte = messageDigest.digest(strTemp);
            encryptedMd5str=byteToString(md5Byte);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encryptedMd5str;
    }

    // 将单个字节转换成两位16进制字符串
    private static String byteToArrayString(byte bByte) {
        int iRet = bByte;
        // Java bytes are signed, so -1 becomes 255 here; 255 / 16 = 15 and 255 % 16 = 15 give "ff"
        // and keep both indexes inside strDigits.
        if (iRet < 0){
            iRet += 256;
        }
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;
        return strDigits[iD1] + strDigits[iD2];
    }
    private static String byteToString(byte[] bByte) {
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < bByte.length; i++) {
            sBuffer.append(byteToArrayString(bByte[i]));
        }
        return sBuffer.toString();
    }

    public static String getCurrentDate() {
        // Gives seventeen digits, year through milliseconds. The zone is fixed, so the result does
        // not depend on the device's default zone.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String date = df.format(new Date());
        return date;
    }
}
