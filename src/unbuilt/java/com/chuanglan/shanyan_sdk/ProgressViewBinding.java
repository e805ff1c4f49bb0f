/*
 * Abstract data-binding class that holds one bindable PersonalInfoViewModel. Its constructor hands
 * the binding component, root view and local field count straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressViewBinding extends ViewDataBinding {

    @Bindable
    public PersonalInfoViewModel viewModel;

    public ProgressViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
