/*
 * Data-binding base class exposing one layout's TextView as a non-null final field set in the
 * constructor. It also has a bindable WebViewModel field that starts null until assigned from
 * outside.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    public WebViewModel viewModel;

    public TextBinding3(Object _bindingComponent, View _root, int _localFieldCount,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }



}
