/*
 * Holds the five views of a date picker sheet as final fields, filled once by a subclass
 * constructor that has already found them in the inflated root. The base ViewDataBinding keeps the
 * root and local field count, and nothing here binds data or handles clicks.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

/**
 * Base binding of full_date_wheel (the year/month/day picker sheet): cancel and confirm texts and
 * the three wheels.
 */
public abstract class FullDateWheelBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final WheelView yearWheel;
    @NonNull
    public final WheelView monthWheel;
    @NonNull
    public final WheelView dayWheel;

    /**
     * The views arrive already located, so this constructor only stores them after passing the
     * root and local field count up to ViewDataBinding.
     */
    public FullDateWheelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelView, TextView confirmView, WheelView yearWheel, WheelView monthWheel,
            WheelView dayWheel) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }
}
