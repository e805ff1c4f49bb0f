/*
 * Abstract view-binding base holding an icon ImageView, title and subtitle TextViews and their
 * LinearLayout container, with a bindable AdapterItems field for the layout's variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    @Bindable
    public AdapterItems viewModel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitleText;

    /**
     * Passes binding component, root and local field count to ViewDataBinding, then stores the
     * four views, which stay fixed for the binding's life.
     */
    public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, LinearLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

}
