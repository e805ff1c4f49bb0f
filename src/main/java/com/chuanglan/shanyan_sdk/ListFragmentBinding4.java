/*
 * Abstract binding base for a layout with two RecyclerViews and a SwipeRefreshLayout. It stores
 * the view references a concrete subclass passes in, plus a bindable view model field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public CutImgSearchViewModel mViewModel;
    public ListFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView primaryList, RecyclerView secondaryList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
    }
}
