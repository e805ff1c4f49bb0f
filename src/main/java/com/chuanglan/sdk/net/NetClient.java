package com.chuanglan.sdk.net;

import java.util.Map;

/**
 * Chooses between asynchronous and synchronous execution in BaseHttpClient for each request.
 */
public class NetClient extends BaseHttpClient{

    public NetClient(String url) {
        super(url);
    }

    /**
     * GET请求
     * @param params GET请求参数
     * @param config
     * @param netListener 响应回调
     */
    public void get(Map<String, Object> params, NetConfig config, NetListener netListener) {
        get(params, null, config, netListener);
    }

    /**
     * POST请求 默认json参数
     * config 可定制化参数类型（json, x-www-form-urlencoded）
     * @param postParams
     * @param config
     * @param netListener
     */
    public void post(Map<String, Object> postParams, NetConfig config, NetListener netListener) {
        post(postParams, null,  config, netListener);
    }

    /**
     * 同步POST请求
     * @param postParams
     * @param headers
     * @param config
     * @param netListener
     * @param jsonArray
     */
    public void syncPost(Map<String, Object> postParams,Map<String, Object> headers, NetConfig config, NetListener netListener,boolean jsonArray) {
        // Always runs on the caller's thread, whatever config says. jsonArray picks the JSON array
        // body only when config does not request gzip or postParamsJson.
        synchronousPost(postParams, headers, config, netListener, jsonArray);
    }

    /**
     * With no config, the request runs synchronously on the caller's thread, sets no timeouts and
     * uses the default JSON encoding.
     */
    public void get(Map<String, Object> params, NetListener netListener) {
        get(params,null, null, netListener);
    }
    public void post(Map<String, Object> postParams, NetListener netListener) {
        post(postParams, null,  null, netListener);
    }
    /**
     * GET请求
     * @param params
     * @param headers
     * @param config
     * @param netListener
     */
    public void get(Map<String, Object> params,Map<String, Object> headers, NetConfig config, NetListener netListener) {

        // The request is asynchronous only when a config asks for it. A null config falls through
        // to a blocking call on the current thread.
        if (config != null && config.isAsynchronousRequest()) {
            asynchronousExecution(HttpMethod.GET.name(), params, headers, config, netListener);
        } else {
            synchronousExecution(HttpMethod.GET.name(), params, headers, config, netListener);
        }
    }

    /**
     * POST请求
     * @param params
     * @param headers
     * @param netListener
     */
    public void post(Map<String, Object> params,Map<String, Object> headers, NetConfig config, NetListener netListener) {
        if (config != null && config.isAsynchronousRequest()) {
            asynchronousExecution(HttpMethod.POST.name(), params, headers, config, netListener);
        } else {
            synchronousExecution(HttpMethod.POST.name(), params, headers, config, netListener);
        }
    }


}
