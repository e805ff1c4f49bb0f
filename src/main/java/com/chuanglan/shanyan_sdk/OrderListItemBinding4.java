/*
 * Abstract data-binding holder for an order list row. It stores twenty view references handed in
 * by whatever creates the binding: layouts, three ShapeText buttons, three TagTextView tags,
 * avatar and status images and several text fields. It also exposes two bindable variables, an
 * OrderListBean and an OrderConfirmViewModel. No setters or binding logic are declared here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.OrderListBean;

public abstract class OrderListItemBinding4 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final CusImageView avatarImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ShapeText buttonLeft;

    @NonNull
    public final ShapeText buttonMiddle;

    @NonNull
    public final ShapeText buttonRight;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TagTextView tagFirst;

    @NonNull
    public final TagTextView tagSecond;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TagTextView tagThird;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Both variables are plain public fields in this class, so assigning one does not by itself
     * schedule a rebind.
     */
    @Bindable
    public OrderListBean orderListBean;

    @Bindable
    public OrderConfirmViewModel orderViewModel;

    /**
     * The super call must come first; afterwards each view argument is stored in the field of the
     * same name. Callers must pass the views in exactly this parameter order, because several
     * parameters share a type and a swap would still compile.
     */
    public OrderListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, View viewTop, View viewBottom, FrameLayout frameLayout,
        RelativeLayout relativeLayout, CusImageView avatarImage, ImageView statusIcon,
        ShapeText buttonLeft, ShapeText buttonMiddle, ShapeText buttonRight, View divider,
        LinearLayout actionLayout, TextView orderNoText, TagTextView tagFirst, TagTextView tagSecond,
        TextView priceText, TextView titleText, TextView timeText, TagTextView tagThird,
        LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.buttonLeft = buttonLeft;
        this.buttonMiddle = buttonMiddle;
        this.buttonRight = buttonRight;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.orderNoText = orderNoText;
        this.tagFirst = tagFirst;
        this.tagSecond = tagSecond;
        this.priceText = priceText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.tagThird = tagThird;
        this.bottomLayout = bottomLayout;
    }
}
