package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of refuse_evaluate (RefuseEvaluateDialog).
 */
public abstract class q66 extends ViewDataBinding {

    public q66(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
