/*
 * Keeps the views of the done page for a data-binding subclass. The subclass looks the views up
 * and passes them to the constructor, and each one goes into the final field of the same name.
 * item is the only bindable variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of a done/in-review page (licence_in_review): return button, done icon, line,
 * tips text, done label and bottom view, in constructor order.
 */
public abstract class DoneItemBindingBase extends ViewDataBinding {
    @Bindable
    public AdapterItems item;
    @NonNull
    public final TextView bnReturn;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final View ivLine;
    @NonNull
    public final TextView ivTips;
    @NonNull
    public final TextView labelDone;
    @NonNull
    public final View vBtm;

    /**
     * localFieldCount goes straight to ViewDataBinding. The six views must arrive in this order:
     * three share the TextView type and two are plain View, so a swapped argument still compiles
     * but fills the wrong field.
     */
    public DoneItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView bnReturn,
            ImageView ivDone, View ivLine, TextView ivTips, TextView labelDone, View vBtm) {
        super(bindingComponent, root, localFieldCount);
        this.bnReturn = bnReturn;
        this.ivDone = ivDone;
        this.ivLine = ivLine;
        this.ivTips = ivTips;
        this.labelDone = labelDone;
        this.vBtm = vBtm;
    }
}
