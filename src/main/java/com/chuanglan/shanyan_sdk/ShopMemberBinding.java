/*
 * Abstract data binding for the staff screen that holds three views as public final fields, set
 * once by the constructor; ShopMemberBindingImpl finds them by id in the inflated root and passes
 * them up.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the shop staff screen (layout shop_member).
 */
public abstract class ShopMemberBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final SwipeRefreshLayout e;

    public ShopMemberBinding(Object o, View root, int index, ViewStubProxy c, RecyclerView d, SwipeRefreshLayout e) {
        super(o, root, index);
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
