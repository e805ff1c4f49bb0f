/*
 * Data-binding base class for a screen with a RecyclerView, an empty-state view, a ViewStub proxy
 * and a bindable repayment-detail view model. The three view references are final and set once by
 * the constructor, while the constructor leaves viewModel unset.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.finance.RepaymentDetailViewModel;

public abstract class FinanceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View emptyView;
    @NonNull
    public final ViewStubProxy stubView;


    @Bindable
    public RepaymentDetailViewModel viewModel;

    public FinanceListBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView,
                                 View emptyView, ViewStubProxy stubList) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.stubView = stubList;
    }
}
