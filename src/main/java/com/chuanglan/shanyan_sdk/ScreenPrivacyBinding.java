package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of screen_privacy (ScreenPrivacyBindingImpl): the privacy row (a) with the current setting (b).
 */
public abstract class ScreenPrivacyBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final TextView b;

    public ScreenPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
