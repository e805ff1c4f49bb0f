package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of set_privacy (SetPrivacyBindingImpl): the close button and the two choices, private (b) and public (c).
 */
public abstract class SetPrivacyBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;

    public SetPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
