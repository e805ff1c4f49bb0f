/*
 * Abstract data-binding base for a layout that exposes one bindable MortgageDetailViewModel
 * variable, which subclasses read when they bind the layout's views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.MortgageDetailViewModel;

public abstract class BaseFinanceBinding extends ViewDataBinding {


    @Bindable
    public MortgageDetailViewModel viewModel;

    public BaseFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
