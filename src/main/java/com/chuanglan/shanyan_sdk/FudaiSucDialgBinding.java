package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fudai_suc_dialg (FudaiSucDialgBindingImpl): the prize won (a) and the button that closes it (b).
 */
public abstract class FudaiSucDialgBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;

    public FudaiSucDialgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
