/*
 * Abstract binding base adding one public bindable field, data, of any type, and passing the local
 * field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding3 extends ViewDataBinding {

    @Bindable
    public Object data;

    public BaseItemBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
