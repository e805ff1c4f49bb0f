/*
 * Abstract data-binding holder exposing the layout's XBanner view, passed in through the
 * constructor, and a bindable ItemViewModel4 model field that binding expressions observe.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;

    @Bindable
    public ItemViewModel4 model;

    public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               XBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

}
