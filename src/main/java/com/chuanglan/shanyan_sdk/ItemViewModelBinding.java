/*
 * Abstract data-binding base that exposes a bindable CallDialogViewModel field to subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewModelBinding extends ViewDataBinding {

    @Bindable
    public CallDialogViewModel mViewModel;


    public ItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
