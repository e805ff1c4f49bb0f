/*
 * Abstract data-binding base that holds a bindable SpuInfo; subclasses supply the views and pass
 * construction arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.SpuInfo;

public abstract class SpuInfoBinding extends ViewDataBinding {
    @Bindable
    public SpuInfo spuInfo;

    public SpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
