/*
 * Encrypts a UTF-8 string with an RSA public key given as a Base64 X.509 key. buildPublicKey turns
 * the string into a PublicKey. rsaEncrypt then runs RSA/ECB/PKCS1Padding over the input in blocks
 * and joins the encrypted blocks. Any failure is logged and gives null instead of throwing.
 */
package com.chuanglan.shanyan_sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils2 {
    /**
     *  密钥对的构建
     * @param str 密钥
     * @param algorithm 公钥加密标准（RSA）
     * @return 公钥
     */
    public static PublicKey buildPublicKey(String algorithm, String str) throws NoSuchAlgorithmException, Exception{
        // str is decoded by Base64Utils; the bytes must be an X.509 SubjectPublicKeyInfo
        // encoding for the given algorithm.
        byte[] decodeByte=com.chuanglan.sdk.utils.Base64Utils.decode(str);
        X509EncodedKeySpec pkcs8KeySpec = new X509EncodedKeySpec(decodeByte);
        // KeyFactory.getInstance throws for an unknown algorithm name, and generatePublic throws
        // when the bytes are not a valid key of that type. Both exceptions reach the caller.
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey publicKey = keyFactory.generatePublic(pkcs8KeySpec);
        return publicKey;
    }
    /**
     * 公钥加密
     * @param data 加密内容
     * @param publicKey 公钥
     * @return 加密内容
     */
    public static byte[] rsaEncrypt(String data, String publicKey) {
        ByteArrayOutputStream outputStream = null;
        byte[] result = null;
        try {
            // 得到公钥对象
            PublicKey pk = buildPublicKey("RSA",publicKey);
            // 根据指定算法RSA生成一个Cipher对象
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // 将Cipher对象初始化，指定模式为加密，并设置公钥
            cipher.init(Cipher.ENCRYPT_MODE, pk);
            byte[] bytes = data.getBytes("UTF-8");

            // The input is cut into pieces of the cipher's block size and each piece is encrypted
            // on its own. With a block size of 100, 250 bytes go out as 100, 100 and 50, and the
            // output is the three results joined in order.
            int blockSize = cipher.getBlockSize();

            outputStream = new ByteArrayOutputStream();
            // Empty data skips the loop and gives an empty array, not null.
            for (int i = 0; i < bytes.length; i += blockSize) {
                outputStream.write(cipher.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
            }
            result = outputStream.toByteArray();
        } catch (Exception e) {
            // Any exception leaves result null, so callers must check for null.
            ExceptionLogger.log(e);
        }finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ExceptionLogger.log(e);
                }
            }
        }
        return result;
    }

}
