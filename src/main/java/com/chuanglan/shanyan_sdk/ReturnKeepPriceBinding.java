/*
 * Abstract data-binding base that ReturnKeepPriceBindingImpl extends. Its constructor only passes
 * the component, root and field count on.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of return_keep_price (ReturnKeepPriceActivity).
 */
public abstract class ReturnKeepPriceBinding extends ViewDataBinding {

    public ReturnKeepPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
