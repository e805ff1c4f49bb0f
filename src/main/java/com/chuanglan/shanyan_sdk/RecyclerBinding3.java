/*
 * Data-binding base class exposing one layout's RecyclerView as a non-null final field set in the
 * constructor. It also has a bindable view model field that starts null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ActivityHost viewModel;

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }


}
