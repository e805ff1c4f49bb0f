/*
 * Abstract data-binding class for a layout holding a TextView and a TimerText, with a bindable
 * ResetPasswordViewModel field. The constructor passes binding setup to ViewDataBinding and keeps
 * both views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;

public abstract class TimerTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TimerText timerText;

    @Bindable
    public ResetPasswordViewModel viewModel;

    public TimerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView, TimerText timerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.timerText = timerText;
    }
}
