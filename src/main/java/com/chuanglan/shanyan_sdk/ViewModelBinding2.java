/*
 * Abstract data-binding base with no views, holding one bindable ItemViewModel4 field for
 * subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding2 extends ViewDataBinding {


    @Bindable
    public ItemViewModel4 viewModel;

    public ViewModelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
