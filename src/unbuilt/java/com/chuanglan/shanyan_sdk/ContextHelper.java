/*
 * Static entry points that return null for a null Context and otherwise pass the context and
 * string on to DataReportClient or SdkInfoLoader; getPlaceholder always returns null.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class ContextHelper {

    public static com.alipay.sdk.m.y.a loadSdkConfig(Context context, String str) {
        if (context == null) {
            return null;
        }
        return DataReportClient.getInstance(context, str);
    }

    public static String getPlaceholder() {
        return null;
    }

    public static com.alipay.sdk.m.b0.a loadSdkInfo(Context context, String str) {
        if (context == null) {
            return null;
        }
        return SdkInfoLoader.load(context, str);
    }
}
