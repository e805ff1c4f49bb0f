/*
 * Stateless string helpers: null-tolerant checks and defaults, a reflective system-property read,
 * a SHA-1 hex digest, and two GZIP-plus-Base64 encoders. The helpers that do I/O, hashing or
 * reflection catch their own exceptions and return a fallback (the default, null or an empty
 * string) instead of throwing. isBlank underpins isNotBlank, sha1Hex and gzipEncodeBase64, so
 * changing what counts as blank changes all four.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils4 {
    /* returns the stack trace as a string*/
    public static String getStackTraceString(Throwable tr) {
        StringWriter errorString = new StringWriter();
        PrintWriter pw = new PrintWriter(errorString);
        tr.printStackTrace(pw);

        return errorString.toString();
    }

    /* gets a value out of the Map or default if the key isn't in the map
     * or the map is null
     */
    public static String getValueOrDefault(Map<String, String> json, String key, String defaultValue) {
        if(json == null) {
            return defaultValue;
        }
        // A key mapped to null is treated like a missing key and yields the default.
        String result = json.get(key);
        if (result == null) {
            return defaultValue;
        }
        return result;
    }


    /** Determine if a string is simply whitespace */
    public static boolean isBlank(String str) {
        if(str == null) {
            return true;
        }
        int len = str.length();

        if(len == 0) {
            return true;
        }

        // Uses Character.isWhitespace, so a string made only of spaces, tabs and newlines counts
        // as blank.
        for(int x=0; x<len; x++) {
            if(!Character.isWhitespace(str.charAt(x))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isEqual(String s1, String s2) {
        // Two nulls are equal; a null and any non-null string are not.
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    /** Invokes android.os.SystemProperties.get(String, String) via reflection. */
    public static String getSystemProperty(String name, String defaultValue) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by name, and any
            // failure, including a missing class or method, returns defaultValue.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isNotBlank(String string) {
        return !isBlank(string);
    }

    public static boolean isPrintable(String string) {
        // Checks the bytes of the platform-default encoding and rejects control bytes 0 to 31 and
        // the byte 127.
        for (byte c : string.getBytes()) {
            if ((c >= 0 && c <= 31) || c >= 127) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String originalStr) {
        return (originalStr == null) ? "" : originalStr;
    }

    public static String sha1Hex(String sourceString) {
        try {
            // Blank input, including null, gives null rather than a digest of the empty string.
            if(StringUtils4.isBlank(sourceString)) {
                return null;
            }

            MessageDigest digester = MessageDigest.getInstance("SHA-1");
            digester.update(sourceString.getBytes("UTF-8"));
            byte[] hash = digester.digest();
            StringBuilder hexString = new StringBuilder();

            for (int index = 0; index < hash.length; index++) {
                // %02x on a Byte prints its unsigned value, so a byte of -1 becomes ff and the
                // 20-byte digest yields 40 hex characters.
                hexString.append(String.format("%02x", hash[index]));
            }
            return hexString.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 在GZIP压缩结果前加上4字节小端长度，再转成URL安全的Base64
     * @param content   待压缩内容
     * @return          编码后的字串
     */
    public static String gzipEncodeWithLength(String content) {
        try {
            // The prefix holds content.length(), the UTF-16 char count, not the UTF-8 or
            // compressed byte count; for "abc" it is 03 00 00 00.
            byte[] lengths = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(content.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(content.length());
            GZIPOutputStream gout = new GZIPOutputStream(out);
            gout.write(content.getBytes("UTF-8"));
            // Closing the GZIP stream writes its trailer; reading out before this would give an
            // incomplete stream.
            gout.close();
            out.close();

            // The layout is the 4 length bytes followed by the whole GZIP stream.
            byte[] result = new byte[4 + out.toByteArray().length];
            System.arraycopy(lengths, 0, result, 0,4);
            System.arraycopy(out.toByteArray(), 0, result, 4, out.toByteArray().length);

            // URL_SAFE swaps + and / for - and _, but without NO_WRAP the output keeps padding and
            // line breaks.
            return Base64.encodeToString(result, Base64.URL_SAFE);
        } catch (Exception e) {
            // Any failure, including null content, returns an empty string.
            return "";
        }
    }

    /**
     * 对数据进行gzip压缩，压缩之后进行base64编码
     * @param primStr
     * @return base64
     */
    public static String gzipEncodeBase64(String primStr) {
        // Blank input returns an empty string without compressing, so whitespace-only text is
        // never encoded.
        if (isBlank(primStr)) {
            return "";
        }
        String encoded = "";
        try {
            InputStream in = new ByteArrayInputStream(primStr.getBytes("utf-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            byte[] buffer = new byte[1024];
            int offset = -1;
            // Copies the UTF-8 bytes into the GZIP stream in chunks of up to 1024 bytes.
            while ((offset = in.read(buffer, 0, buffer.length)) != -1) {
                gzip.write(buffer, 0, offset);
            }
            gzip.flush();
            gzip.close();
            // Read only after gzip.close(), so the buffer holds the complete stream with its
            // trailer.
            byte[] midStr = out.toByteArray();//压缩后的byte
            out.flush();
            out.close();
            in.close();
            // NO_WRAP keeps the result on one line, using the standard + and / alphabet with
            // padding, unlike gzipEncodeWithLength.
            encoded = new String(Base64.encode(midStr, Base64.NO_WRAP));//do not wrap bytes.
        } catch (Exception e) {
        }
        // A failure at any step leaves encoded as its initial empty string.
        return encoded;
    }
}
