package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/** Abstract data-binding base of the message dialog: the stub (a) a custom layout is inflated into. The concrete binding supplies the views. */
public abstract class y22 extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy a;

    public y22(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
