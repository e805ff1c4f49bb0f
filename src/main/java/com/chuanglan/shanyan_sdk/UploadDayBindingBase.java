/*
 * Declares the seller certification screen's views for its concrete binding, along with the
 * bindable viewModel they are bound to. The subclass finds and passes in the views and implements
 * setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the seller certification screen (seller_certify): the upload buttons, the
 * days-left panel and its texts.
 */
public abstract class UploadDayBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView bnAuthLarge;
    @NonNull
    public final TextView bnAuthSmall;
    @NonNull
    public final TextView bnNextTime;
    @NonNull
    public final LinearLayout dayBg;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final TextView tvLeftTips;
    @NonNull
    public final TextView tvLeftday;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final View vBtm;
    @Bindable
    @Nullable
    public AdapterItems viewModel;

    /**
     * The nine views arrive already found in the inflated layout; this constructor only stores
     * them.
     */
    public UploadDayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView bnAuthLarge,
                                TextView bnAuthSmall, TextView bnNextTime, LinearLayout dayBg, ImageView ivUpload,
                                TextView tvLeftTips, TextView tvLeftday, TextView tvRule, View vBtm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnAuthLarge = bnAuthLarge;
        this.bnAuthSmall = bnAuthSmall;
        this.bnNextTime = bnNextTime;
        this.dayBg = dayBg;
        this.ivUpload = ivUpload;
        this.tvLeftTips = tvLeftTips;
        this.tvLeftday = tvLeftday;
        this.tvRule = tvRule;
        this.vBtm = vBtm;
    }

    /**
     * The concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable AdapterItems viewModel);
}
