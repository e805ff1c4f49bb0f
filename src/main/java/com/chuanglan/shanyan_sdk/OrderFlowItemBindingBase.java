package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.order.OrderFlowInfo;

/**
 * Base binding of item_order_flow: one step of an order's flow, with the timeline's line above
 * (topLine) and below (bottomLine) its dot, and the step's name (title).
 */
public abstract class OrderFlowItemBindingBase extends ViewDataBinding {
    public final View bottomLine;
    public final View topLine;
    public final TextView title;
    @Bindable
    protected OrderFlowInfo orderFlow;

    protected OrderFlowItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       View bottomLine, View topLine, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.title = title;
    }
}
