package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;

/** Abstract data-binding base of the course home page: the banner over the course list. The concrete binding supplies the views. */
public abstract class BannerSwipeBindingBase extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final RecyclerView recyclerView;

    public BannerSwipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
    }
}
