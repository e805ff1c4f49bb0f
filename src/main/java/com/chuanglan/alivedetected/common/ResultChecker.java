/*
 * Success means exactly the code "000000"; null or any other code fails.
 */
package com.chuanglan.alivedetected.common;

/**
 * @Description: 公共结果处理
 */
public class ResultChecker {
    public static boolean isSuccessCode(String code) {
        return "000000".equals(code);
    }
}
