/*
 * Holds two mutable static base URL strings and intToText, which renders an int as decimal text,
 * for example -7 as "-7".
 */
package com.chuanglan.shanyan_sdk;

/**
 * 配置一些静态链接.
 */

public class UrlConfig {
    // 全球加速
    public static String accelerateBaseUrl = "https://assets-accelerate.example";
    // 北京节点
    public static String beijingBaseUrl = "https://assets-beijing.example";


    public static String intToText(int data) {
        return String.valueOf(data);
    }
}
