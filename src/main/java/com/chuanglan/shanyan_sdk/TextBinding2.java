package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields. text is its only bindable variable and starts as null.
 */
public abstract class TextBinding2 extends ViewDataBinding {

    @Bindable
    public String text;

    public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
