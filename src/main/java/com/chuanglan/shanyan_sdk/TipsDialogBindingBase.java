package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract data-binding base of the tips dialog; its views are bound from the layout only. The concrete binding supplies the views. */
public abstract class TipsDialogBindingBase extends ViewDataBinding {
    public TipsDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
