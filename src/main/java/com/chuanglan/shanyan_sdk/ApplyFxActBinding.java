package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of apply_fx_act (ApplyFxAct), which reads no view of it.
 */
public abstract class ApplyFxActBinding extends ViewDataBinding {

    public ApplyFxActBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
