/*
 * Base data-binding class for a layout with a RadioGroup and four RadioButtons, bound to an
 * OrderSearchViewModel held in mViewModel. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding and keeps final references to each button and to the
 * group.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupLayoutBinding extends ViewDataBinding {

    @Bindable
    public OrderSearchViewModel mViewModel;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioGroup = radioGroup;
    }

}
