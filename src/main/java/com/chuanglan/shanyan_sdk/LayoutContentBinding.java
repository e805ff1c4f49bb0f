/*
 * Declares an abstract data binding base that holds four view references: a title, a content
 * container, a subtitle and a root layout. All four are set once by the subclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * Forwards obj, view and i2 unchanged to ViewDataBinding and stores each view as passed,
     * without checking any of them for null.
     */
    public LayoutContentBinding(Object obj, View view, int i2,
                                TextView titleView,
                                LinearLayout contentLayout,
                                TextView subtitleView,
                                RelativeLayout rootLayout) {
        super(obj, view, i2);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

}
