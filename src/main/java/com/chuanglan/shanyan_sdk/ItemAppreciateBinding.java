/*
 * Abstract data-binding holder for an item layout that keeps references to an icon, a ShapeText
 * action button, a content LinearLayout and a title TextView, and exposes an ItemViewModel4 as its
 * bindable variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;

public abstract class ItemAppreciateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeText actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * No setter is declared in this class, so it is written by subclasses or by callers through
     * the public field.
     */
    @Bindable
    public ItemViewModel4 viewModel;

    public ItemAppreciateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, ShapeText actionButton, LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
