/*
 * Holds the layout's two RecyclerViews so a concrete binding can pass them in once from the views
 * it has looked up. localFieldCount goes straight to ViewDataBinding as the number of observables
 * the subclass may register.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of create_live_mall_goods: the goods list (rv) and the attribute list (d).
 */
public abstract class CreateLiveMallGoodsBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView d;
    @NonNull
    public final RecyclerView rv;

    public CreateLiveMallGoodsBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView d,
            RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
        this.rv = rv;
    }
}
