/*
 * Abstract data-binding class for one blacklist row: the constructor takes the already-inflated
 * views and keeps each in a final field, and subclasses fill them from the item held in mItem.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.BlackListBean;

public abstract class BlackListItemBinding extends ViewDataBinding{

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View actionRow;
    @NonNull
    public final CusImageView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Bindable item for the row; this class only declares it, and putting its data into the views
     * is left to subclasses.
     */
    @Bindable
    public BlackListBean mItem;

    /**
     * The first three arguments go straight to ViewDataBinding; the remaining six views are stored
     * unchanged in the matching fields.
     */
    public BlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, View bottomDivider, View actionRow, CusImageView avatar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionRow = actionRow;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
