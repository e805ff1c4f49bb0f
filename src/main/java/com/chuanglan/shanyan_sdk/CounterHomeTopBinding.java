package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of counter_home_top (the banner header of a counter goods tab): the banner a.
 */
public abstract class CounterHomeTopBinding extends ViewDataBinding {
    @NonNull
    public final XBanner a;

    protected CounterHomeTopBinding(Object bindingComponent, View root, int localFieldCount, XBanner a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
