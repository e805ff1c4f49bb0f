/*
 * Abstract data-binding base for a layout with a root LinearLayout and eight RadioButtons. Each
 * view is exposed as a final field, and a RadioViewModel is the bindable variable. The constructor
 * passes the binding component, root view and bootstrap size to ViewDataBinding and stores the
 * views exactly as given, so a concrete subclass must supply all nine.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final RadioButton radioFourth;
    @NonNull
    public final RadioButton radioFifth;
    @NonNull
    public final RadioButton radioSixth;
    @NonNull
    public final RadioButton radioSeventh;
    @NonNull
    public final RadioButton radioEighth;
    @Bindable
    public RadioViewModel mViewModel;

    public RadioLayoutBinding(Object o, View root, int bootstrapSize, LinearLayout rootLayout, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioButton radioFifth, RadioButton radioSixth, RadioButton radioSeventh, RadioButton radioEighth) {
        super(o, root, bootstrapSize);
        this.rootLayout = rootLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.radioSixth = radioSixth;
        this.radioSeventh = radioSeventh;
        this.radioEighth = radioEighth;
    }


}
