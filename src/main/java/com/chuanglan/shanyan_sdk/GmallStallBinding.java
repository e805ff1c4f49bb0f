package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of gmall_stall (GmallStallBindingImpl): the list (b) in its pull-to-refresh layout (a).
 */
public abstract class GmallStallBinding extends ViewDataBinding {
    public final SwipeRefreshLayout a;
    public final RecyclerView b;

    public GmallStallBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout a, RecyclerView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
