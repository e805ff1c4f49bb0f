/*
 * Abstract data-binding base that holds one bindable ExpChangeBean field and passes its binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ExpChangeBean;

public abstract class ExpChangeDetailBinding extends ViewDataBinding {

    @Bindable
    public ExpChangeBean mExpChange;

    public ExpChangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
