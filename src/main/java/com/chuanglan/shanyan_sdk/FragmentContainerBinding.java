/*
 * Abstract data-binding class that exposes the layout's FragmentContainerView and a bindable
 * ItemViewModel4. The constructor passes the binding component, root view and local field count up
 * to ViewDataBinding, then keeps the container view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @Bindable
    public ItemViewModel4 viewModel;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
