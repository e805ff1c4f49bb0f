/*
 * Abstract data binding for a layout with a FrameLayout named container, exposing a bindable
 * UserAgreementViewModel as data; the constructor only stores the container view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerDataBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    public UserAgreementViewModel data;

    public ContainerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
