/*
 * Runs an initialization step as a Callable. It sets the connector timeout to 10, then, when
 * connected, wraps the holder's data in a SUCCESS result and hands its config to onConfigReady
 * before returning it. Otherwise it returns an ERROR result with code -12 and a prefixed message.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.Callable;

public class InitCallable implements Callable {
    public final ApkDownloader initializer;

    public InitCallable(final ApkDownloader initializer) {
        this.initializer = initializer;
    }

    public ApiResult doInit() throws Exception {
        initializer.connector.setTimeout(10L);

        if (initializer.connector.isConnected()) {
            final String data = initializer.resultHolder.getData();
            final ApiResult result = new ApiResult(ApiResult.Status.SUCCESS, 0);
            result.setData(data);
            // 设置回调配置数据
            initializer.onConfigReady(result.getConfig());
            return result;
        }
        final String errorMessage = initializer.resultHolder.getErrorMessage();

        final ApiResult result = new ApiResult(ApiResult.Status.ERROR, -12);
        result.setMessage("初始化时错误：" + errorMessage);
        return result;
    }

    @Override
    public Object call() throws Exception {
        return doInit();
    }
}
