/*
 * Abstract data-binding base for a layout whose bindable variable is a FinancialMortgageViewModel,
 * passing its construction arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

public abstract class FinanceFragmentBinding extends ViewDataBinding {
	@Bindable
	public FinancialMortgageViewModel mViewModel;
	
	public FinanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
