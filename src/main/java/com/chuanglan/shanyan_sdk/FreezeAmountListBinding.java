package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of ac_freeze_amount_list (FreezeAmountListBindingImpl): the list (a) in its refresh layout (b) under the sort switch (c).
 */
public abstract class FreezeAmountListBinding extends ViewDataBinding {
    public final RecyclerView a;
    public final SwipeRefreshLayout b;
    public final TextView c;

    public FreezeAmountListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, SwipeRefreshLayout b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
