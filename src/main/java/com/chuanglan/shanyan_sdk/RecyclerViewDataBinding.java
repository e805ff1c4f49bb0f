/*
 * Abstract data-binding base for a layout holding a single RecyclerView, bound to a
 * ClassifyViewModel2; the constructor passes root and index up and keeps the list view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewDataBinding extends ViewDataBinding {

    @Bindable
    public ClassifyViewModel2 viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewDataBinding(Object o, View root, int index
            , RecyclerView recyclerView
    ) {
        super((Object) o, root, index);
        this.recyclerView = recyclerView;
    }
}
