/*
 * Gives binding code typed access to the plain live row's views and its bindable LiveBean; a
 * concrete subclass passes in the inflated views. Unlike the top-live row it has no decor views
 * and uses a cover background, so the two bindings are not interchangeable even though several
 * fields share names.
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
 * Abstract binding of the plain live row (item_nor_live): the badges, avatar, cover background,
 * the tag and top frames, four texts and the live player, in constructor order.
 */
public abstract class LiveItemBindingBase2 extends ViewDataBinding {
    /**
     * Row data set through the binding; it stays null until assigned, unlike the final view fields
     * fixed in the constructor.
     */
    @Bindable
    public LiveBean liveBean;
    @NonNull
    public final ImageView couponView;
    @NonNull
    public final CusImageView userAvatar;
    @NonNull
    public final CusImageView livingView;
    @NonNull
    public final ImageView officialBadge;
    @NonNull
    public final ImageView coverBackground;
    @NonNull
    public final FrameLayout tagFrame;
    @NonNull
    public final LinearLayout topFrame;
    @NonNull
    public final TextView lookText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AutoLivePlayerView video;

    /**
     * Parameter order must match the views the subclass passes; same-typed neighbours such as
     * lookText, startText, userNameText and titleText accept each other's views without a compile
     * error.
     */
    public LiveItemBindingBase2(Object bindingComponent, View root, int localFieldCount, ImageView couponView,
            CusImageView userAvatar, CusImageView livingView, ImageView officialBadge, ImageView coverBackground,
            FrameLayout tagFrame, LinearLayout topFrame, TextView lookText, TextView startText,
            TextView userNameText, TextView titleText, AutoLivePlayerView video) {
        super(bindingComponent, root, localFieldCount);
        this.couponView = couponView;
        this.userAvatar = userAvatar;
        this.livingView = livingView;
        this.officialBadge = officialBadge;
        this.coverBackground = coverBackground;
        this.tagFrame = tagFrame;
        this.topFrame = topFrame;
        this.lookText = lookText;
        this.startText = startText;
        this.userNameText = userNameText;
        this.titleText = titleText;
        this.video = video;
    }
}
