/*
 * Abstract view-binding base that keeps a divider view, a RecyclerView and a title TextView, plus
 * a bindable ItemViewModel3 field for its layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AuctionListBinding3 extends ViewDataBinding {
    @Bindable
    public ItemViewModel3 viewModel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
     * three views in final fields.
     */
    public AuctionListBinding3(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
