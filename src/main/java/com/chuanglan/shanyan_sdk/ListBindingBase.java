/*
 * Holds the three views shared by refreshable list dialogs: a close text, a RecyclerView and the
 * SwipeRefreshLayout around it, all final and set once by the subclass constructor. mHandler is
 * the @Bindable click handler field, left for subclasses to assign and bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding of a refreshable list dialog: close button, list and its SwipeRefreshLayout;
 * mHandler is its bindable variable.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView bnClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @Bindable
    public ClickPresenter mHandler;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, TextView bnClose, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        super(bindingComponent, root, localFieldCount);
        this.bnClose = bnClose;
        this.recyclerView = recyclerView;
        this.swipe = swipe;
    }
}
