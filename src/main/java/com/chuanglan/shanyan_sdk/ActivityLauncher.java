/*
 * Holds one static launch entry point that takes a context, an extras bundle and a click interval;
 * the shown body does nothing with them.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Bundle;

public class ActivityLauncher {
    public static void startActivity(Context context, Bundle bundle, int clickInterval) {
    }
}
