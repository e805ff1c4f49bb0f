package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the book home banner row: the banner (a).
 */
public abstract class zg0 extends ViewDataBinding {

    @NonNull
    public final XBanner a;

    public zg0(Object bindingComponent, View root, int localFieldCount,
            XBanner a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
