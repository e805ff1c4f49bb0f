package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of item_advertise_banner: the ad banner a.
 */
public abstract class gj3 extends ViewDataBinding {

    @NonNull
    public final XBanner a;

    public gj3(Object bindingComponent, View root, int localFieldCount, XBanner a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
