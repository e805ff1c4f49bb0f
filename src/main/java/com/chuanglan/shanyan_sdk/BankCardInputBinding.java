/*
 * Holds three TextViews and one EditText of a data-bound layout, plus a bindable
 * ClearableInputViewModel, on top of the data binding base class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BankCardInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView actionView;
    @Bindable
    public ClearableInputViewModel viewModel;

    /**
     * Hands the binding component, root view and observed-field count to the base class, then
     * keeps the views it is given.
     */
    public BankCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, EditText inputView, TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputView = inputView;
        this.actionView = actionView;
    }

}
