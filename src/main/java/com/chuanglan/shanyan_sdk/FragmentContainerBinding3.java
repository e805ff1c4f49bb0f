/*
 * Holds a layout's fragment container view and its bindable ItemViewModel4, leaving the binding
 * logic to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    // variables
    @Bindable
    public ItemViewModel4 mViewModel;

    /**
     * Passes the local field count on to ViewDataBinding and stores the container view that the
     * subclass supplies.
     */
    public FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.fragment.app.FragmentContainerView fragmentContainer
                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
