/*
 * Creates a WindowInsets.Builder that starts from a given WindowInsets, exposing that constructor
 * as one static call.
 */
package com.chuanglan.shanyan_sdk;

import android.view.WindowInsets;

/**
 * WindowInsets.Builder构造函数的Helper类
 *
 */
public final class WindowInsetsHelper2 {

    public static WindowInsets.Builder createBuilder(WindowInsets oldInsets) {
        return new WindowInsets.Builder(oldInsets);
    }
}
