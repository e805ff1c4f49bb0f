/*
 * Abstract data-binding holder for a layout with a divider, an icon, a frame container and two
 * text views. The constructor passes the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view once, so the view fields stay fixed for the binding's
 * lifetime.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.DateGroupBean;

public abstract class DateGroupBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    /**
     * The layout's DateGroupBean is a plain public field with no setter here, so assigning it by
     * itself does not schedule a rebind.
     */
    @Bindable
    public DateGroupBean dateGroup;

    public DateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView,
                            ImageView iconView, FrameLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
