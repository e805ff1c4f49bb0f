/*
 * Abstract data-binding base with two bindable fields, a RepayRecordInfo record and a
 * RepayRecordViewModel, forwarding its component, root view and local field count to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepayRecordInfo;
import com.zentarex.yj.finance.RepayRecordViewModel;

public abstract class RepayRecordBinding2 extends ViewDataBinding {

    @Bindable
    public RepayRecordInfo mRepayRecord;
    @Bindable
    public RepayRecordViewModel mFinance;

    public RepayRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
