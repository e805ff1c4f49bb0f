package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the extremely fast realize screen: the share (a), sell (b) and realize list (e) buttons.
 */
public abstract class RealizeExtremelyFastBinding extends ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View e;

    public RealizeExtremelyFastBinding(Object bindingComponent, View root, int localFieldCount,
            View a,
            View b,
            View e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
