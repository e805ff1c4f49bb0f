/*
 * Returns a new, empty WindowInsets.Builder from one static method.
 */
package com.chuanglan.shanyan_sdk;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static WindowInsets.Builder createWindowInsetsBuilder(){
        return new WindowInsets.Builder();
    }
}
