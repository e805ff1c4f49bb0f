/*
 * Abstract binding base that holds a subtitle text view, an image view and a title text view, plus
 * a bindable SubmitPriceViewModel variable. Subclasses locate these views in the layout and pass
 * them to the constructor, which stores them and forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    public SubmitPriceViewModel mViewModel;

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
