/*
 * Declares an abstract ViewDataBinding that exposes twelve FreeRadioButton views and one
 * LinearLayout, optionGroup, as final non-null fields, plus a bindable AuctionFilterViewModel
 * variable. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.FreeRadioButton;

public abstract class FilterRadioBinding extends ViewDataBinding {
    @NonNull
    public final FreeRadioButton radioOne;
    @NonNull
    public final FreeRadioButton radioTwo;
    @NonNull
    public final FreeRadioButton radioThree;
    @NonNull
    public final FreeRadioButton radioFour;
    @NonNull
    public final FreeRadioButton radioFive;
    @NonNull
    public final FreeRadioButton radioSix;
    @NonNull
    public final FreeRadioButton radioSeven;
    @NonNull
    public final FreeRadioButton radioEight;
    @NonNull
    public final LinearLayout optionGroup;
    @NonNull
    public final FreeRadioButton radioNine;
    @NonNull
    public final FreeRadioButton radioTen;
    @NonNull
    public final FreeRadioButton radioEleven;
    @NonNull
    public final FreeRadioButton radioTwelve;

    /**
     * Starts null, since nothing in this class assigns it.
     */
    @Bindable
    public AuctionFilterViewModel mFilter;

    /**
     * Argument order matters to callers: optionGroup sits between radioEight and radioNine. The
     * three leading arguments go unchanged to the ViewDataBinding constructor.
     */
    public FilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, FreeRadioButton radioOne, FreeRadioButton radioTwo, FreeRadioButton radioThree, FreeRadioButton radioFour, FreeRadioButton radioFive, FreeRadioButton radioSix, FreeRadioButton radioSeven, FreeRadioButton radioEight, LinearLayout optionGroup, FreeRadioButton radioNine, FreeRadioButton radioTen, FreeRadioButton radioEleven, FreeRadioButton radioTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.optionGroup = optionGroup;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.radioEleven = radioEleven;
        this.radioTwelve = radioTwelve;
    }

}
