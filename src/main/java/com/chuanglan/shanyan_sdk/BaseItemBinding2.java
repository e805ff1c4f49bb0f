/*
 * Abstract data-binding base for an item layout with an image view, a list and a title, plus a
 * bindable CreateMortgageViewModel slot. The constructor passes the binding component, root and
 * observed-field count straight to ViewDataBinding and keeps the three views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.finance.CreateMortgageViewModel;

public abstract class BaseItemBinding2 extends ViewDataBinding {
    @Bindable
    public CreateMortgageViewModel viewModel;
    @NonNull
    public final CusImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public BaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            CusImageView imageView, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
