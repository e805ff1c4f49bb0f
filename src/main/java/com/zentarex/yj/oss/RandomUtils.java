/*
 * Builds strings of random decimal digits, used as the three-digit suffix in upload object keys; a
 * length of 0 returns an empty string.
 */
package com.zentarex.yj.oss;

import java.util.Random;

public class RandomUtils {

    /**
     *
     * 获取一定长度的随机字符串
     *
     * @param length 指定字符串长度
     *
     * @return 一定长度的字符串
     *
     */
    public static String getRandomNum(int length) {

        Random random = new Random();

        StringBuilder buf = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            int num = random.nextInt(10);
            buf.append((char) (num + '0'));
        }

        return buf.toString();

    }

}
