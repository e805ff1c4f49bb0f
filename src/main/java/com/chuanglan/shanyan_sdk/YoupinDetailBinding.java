package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of youpin_detail (the youpin detail header): the image banner a, the image list g
 * and the bid records h.
 */
public abstract class YoupinDetailBinding extends ViewDataBinding {

    @NonNull
    public final XBanner a;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final RecyclerView h;

    public YoupinDetailBinding(Object bindingComponent, View root, int localFieldCount, XBanner a, RecyclerView g, RecyclerView h) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.g = g;
        this.h = h;
    }
}
