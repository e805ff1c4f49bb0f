/*
 * RSA helpers around one embedded X.509 public key. encrypt and decrypt load that key, delegate to
 * the chunked encryptWithKey or decryptWithKey, log the result, and return an empty string if
 * anything throws. The chunk sizes match a 128-byte RSA block under PKCS#1 v1.5 padding, which
 * uses 11 bytes of each block and so leaves at most 117 bytes of plaintext per block.
 */
package com.chuanglan.alivedetected.util;

import android.util.Base64;

import com.chuanglan.sdk.tools.LogTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {

    /**
     * Any failure, such as input that is not Base64 or a bad block, prints the stack trace and
     * returns the empty initial value.
     */
    public static String decrypt(String security) {
        String decryptData = "";
        try {
            PublicKey pubkeys = RsaUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB");
            decryptData = RsaUtils.decryptWithKey(security, pubkeys);
            LogTool.d("RsaUtils<--LOGTAG-->","decryption:"+decryptData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptData;
    }

    public static String encrypt(String security) {
        String encryptData = "";
        try {
            PublicKey pubkeys = RsaUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCuQue3tJHQi+wm0vDThx/YUgSE+IVlJ7K2aHtmzbflmZDP1ruVZlRxBvxzT2aw0savKRNOCc/brHqv2xEoMRRM39NFLuDvtshM0gA8pCfUypukml1dye6sDrUbMprndaAEgsPaSBQOOkzpHvLq3wsTr3jyDUUYn9oyokXmuCUT5wIDAQAB");
            encryptData = RsaUtils.encryptWithKey(security,pubkeys);
            LogTool.d("RsaUtils<--LOGTAG-->","encryption:"+encryptData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;
    }

    /**
     * Expects Base64 text of a DER-encoded X.509 public key. Malformed Base64 makes
     * android.util.Base64 throw an unchecked IllegalArgumentException that is not in the throws
     * list.
     */
    public static PublicKey loadPublicKey(String publickey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] publicBytes = Base64.decode(publickey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);

        return keyFactory.generatePublic(keySpec);
    }


    /**
     * Base64-decodes the input and decrypts it 128 bytes at a time, joining each block's output
     * before reading it as UTF-8. For example, 256 input bytes give blocks at offsets 0 and 128.
     * Input should be a whole multiple of 128 bytes, because each block must be one full cipher
     * block.
     */
    public static String decryptWithKey(String data, PublicKey publicKey) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] rt = Base64.decode(data, Base64.DEFAULT);
        byte[] decryptedData = null;
        int inputLen = rt.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > 128) {
                cache = cipher.doFinal(rt, offSet, 128);
            } else {
                cache = cipher.doFinal(rt, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block counter, giving 0, 128, 256 and so on.
            offSet = i * 128;
        }
        decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, "UTF-8");
    }

    /**
     * Splits the platform-charset bytes of data into chunks of at most 117 bytes, encrypts each
     * chunk, and Base64-encodes the joined blocks. For example, 250 bytes become chunks of 117,
     * 117 and 16. An empty string skips the loop and returns an empty string.
     */
    public static String encryptWithKey(String data, PublicKey publicKey) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = data.getBytes().length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > 117) {
                cache = cipher.doFinal(data.getBytes(), offSet, 117);
            } else {
                cache = cipher.doFinal(data.getBytes(), offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * 117;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        // NO_WRAP leaves out the line breaks that DEFAULT would add every 76 characters.
        return new String(Base64.encode(encryptedData, Base64.NO_WRAP));
    }

}
