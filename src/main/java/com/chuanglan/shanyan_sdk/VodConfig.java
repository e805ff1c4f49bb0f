/*
 * Holds request settings as public static, non-final fields: two host names, an API version and
 * four error codes. Any code can read or reassign them at runtime.
 */
package com.chuanglan.shanyan_sdk;

/**
 * 点播相关请求配置
 */
public class VodConfig {

    public static String qcloudHost = "vod2.qcloud.com";
    public static String dnsHost = "vod2.dnsv1.com";
    public static int apiVersion = 2;

    public static int errorCodeUpload = 10001;
    public static int errorCodeRequest = 20001;
    public static int errorCodeTimeout = 10002;
    public static int errorCodeAuth = 40001;


}
