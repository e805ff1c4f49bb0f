package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of activity_full_cut_create (ActivityFullCutCreateBindingImpl): the validity row, which shows the chosen
 * number of days.
 */
public abstract class ActivityFullCutCreateBinding extends ViewDataBinding {
    public final TextView a;

    public ActivityFullCutCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
