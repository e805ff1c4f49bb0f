/*
 * Static helpers that show a short toast; every overload without a context goes through
 * Utils.getApp() and then through show(Context, String), where the message is checked.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows a short message as a toast over whatever screen is in front. An empty message shows
 * nothing.
 */
public final class ShortToastHelper {

    public static void show(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Uses the application context, so the toast keeps no reference to an activity passed
            // in.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void l(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void m(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void show(int resId) {
        show(Utils.getApp(), Utils.getApp().getString(resId));
    }

    public static void o(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void p(String msg) {
        show(Utils.getApp(), msg);
    }

    public static void show(String msg) {
        show(Utils.getApp(), msg);
    }
}
