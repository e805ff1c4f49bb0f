/*
 * Abstract data-binding base for a list item layout that holds five child views: a header and
 * footer container, a title and subtitle text, and an icon image. Subclasses supply the binding
 * logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * Passes the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then keeps the view references the caller already found.
     */
    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, TextView titleText, ImageView iconImage, RelativeLayout footerLayout, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
    }

}
