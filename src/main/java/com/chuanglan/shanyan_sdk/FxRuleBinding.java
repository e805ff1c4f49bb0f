/*
 * Declares the abstract base of a data binding for a rule entry. It holds a title view, a content
 * view, a divider view and a bindable rule object that a concrete subclass reads when binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FxRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.view.View dividerView;
    @Bindable
    public com.zentarex.yj.common.bean.fenxiao.FxRuleInfo rule;
    public FxRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView contentView
        , android.view.View dividerView
        ) {
        // The base class receives the local field count first; the three views are then kept as
        // final fields for direct access by subclasses.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.dividerView = dividerView;
    }
}
