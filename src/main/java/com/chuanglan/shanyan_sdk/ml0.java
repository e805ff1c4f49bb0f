package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of buyer_order_list (OrderFragmentHolder): the order list a.
 */
public abstract class ml0 extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public ml0(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
