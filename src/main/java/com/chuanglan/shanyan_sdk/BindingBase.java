package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

/**
 * Abstract binding of item_user_auction_group, one of a user's auction meetings: the meeting
 * image, with the meeting as its variable.
 */
public abstract class BindingBase extends ViewDataBinding {
    @Bindable
    public AuctionMeetingList.Bean meeting;
    @NonNull
    public final ImageView imageView;

    public BindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
