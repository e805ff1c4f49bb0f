/*
 * Abstract binding base for a row made of a LinearLayout holding a label, a value and an extra
 * text view, each passed in once and kept final. Unlike the other bases here, it declares no
 * bindable variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView extraText;

    public SimpleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout rootContainer, TextView labelText, TextView valueText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
