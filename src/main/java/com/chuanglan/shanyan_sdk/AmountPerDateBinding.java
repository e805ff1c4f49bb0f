/*
 * Abstract data-binding base holding one bindable AmountPerDate value; its constructor passes the
 * binding component, root view and local field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.AmountPerDate;

public abstract class AmountPerDateBinding extends ViewDataBinding {

    @Bindable
    public AmountPerDate mAmountPerDate;

    public AmountPerDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
