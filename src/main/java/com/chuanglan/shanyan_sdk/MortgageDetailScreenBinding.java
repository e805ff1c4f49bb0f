package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewStubProxy;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mortgage detail screen: the stubs of its three states (e, f, g).
 */
public abstract class MortgageDetailScreenBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy e;
    @NonNull
    public final ViewStubProxy f;
    @NonNull
    public final ViewStubProxy g;

    public MortgageDetailScreenBinding(Object bindingComponent, View root, int localFieldCount,
            ViewStubProxy e,
            ViewStubProxy f,
            ViewStubProxy g) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
