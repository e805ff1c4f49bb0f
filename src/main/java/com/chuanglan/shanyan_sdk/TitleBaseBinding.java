/*
 * Abstract data binding base that holds a title TextView and a bindable ChatConversationItem view
 * model; subclasses supply the binding logic and pass the title view in through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    public ChatConversationItem viewModel;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
