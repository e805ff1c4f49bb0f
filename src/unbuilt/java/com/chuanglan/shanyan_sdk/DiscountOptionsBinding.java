/*
 * Declares the abstract base for a discount-options binding: it holds an icon and two radio
 * buttons fixed in the constructor, plus a bindable CredentialViewModel field that subclasses
 * assign.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DiscountOptionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final RadioButton secondOption;

    @Bindable
    public CredentialViewModel viewModel;



    public DiscountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RadioButton firstOption
        , RadioButton secondOption
    ) {
        // The superclass receives the binding component, root and observed field count before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
