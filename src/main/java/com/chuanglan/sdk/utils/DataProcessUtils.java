/*
 * Static helpers that turn request parameters into bytes and then sign, hash, compress or encrypt
 * them. A map can become a URL-encoded form body, a JSON object, a one-element JSON array or
 * gzipped JSON. Most methods catch exceptions and return null, an empty array or an empty string
 * instead of throwing, so callers must check those results.
 */
package com.chuanglan.sdk.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataProcessUtils
{
    /**
     * Keys HMAC-SHA1 with the UTF-8 bytes of key and returns the Base64 digest of value's UTF-8
     * bytes, or null on any failure.
     */
    private static String hmacSha1(String value, String key)
    {
        try
        {
            SecretKeySpec signingKey = new SecretKeySpec(key
                    .getBytes("UTF-8"), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
            String result = Base64Utils.encode(rawHmac);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

        /**
         * AES-CBC with PKCS5 padding. Key and iv use the platform default charset, so the key must
         * encode to a valid AES length (16, 24 or 32 bytes) and the iv to exactly 16 bytes;
         * otherwise the exception is caught and null is returned.
         */
        public static byte[] aesEncrypt(byte[] data, String key, String iv)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

            // 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);

            byte[] encryptData = cipher.doFinal(data);

            return encryptData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Emits two uppercase hex digits per byte, so bytes {0x0A, 0xFF} give "0AFF". src must be
     * non-null, since nothing here catches the exception.
     */
    public static String bytesToHexString(byte[] src)
    {
        StringBuilder stringBuilder = new StringBuilder(src.length);

        for (byte aSrc : src) {
            // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes ff rather than
            // ffffffff.
            String hv = Integer.toHexString(aSrc & 0xFF);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv.toUpperCase());
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null for empty input; otherwise returns the gzip of the string's UTF-8 bytes.
     */
    public static byte[] compressForGzip(String data)
    {
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzip = null;
        try {
            baos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(baos);

            gzip.write(data.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the gzip stream writes the remaining deflate data and the trailer into baos,
            // so it must happen before toByteArray.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Joins key=value pairs with &, URL-encoding both sides as UTF-8 and turning values into text
     * with String.valueOf, so a null value becomes "null". A null map or any failure yields an
     * empty array.
     */
    public static byte[] encodePostParams(Map<String, Object> params)
    {
        try
        {
            if (params == null) {
                return new byte[0];
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry : params.entrySet()) {
                sb.append(URLEncoder.encode((String)entry.getKey(), "utf-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8"));
                sb.append("&");
            }
            // Drops the trailing &; a map iterating a=1 then b="x y" gives "a=1&b=x+y".
            if (sb.length() > 0) {
                sb = new StringBuilder(sb.substring(0, sb.length() - "&".length()));
            }

            return sb.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    public static byte[] encodePostParamsJson(Map<String, Object> params)
    {
        try {
            return new JSONObject(params).toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * Wraps the same JSON object as encodePostParamsJson in a one-element array, e.g. [{"a":1}].
     */
    public static byte[] encodePostParamsJsonArray(Map<String, Object> params)
    {
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            return jsonArray.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * RSA/ECB/PKCS1 encrypts in a single doFinal, so data must fit one block (key size in bytes
     * minus 11). The ciphertext is returned as uppercase hex, or "" on failure.
     */
    public static String encryptData(byte[] data, PublicKey publicKey)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(1, publicKey);

            byte[] result = cipher.doFinal(data);

            return bytesToHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sorts keys with TreeSet, skips "sign", and appends each key directly followed by its value
     * with no separators, so {b=2, a=1, sign=x} gives "a1b2" before HMAC-SHA1 signing. A null
     * value appends "null". params must be non-null.
     */
    public static String getSign(Map<String, Object> params, String key)
    {
        Set keySet = new TreeSet(params.keySet());

        StringBuilder stringSet = new StringBuilder();
        for (Object key1 : keySet) {
            if (!"sign".equals(key1)) {
                stringSet
                        .append(key1)
                        .append(
                                params
                                        .get(key1));
            }
        }

        LogTool.v("PROCESS_LOGTAG<--LOGTAG-->", new Object[] { "stringSet", stringSet
                .toString() });
        return hmacSha1(stringSet.toString(), key);
    }

    /**
     * A null map gives an empty array, while an empty map gives the gzip of "{}", because that
     * string is not empty.
     */
    public static byte[] gzipPostParams(Map<String, Object> params)
    {
        if (params == null) {
            return new byte[0];
        }

        return compressForGzip(new JSONObject(params).toString());
    }

    /**
     * Expects Base64 of an X.509-encoded RSA public key; returns null if decoding or key
     * generation fails.
     */
    public static PublicKey loadPublicKey(String publicKey)
    {
        try
        {
            byte[] keyBytes = Base64Utils.decode(publicKey);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            PublicKey publicKey2 = keyFactory.generatePublic(keySpec);

            return publicKey2;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the lowercase 32-character hex MD5 of value's default-charset bytes, or "" for empty
     * input. The parse and re-format of each byte leaves its value unchanged.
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
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Byte-array twin of the String overload. Only null returns null; an empty array still yields
     * a gzip header and trailer.
     */
    public static byte[] compressForGzip(byte[] data)
    {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzip = null;
        try {
            baos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(baos);

            gzip.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
