/*
 * Declares the abstract binding for a layout that holds a ViewStubProxy, a container, a content
 * layout, an image, a divider and three text views, plus a bindable AdapterItems named viewModel.
 * The constructor hands the component, root and local field count to ViewDataBinding and then
 * stores each view. No code here reads viewModel or writes the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy stubView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    @Bindable
    public AdapterItems viewModel;

    public ViewStubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy stubView, LinearLayout container, RelativeLayout contentLayout, ImageView imageView, View divider, TextView nameText, TextView priceText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stubView = stubView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
}
