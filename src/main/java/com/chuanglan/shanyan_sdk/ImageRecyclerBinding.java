/*
 * Abstract data-binding base that exposes an image view and a recycler view from one layout. It
 * also holds a bindable ActivityHost viewModel for subclasses to fill and bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public ActivityHost viewModel;

    public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , RecyclerView recyclerView
    ) {
        // The views arrive already resolved by the caller; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
