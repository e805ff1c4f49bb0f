package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of user_gmarket (UserGmarketBindingImpl): the seller's picture (a), name (b), the stall's state
 * with its dates (c) and slogan (d), bound to an UserGMarketViewModel; the goods list goes into R.id.container.
 */
public abstract class UserGmarketBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    @Bindable
    public UserGMarketViewModel mVm;

    public UserGmarketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, TextView b, TextView c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
