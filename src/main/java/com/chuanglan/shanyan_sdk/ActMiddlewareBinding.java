package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_middleware (MiddlewareActivity, DouYinEntryActivity): the page reads no view of it.
 */
public abstract class ActMiddlewareBinding extends ViewDataBinding {
    public ActMiddlewareBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
