/*
 * Abstract base for the refuse-evaluate dialog's binding. It declares no views and passes its
 * observed-field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of refuse_evaluate (RefuseEvaluateDialog).
 */
public abstract class RefuseEvaluateBinding extends ViewDataBinding {

    public RefuseEvaluateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
