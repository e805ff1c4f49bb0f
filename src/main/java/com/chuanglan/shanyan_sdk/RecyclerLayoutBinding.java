/*
 * Abstract data-binding base that holds an image view, a content layout and a RecyclerView plus
 * the bindable mViewModel; a layout-specific subclass supplies the view references through the
 * constructor and implements the binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public ItemViewModel4 mViewModel;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView, LinearLayout contentLayout, RecyclerView recyclerView) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
