/*
 * Base data-binding class for a detail list row bound to an AddressViewModel held in mItem. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding. It
 * then keeps final references to the left and right icons, the title, subtitle and autofit text
 * views, the left and right layouts and the footer text.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

public abstract class ListItemDetailBinding extends ViewDataBinding {

    @Bindable
    public AddressViewModel mItem;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AutofitTextView autofitText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView footerText;

    public ListItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLeft, ImageView iconRight, TextView titleText, TextView subtitleText, AutofitTextView autofitText, LinearLayout leftLayout, LinearLayout rightLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.autofitText = autofitText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.footerText = footerText;
    }

}
