/*
 * Holds a layout's RecyclerView and its bindable SearchAiViewModel, leaving the binding logic to
 * subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    public SearchAiViewModel mViewModel;

    /**
     * Passes the local field count on to ViewDataBinding and stores the list view that the
     * subclass found.
     */
    public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.recyclerview.widget.RecyclerView recyclerView
                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
