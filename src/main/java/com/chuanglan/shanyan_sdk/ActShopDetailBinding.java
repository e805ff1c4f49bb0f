/*
 * Abstract binding base that holds one RecyclerView, a. A subclass constructor hands it in, along
 * with the binding component, root and local field count, which are forwarded to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_shop_detail: the shop-level list (a).
 */
public abstract class ActShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView a;

    public ActShopDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
