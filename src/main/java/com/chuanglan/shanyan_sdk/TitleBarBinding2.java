/*
 * Abstract data-binding base for a layout with two text views, holding them as leftText and
 * rightText and exposing a bindable viewData variable for subclasses to fill.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    @Bindable
    public AdapterItems viewData;

    public TitleBarBinding2(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.leftText = textView;
        this.rightText = textView2;
    }
}
