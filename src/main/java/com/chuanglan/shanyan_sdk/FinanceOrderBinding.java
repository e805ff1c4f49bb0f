/*
 * Abstract binding base that holds a financial order and its list view model as bindable fields
 * for subclasses. It adds no views and passes its constructor arguments to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.FinancialOrderInfo;
import com.zentarex.yj.finance.FinancialOrderListViewModel;

public abstract class FinanceOrderBinding extends ViewDataBinding {

    @Bindable
    public FinancialOrderInfo mFinancialOrder;

    @Bindable
    public FinancialOrderListViewModel mFinanceViewModel;

    public FinanceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
