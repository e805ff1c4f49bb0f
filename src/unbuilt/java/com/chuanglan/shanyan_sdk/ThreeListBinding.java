/*
 * Abstract data binding class for a layout holding three RecyclerViews, top, middle and bottom,
 * with an ItemActionModel2 as its bindable viewModel. The constructor passes the component, root
 * and local field count to ViewDataBinding, then stores the three lists.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListBinding extends ViewDataBinding {

    // bindings
    @Bindable
    public ItemActionModel2 viewModel;
    // views
    @NonNull
    public final RecyclerView topRecycler;

    @NonNull
    public final RecyclerView middleRecycler;

    @NonNull
    public final RecyclerView bottomRecycler;

    public ThreeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView topRecycler, RecyclerView middleRecycler, RecyclerView bottomRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRecycler = topRecycler;
        this.middleRecycler = middleRecycler;
        this.bottomRecycler = bottomRecycler;
    }


}
