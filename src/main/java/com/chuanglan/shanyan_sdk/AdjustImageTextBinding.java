/*
 * Holds the image view and text view of one layout plus a bindable ItemViewModel4 slot; the
 * constructor passes the base arguments up first and then stores both views, and subclasses supply
 * the binding behaviour.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdjustImageTextBinding extends ViewDataBinding {
    @NonNull
    public final com.norvonor.widget.AdjustImageView imageView;
    @NonNull
    public final TextView textView;

    @Bindable
    public ItemViewModel4 mViewModel;

    public AdjustImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.norvonor.widget.AdjustImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
