/*
 * Abstract data-binding base for layouts whose root is a LinearLayout. Subclasses pass that mapped
 * view into the constructor, and generated bindings read the bindable UserProfileViewModel held in
 * viewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BaseLayoutBinding2(Object bindingComponent, View root
        , int localFieldCount, LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        // views
        this.rootLayout = rootLayout;
    }

    @Bindable
    public UserProfileViewModel viewModel;

}
