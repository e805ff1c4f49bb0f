/*
 * Abstract data-binding base for a layout with one image view: the constructor hands binding setup
 * to ViewDataBinding and stores the view, while the bindable mGoods field is left for subclasses
 * to fill and bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FinancialGoodsItemBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.norvonor.widget.CusImageView image;
    @Bindable
    public com.zentarex.yj.common.bean.financial.FinancialGoodsInfo mGoods;

    public FinancialGoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvonor.widget.CusImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
