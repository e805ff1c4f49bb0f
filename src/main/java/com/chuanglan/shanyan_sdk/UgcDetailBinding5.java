/*
 * Abstract data binding base exposing a bindable UGCDetailVM field, mV, and passing its
 * constructor arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.circle.detail.UGCDetailVM;

public abstract class UgcDetailBinding5 extends ViewDataBinding{

    @Bindable
    public UGCDetailVM mV;

    public UgcDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
