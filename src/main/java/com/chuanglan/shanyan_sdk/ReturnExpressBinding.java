package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Abstract binding of return_express, the platform's return shipment panel that
 * PledgeItemBindingImpl includes and hands its FinancialMortgageViewModel.
 */
public abstract class ReturnExpressBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public FinancialMortgageViewModel viewModel;

    public ReturnExpressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FinancialMortgageViewModel viewModel);
}
