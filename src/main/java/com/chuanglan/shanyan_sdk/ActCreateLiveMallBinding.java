package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_create_live_mall (ActCreateLiveMallBindingImpl): the page holds only the container (R.id.fc)
 * that the goods form goes into, which the screen finds by id.
 */
public abstract class ActCreateLiveMallBinding extends ViewDataBinding {

    public ActCreateLiveMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
