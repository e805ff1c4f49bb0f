package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mall goods detail header: the banner (a), the attributes (b), the detail pictures (c) and the tips (d).
 */
public abstract class jg0 extends ViewDataBinding {

    @NonNull
    public final XBanner a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final RecyclerView d;

    public jg0(Object bindingComponent, View root, int localFieldCount,
            XBanner a,
            RecyclerView b,
            RecyclerView c,
            RecyclerView d) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
