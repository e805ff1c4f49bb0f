/*
 * Builds the parameter maps for the init and report requests, each a new HashMap per call. One
 * instance is shared, created lazily through double-checked locking on the volatile field.
 */
package com.chuanglan.sdk.net;

import com.chuanglan.sdk.core.BaseSdk;
import com.chuanglan.sdk.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @apiNote 网络请求参数工厂类, 用于构建接口所需的请求参数
 */
public class RequestParamsFactory {

    /**
     * 单例对象
     */
    private volatile static RequestParamsFactory instance;


    /**
     * 获取实例
     * @return 实例
     */
    public static RequestParamsFactory getInstance() {
        if (instance == null) {
            synchronized (RequestParamsFactory.class) {
                // The second check stops two threads that both passed the first check from
                // creating two instances.
                if (instance == null) {
                    instance = new RequestParamsFactory();
                }
            }
        }

        return instance;
    }

    private RequestParamsFactory() {

    }

    /**
     * 构建初始化请求参数
     * @param appkey appkey
     * @return 请求参数
     */
    public Map<String, Object> buildInitParams(String appkey, String packageName, String packageSign) {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appkey);
        params.put("sdkPlatform", 2);
        params.put("packageName", packageName);
        params.put("packageSign", packageSign);
        params.put("client", 2);
        // Each init call sends a newly generated value. In the report params the same key takes
        // the caller's token instead.
        params.put("randoms", DeviceUtils.generateUuid());
        params.put("sdkKeyList", BaseSdk.getInstance().getSdkTypes());
        return params;
    }

    /**
     * 构建上报接口请求参数
     * @param appKey appKey
     * @param token randoms
     * @param phone content
     * @param reportType 上报类型
     * @param sdkType sdk类型
     * @return 请求参数
     */
    public Map<String, Object> buildReportParams(String appKey, String token, String phone, String packageName, String packageSign, int reportType, String sdkType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("randoms", token);
        params.put("content", phone);
        params.put("packageName", packageName);
        params.put("packageSign", packageSign);
        // Here client is the string "2", but in the init params it is the integer 2, so the two
        // maps hold different types for this key.
        params.put("client", "2");
        params.put("reportType", reportType);
        params.put("sdkType", sdkType);
        return params;
    }
}
