// Stand-in for the Douyin open SDK (not served; it needs the Douyin app): no Douyin app answers, so
// a request ends cancelled unless a test's own call (DouYinOpenApi.setNextResponseForTest) says otherwise.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    /** Null until init has been given a config, as with the real SDK. */
    public static DouYinOpenApi create(Activity activity) {
        return config == null ? null : new DouYinOpenApi(activity);
    }
}
