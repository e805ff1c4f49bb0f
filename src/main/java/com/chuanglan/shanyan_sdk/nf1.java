package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of counter_home_top (the banner header of a counter goods tab): the banner a.
 */
public abstract class nf1 extends ViewDataBinding {
    @NonNull
    public final XBanner a;

    protected nf1(Object bindingComponent, View root, int localFieldCount, XBanner a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
