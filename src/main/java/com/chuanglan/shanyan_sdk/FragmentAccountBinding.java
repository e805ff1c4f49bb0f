package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fragment_account (FragmentAccountBindingImpl): the account page, whose views the activity looks
 * up itself; no views or variables are bound.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
