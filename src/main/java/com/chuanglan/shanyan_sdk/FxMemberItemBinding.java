/*
 * Declares an abstract ViewDataBinding holding a title TextView, top and bottom divider views, a
 * LinearLayout container, a CusImageView avatar and a footer view, plus a bindable FxMemberBean
 * variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean;

public abstract class FxMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;

    @Bindable
    public FxMemberBean mMember;

    /**
     * Assigns all six final views, including the four declared below it. Java allows this because
     * the order of field declarations does not limit assignment in the constructor.
     */
    public FxMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View topDivider, View bottomDivider, LinearLayout container, CusImageView avatarImage, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.avatarImage = avatarImage;
        this.footerView = footerView;
    }

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final View footerView;

}
