/*
 * Declares the abstract data-binding class for an appraisal detail layout. The constructor stores
 * the six views it is given, and two bindable variables, a view model and the detail bean, are
 * assigned through abstract setters that a subclass implements.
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

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;

public abstract class AppraisalDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView nameText;

    @Bindable
    public ItemViewModel4 viewModel;
    @Bindable
    public AppraisalDetailBean detail;

    public AppraisalDetailBinding(Object o, View root, int localFieldCount
            , LinearLayout titleLayout, LinearLayout contentLayout
            , CusImageView coverImage, ImageView statusIcon
            , ImageView shareIcon, TextView nameText) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before the views are stored.
        super(o, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);

    public abstract void setDetail(@Nullable AppraisalDetailBean detail);

}
