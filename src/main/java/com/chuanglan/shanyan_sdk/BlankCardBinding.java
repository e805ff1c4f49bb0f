/*
 * Abstract data-binding class for a layout with one RecyclerView and a bindable blankCardVM field
 * of type BlankCardSubmitActivity. The constructor passes the binding component, root view and
 * field count to ViewDataBinding and keeps the list.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.appreciate.blankcard.BlankCardSubmitActivity;

public abstract class BlankCardBinding extends ViewDataBinding {
    @Bindable
    public BlankCardSubmitActivity blankCardVM;
    @NonNull
    public final RecyclerView recyclerView;

    public BlankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
