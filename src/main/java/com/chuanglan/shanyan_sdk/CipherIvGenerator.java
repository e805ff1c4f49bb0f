/*
 * Builds an initialization vector one cipher block long from SecureRandom bytes, each XOR-ed with
 * a byte from the second half of a scratch array filled from the codes string. A null or empty
 * codes is replaced by the text of a random double. A cipher whose block size is 0 gets an empty
 * array.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {

    public static byte[] createIv(Cipher cipher, String codes) {
        // 创建安全随机数生成器
        SecureRandom random = new SecureRandom();
        // 获取加密算法块长度
        int blockSize = cipher.getBlockSize();
        // 获取用户编码
        if (TextUtils.isEmpty(codes)) {
            codes = String.valueOf(random.nextDouble());
        }
        // 创建一个数组用来存放原始key和用户自定义key
        byte[] keySource = new byte[blockSize * 2];
        // 创建一个密钥长度的字节数组
        byte[] iv = new byte[blockSize];
        // 用随机数填充
        random.nextBytes(iv);
        // 作按位并操作
        for (int i = 1; i < keySource.length; i++) {
            // The 0x7f mask keeps the low 7 bits, and i % codes.length() wraps short strings; for
            // example, length 3 reads indices 1, 2, 0, 1 and so on.
            keySource[i] = (byte)(codes.codePointAt(i % codes.length()) & 0x7f);
            if (i >= blockSize) {
                keySource[i] = (byte)(keySource[0] & keySource[i]);
            }
        }
        for (int k = 0; k < blockSize; k++) {
            iv[k] = (byte)(iv[k] ^ keySource[blockSize + k]);
        }
        return iv;
    }
}
