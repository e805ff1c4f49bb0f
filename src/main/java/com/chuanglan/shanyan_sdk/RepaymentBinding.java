/*
 * Abstract data-binding base that adds only a bindable RepaymentInfo field; its constructor
 * forwards straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepaymentInfo;

public abstract class RepaymentBinding extends ViewDataBinding {
    @Bindable
    public RepaymentInfo mRepayment;

    public RepaymentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
