/*
 * Abstract base binding that declares two bindable values, an item view model and a title string,
 * and passes the local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledItemBinding extends ViewDataBinding {
    @Bindable
    public TitledItemViewModel mItem;
    @Bindable
    public String mTitle;

    public TitledItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
