package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of permission_tips (PermissionTipsBindingImpl): why a permission is asked (g the title, f the
 * explanation) and the two buttons, a to refuse and b to go on.
 */
public abstract class PermissionTipsBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView f;
    public final TextView g;

    public PermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b,
               TextView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.f = f;
        this.g = g;
    }
}
