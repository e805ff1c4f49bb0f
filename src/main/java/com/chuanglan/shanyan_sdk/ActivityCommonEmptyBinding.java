package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of activity_common_empty (ActivityCommonEmptyBindingImpl): the container that the page's one fragment
 * goes into.
 */
public abstract class ActivityCommonEmptyBinding extends ViewDataBinding {
    public final FrameLayout a;

    public ActivityCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
