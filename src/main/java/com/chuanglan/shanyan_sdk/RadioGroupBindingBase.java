/*
 * Keeps four radio buttons, their group and an optional view model for a data-binding layout. A
 * generated subclass supplies the views through the constructor and implements the setter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of an order search key-type popup (seller_filter_options): four key radio
 * buttons, their group and the search view model.
 */
public abstract class RadioGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButtonA;
    @NonNull
    public final RadioButton radioButtonB;
    @NonNull
    public final RadioButton radioButtonC;
    @NonNull
    public final RadioButton radioButtonD;
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    @Nullable
    public OrderSearchViewModel viewModel;

    public RadioGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButtonA,
                                 RadioButton radioButtonB, RadioButton radioButtonC, RadioButton radioButtonD, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonA = radioButtonA;
        this.radioButtonB = radioButtonB;
        this.radioButtonC = radioButtonC;
        this.radioButtonD = radioButtonD;
        this.radioGroup = radioGroup;
    }

    /**
     * Takes null as well.
     */
    public abstract void setRadioViewModel(@Nullable OrderSearchViewModel viewModel);
}
