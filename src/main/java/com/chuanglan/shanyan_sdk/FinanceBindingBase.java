/*
 * Abstract ViewDataBinding base that exposes a bindable financeViewModel field; the constructor
 * passes the binding component, root view and local field count straight to the superclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

public abstract class FinanceBindingBase extends ViewDataBinding {

    @Bindable
    public FinancialMortgageViewModel financeViewModel;

    public FinanceBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
