package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

/**
 * Base binding of pick_date (PickDateDialog): the day wheel d, month wheel e and year wheel f;
 * the picker's view model is its bindable variable.
 */
public abstract class PickDateBinding extends ViewDataBinding {
    @NonNull
    public final WheelView d;

    @NonNull
    public final WheelView e;

    @NonNull
    public final WheelView f;

    @Bindable
    public PickDateViewModel mVm;

    public PickDateBinding(Object bindingComponent, View root, int localFieldCount, WheelView d, WheelView e, WheelView f) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
