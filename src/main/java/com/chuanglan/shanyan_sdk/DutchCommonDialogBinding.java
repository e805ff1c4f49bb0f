package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of dutch_common_dialog (DutchCommonDialogBindingImpl): a titled bottom sheet whose content fragment
 * goes into the container.
 */
public abstract class DutchCommonDialogBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final TextView d;

    public DutchCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.d = d;
    }
}
