/*
 * Abstract data-binding base that holds a title view, a subtitle view and a bindable
 * RealNameViewModel reference; its constructor only forwards the binding arguments to
 * ViewDataBinding and stores the two views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    // data
    @Bindable
    public RealNameViewModel viewModel;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleView, TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
