/*
 * An abstract data-binding base that holds a root LinearLayout, an icon and a DynamicRadioView,
 * plus a bindable GoodsReportViewModel. Subclasses supply the views and their observable-field
 * count, which goes straight to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DynamicRadioView;

public abstract class ShopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final DynamicRadioView radioView;

    public ShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootContainer
            , ImageView icon
            , DynamicRadioView radioView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.icon = icon;
        this.radioView = radioView;
    }

    /**
     * It is not assigned in this class, so it stays null until something sets it.
     */
    @Bindable
    public GoodsReportViewModel viewModel;
}
