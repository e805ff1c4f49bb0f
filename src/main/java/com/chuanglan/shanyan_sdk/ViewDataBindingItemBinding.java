/*
 * An abstract data-binding class that keeps a layout's RecyclerView and count TextView as non-null
 * fields set in the constructor, with a bindable LiveGiftViewModel that starts null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDataBindingItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    @Bindable
    public LiveGiftViewModel viewModel;

    public ViewDataBindingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
}
