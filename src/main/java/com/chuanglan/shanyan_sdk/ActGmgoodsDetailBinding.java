package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the ghost market goods detail screen: the banner (a) and the detail pictures (f).
 */
public abstract class ActGmgoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final XBanner a;
    @NonNull
    public final RecyclerView f;

    public ActGmgoodsDetailBinding(Object bindingComponent, View root, int localFieldCount,
            XBanner a,
            RecyclerView f) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.f = f;
    }
}
