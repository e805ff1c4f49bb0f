/*
 * Abstract data-binding class for an item layout. It holds one CusImageView received through the
 * constructor, plus two @Bindable variables (the goods data and a HomeViewModel2 view model) for a
 * subclass to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;

/**
 * 物品Item
 */
public abstract class GoodsInfoBinding extends ViewDataBinding {
    @NonNull
    public final CusImageView image;

    @Bindable
    public FinancialGoodsInfo mGoodsInfo;

    @Bindable
    public HomeViewModel2 mViewModel;


    public GoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CusImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
