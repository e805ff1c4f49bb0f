/*
 * Abstract data-binding base for a layout holding a search EditText, a RecyclerView and a
 * SwipeRefreshLayout, plus a bindable LinkUserListViewModel for subclasses to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    @Bindable
    public LinkUserListViewModel viewModel;

    /**
     * Arguments come as EditText, RecyclerView, SwipeRefreshLayout, which differs from the field
     * declaration order, so callers must follow this signature.
     */
    public RefreshListBinding5(Object obj, View view, int i, EditText editText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.searchInput = editText;
        this.recyclerList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
