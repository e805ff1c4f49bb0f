/*
 * Abstract view-binding base that holds one RecyclerView and a bindable CircleHomeViewModel field
 * for its layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @Bindable
    public CircleHomeViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the RecyclerView after ViewDataBinding records binding component, root and local
     * field count.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
