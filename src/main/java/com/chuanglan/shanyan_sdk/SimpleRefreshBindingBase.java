/*
 * Abstract binding for a list inside a refresh layout that passes both views on to
 * RecyclerRefreshBinding and also keeps the list as its own field a. The refresh layout is not
 * stored here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Data-binding base of simple_refresh (SimpleRefreshBindingImpl): a list inside the pull-to-refresh layout.
 */
public abstract class SimpleRefreshBindingBase extends RecyclerRefreshBinding {
    public final RecyclerView a;

    public SimpleRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a,
               SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount, a, swipe);
        this.a = a;
    }
}
