/*
 * Abstract data-binding base for an item layout whose bindable variable is a PostProgress
 * viewModel, which subclasses assign through setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding5 extends ViewDataBinding {
    public BaseItemBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PostProgress viewModel);

    @Bindable
    public PostProgress viewModel;
}
