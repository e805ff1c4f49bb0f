/*
 * Two static methods that take a MenuProvider and a Menu and do nothing, leaving both untouched.
 */
package com.chuanglan.shanyan_sdk;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderStubs {
    public static void onCreateMenuStub(
            MenuProvider menuProvider, @NonNull Menu menu) {}

    public static void onPrepareMenuStub(
            MenuProvider menuProvider, @NonNull Menu menu) {}

}
