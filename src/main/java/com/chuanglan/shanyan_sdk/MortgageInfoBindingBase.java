package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.MortgageViewModel;

/**
 * Base binding of a pledge row (list_my_mortgage, implemented by MortgageInfoBinding): the pledge
 * it shows and the list's view model.
 */
public abstract class MortgageInfoBindingBase extends ViewDataBinding {

    @Bindable
    @Nullable
    public MortgageInfo mortgageInfo;

    @Bindable
    @Nullable
    public MortgageViewModel viewModel;

    public MortgageInfoBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
