/*
 * Offers an init hook that does nothing and returns a fixed SDK name.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class SdkHelper {

    public static void init(Context context) {
    }

    public static String getSdkName() {
        return "demoapp";
    }
}
