package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of simple_recycler (SimpleRecyclerBindingImpl): a page that is one list.
 */
public abstract class SimpleRecyclerBinding extends ViewDataBinding {
    public final RecyclerView a;

    public SimpleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
