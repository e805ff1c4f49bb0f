/*
 * Helpers for RSA public-key encryption with Base64 transport. string2PublicKey turns a Base64
 * X.509 key into a PublicKey, encryptRsa encrypts bytes with it in fixed-size chunks through
 * doFinalInChunks, and encodeBase64 turns the result into text. All methods are static and keep no
 * state.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

@SuppressLint("NewApi")
public class RsaUtils {

    /**
     * base64转成byte[]数组
     */
    public static byte[] decodeBase64(String encodeByte) throws IOException {
        // Base64.DEFAULT accepts line breaks in the input; malformed input makes Android's decoder
        // throw IllegalArgumentException, not the declared IOException.
        return Base64.decode(encodeByte, Base64.DEFAULT);
    }

    /**
     * 将BASE64编码后数据变为字符串
     *
     * @param binaryData 待编码的二进制数据
     */
    public static String encodeBase64(byte[] binaryData) {
        // DEFAULT output wraps lines at 76 characters and ends with a newline, so the returned
        // text contains line breaks.
        return Base64.encodeToString(binaryData, Base64.DEFAULT);
    }

    /**
     * @param length 以指定长度进行分片
     * @param cipher 指定订制的cipher，以控制是进行加密还是解密
     */
    public static byte[] doFinalInChunks(byte[] src, int length, Cipher cipher) throws Exception {
        // Example: 500 bytes with length 245 become chunks of 245, 245 and 10. Each chunk is a
        // separate doFinal whose output is appended; empty input skips the loop and returns this
        // empty array.
        byte[] resultBytes = {};
        byte[] buf;
        for (int i = 0, srcLength = src.length; i < srcLength; i += length) {
            if (srcLength - i > length) {
                // Calling doFinal per chunk resets the cipher, so each chunk is encrypted as an
                // independent block.
                buf = cipher.doFinal(src, i, length);
            } else
                buf = cipher.doFinal(src, i,
                        srcLength - i);

            // Grows the result by one copy per chunk, then writes the new block at its tail.
            resultBytes = Arrays.copyOf(resultBytes, resultBytes.length + buf.length);
            System.arraycopy(buf, 0, resultBytes, resultBytes.length - buf.length, buf.length);

        }
        return resultBytes;
    }


    /**
     * 使用公钥对明文进行RSA加密
     *
     * @param plainTextData 待加密数据
     * @param publicKey     公钥
     * @return 加密数据
     */
    public static byte[] encryptRsa(byte[] plainTextData, PublicKey publicKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With PKCS#1 v1.5 padding, one block holds at most the modulus length minus 11 bytes, so
        // 245-byte chunks need a modulus of at least 256 bytes.
        return doFinalInChunks(plainTextData, 245, cipher);
    }

    /**
     * String字符串转公钥
     */
    public static PublicKey string2PublicKey(String publicKey) throws Exception {
        byte[] decode = decodeBase64(publicKey);
        StringBuilder sb = new StringBuilder();
        for (byte b : decode) {
            sb.append(String.format("%02X", b));
        }
        Log.e("ht","string2PublicKey - byte[] --- "+sb.toString());
        // The decoded bytes must be a DER X.509 SubjectPublicKeyInfo for an RSA key; anything else
        // makes generatePublic throw InvalidKeySpecException.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509EncodedKeySpec);
        return key;
    }

}
