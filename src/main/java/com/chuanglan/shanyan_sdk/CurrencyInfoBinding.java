/*
 * Abstract binding that holds a layout's rootView alongside a bindable CurrencyInfo variable. The
 * first three constructor arguments pass straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.CurrencyInfo;

public abstract class CurrencyInfoBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    @Bindable
    public CurrencyInfo currencyInfo;

    public CurrencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
