/*
 * Declares the view fields and the bindable LiveBean of a top-live row, so code that binds a row
 * can reach each view directly; a concrete subclass supplies the views. The constructor hands the
 * data-binding arguments to ViewDataBinding and stores each view once, so every view field is
 * final and set before use.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.home.AutoLivePlayerView;

/**
 * Abstract binding of the top-live row (item_vip_live): the badges, avatar, cover, the two decor
 * views, the tag and top frames, four texts and the live player, in constructor order.
 */
public abstract class LiveItemBindingBase extends ViewDataBinding {
    @Bindable
    public LiveBean liveBean;
    @NonNull
    public final ImageView couponBadge;
    @NonNull
    public final CusImageView userAvatar;
    @NonNull
    public final CusImageView livingBadge;
    @NonNull
    public final ImageView officialBadge;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View m1;
    @NonNull
    public final View m2;
    @NonNull
    public final FrameLayout tagFrame;
    @NonNull
    public final LinearLayout topFrame;
    @NonNull
    public final TextView lookText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView themeText;
    @NonNull
    public final AutoLivePlayerView video;

    /**
     * Views arrive by position: swapping two arguments of the same type, such as the two
     * CusImageView or the four TextView ones, still compiles and binds the wrong view.
     */
    public LiveItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView couponBadge,
            CusImageView userAvatar, CusImageView livingBadge, ImageView officialBadge, ImageView coverImage,
            View m1, View m2, FrameLayout tagFrame, LinearLayout topFrame, TextView lookText,
            TextView startTimeText, TextView userNameText, TextView themeText, AutoLivePlayerView video) {
        super(bindingComponent, root, localFieldCount);
        this.couponBadge = couponBadge;
        this.userAvatar = userAvatar;
        this.livingBadge = livingBadge;
        this.officialBadge = officialBadge;
        this.coverImage = coverImage;
        this.m1 = m1;
        this.m2 = m2;
        this.tagFrame = tagFrame;
        this.topFrame = topFrame;
        this.lookText = lookText;
        this.startTimeText = startTimeText;
        this.userNameText = userNameText;
        this.themeText = themeText;
        this.video = video;
    }
}
