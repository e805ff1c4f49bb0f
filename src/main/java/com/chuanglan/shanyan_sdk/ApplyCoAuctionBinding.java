package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of apply_co_auction (ApplyCoAuctionBindingImpl): the three entries of the cooperation page,
 * a for an individual, b for an institution and c for an expert.
 */
public abstract class ApplyCoAuctionBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final View c;

    public ApplyCoAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
