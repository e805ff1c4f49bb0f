/*
 * Serves as the abstract base for a list screen's binding. It holds a bindable DataViewModel field
 * and five views (an icon, a container, a recycler, a refresh layout and a message text) handed in
 * by a subclass. The local field count goes straight to ViewDataBinding, and the subclass decides
 * how views are found and bound.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding5 extends ViewDataBinding {

    // variables
    @Bindable
    public DataViewModel mViewModel;
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView messageText;

    /**
     * Subclasses must pass the views in exactly this order, because each one is assigned to the
     * matching final field.
     */
    public ListFragmentBinding5(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , LinearLayout container
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView messageText
        ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
    }
}
