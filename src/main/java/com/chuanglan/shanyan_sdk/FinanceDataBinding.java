/*
 * Abstract data binding base that exposes a bindable financial order view model field, mItem, and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialOrderViewModel;

public abstract class FinanceDataBinding extends ViewDataBinding {

    @Bindable
    public FinancialOrderViewModel mItem;

    public FinanceDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
