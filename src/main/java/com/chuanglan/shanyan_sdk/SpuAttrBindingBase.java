package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.SpuInfo;

/**
 * Abstract binding of list_book_attr, one attribute row: the SpuInfo it shows.
 */
public abstract class SpuAttrBindingBase extends ViewDataBinding {
    @Bindable
    public SpuInfo spuInfo;

    public SpuAttrBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
