package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data-binding base of simple_refresh_act (SimpleRefreshActBindingImpl): a titled page with a list inside the
 * pull-to-refresh layout.
 */
public abstract class SimpleRefreshActBindingBase extends ViewDataBinding {
    public final RecyclerView a;
    public final SwipeRefreshLayout b;

    public SimpleRefreshActBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a,
               SwipeRefreshLayout b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
