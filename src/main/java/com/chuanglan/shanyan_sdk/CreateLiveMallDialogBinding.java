package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of create_live_mall_dialog (CreateLiveMallDialogBindingImpl): the container the goods page goes into.
 */
public abstract class CreateLiveMallDialogBinding extends ViewDataBinding {
    public final FrameLayout a;

    public CreateLiveMallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
