/*
 * Abstract data-binding base for a deposit-explanation layout; it holds the bindable
 * DepositExplainInfo that a concrete binding renders.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.DepositExplainInfo;

public abstract class DepositExplainBinding extends ViewDataBinding {
    @Bindable
    public DepositExplainInfo mDepositExplainInfo;

    public DepositExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
