/*
 * Declares the abstract data-binding base for a layout that shows an expert entry. It keeps final
 * references to eight of that layout's views, passed in through the constructor. It also declares
 * two bindable variables, an ExpertBean and an ItemViewModel4, whose abstract setters a concrete
 * binding must implement.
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

import com.zentarex.yj.common.bean.ExpertBean;

public abstract class ExpertInfoBinding2 extends ViewDataBinding {
    @Bindable
    public ExpertBean expert;
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    public ItemViewModel4 viewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView tagText;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding. Each view argument is stored exactly as given, with no check.
     */
    public ExpertInfoBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout containerLayout,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout,
        android.widget.ImageView avatarImage, ImageView badgeImage, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.tagText = tagText;
    }

    public abstract void setExpert(@Nullable ExpertBean expert);

    public abstract void setViewModel(@Nullable ItemViewModel4 vm);
}
