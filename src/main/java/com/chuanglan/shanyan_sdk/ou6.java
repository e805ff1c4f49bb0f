package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of list_shop_reports (ReportsDetailActivity's rows): the tab list a.
 */
public abstract class ou6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView a;

    public ou6(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }
}
