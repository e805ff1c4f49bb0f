package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_host (ActHostBindingImpl): a host screen whose one container takes the page fragments.
 */
public abstract class ActHostBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
