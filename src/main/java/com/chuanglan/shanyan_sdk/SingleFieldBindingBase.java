/*
 * Abstract binding that holds two views passed in by a subclass constructor, plus a bindable view
 * model that only a subclass's setViewModel assigns.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of edit_gmall_notice (GMarketNoticeFragment): the base frame, the close view and
 * the SloganViewModel variable.
 */
public abstract class SingleFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseFrame;
    @NonNull
    public final TextView bnClose;
    @Bindable
    public SloganViewModel viewModel;

    /**
     * The views arrive already found, and _localFieldCount goes straight to ViewDataBinding, which
     * sizes its observed-field slots from it.
     */
    public SingleFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baseFrame, TextView bnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFrame = baseFrame;
        this.bnClose = bnClose;
    }

    public abstract void setViewModel(@Nullable SloganViewModel viewModel);
}
