/*
 * Abstract data-binding base that holds a RecyclerView and a bindable ReportsDetailViewModel;
 * subclasses map the views and pass the RecyclerView and the local field count to this
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ObjectListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ReportsDetailViewModel viewModel;
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ObjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
