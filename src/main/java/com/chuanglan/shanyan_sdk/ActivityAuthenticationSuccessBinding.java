package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of activity_authentication_success (ActivityAuthenticationSuccessBindingImpl): the real name a and the ID number b
 * of the identity that vm holds.
 */
public abstract class ActivityAuthenticationSuccessBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;

    @Bindable
    public RealNameInfoViewModel mVm;

    public ActivityAuthenticationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    public abstract void setVm(@Nullable RealNameInfoViewModel vm);
}
