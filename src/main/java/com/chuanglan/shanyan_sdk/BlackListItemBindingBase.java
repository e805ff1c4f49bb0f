/*
 * Stores the views of a blocked-user row and declares the abstract setter for its BlackListBean,
 * which a subclass implements. The view fields are final and assigned once in the constructor, so
 * only item changes after construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.BlackListBean;

/**
 * Base binding of item_imblackuser: one blocked user (avatar and name) between two background
 * bars, with its action text and divider.
 */
public abstract class BlackListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final View topView;
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView userImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView actionText;

    /**
     * Protected, so code outside the binding's package and subclasses cannot assign it directly
     * and has to go through setItem.
     */
    @Bindable
    protected BlackListBean item;

    public BlackListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            View bottomView, View topView, View divider, CusImageView userImage, TextView userName,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.topView = topView;
        this.divider = divider;
        this.userImage = userImage;
        this.userName = userName;
        this.actionText = actionText;
    }

    public abstract void setItem(@Nullable BlackListBean item);
}
