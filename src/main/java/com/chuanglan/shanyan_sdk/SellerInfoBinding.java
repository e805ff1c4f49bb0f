/*
 * Declares the abstract base for a seller-information layout binding. It holds final references to
 * eight views from the layout and two bindable variables, a SellerInfoBean and an
 * AuctionDetailViewModel. The constructor only forwards the component, root and observable count
 * to ViewDataBinding and stores the views. A subclass must implement both setters to store and
 * rebind the variables.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.DecorHeadView;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * 卖家信息
 */
public abstract class SellerInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final XBanner banner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sellerText;
    // variables
    @Bindable
    public SellerInfoBean mSellerInfo;
    /**
     * Both variables stay null until their setters run.
     */
    @Bindable
    public AuctionDetailViewModel mDetailModel;

    public SellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner, TextView titleText, DecorHeadView headView, ImageView avatarImage
        , AutoToolbar toolbar, View divider, TextView nameText, TextView sellerText
        ) {
        // The local field count tells ViewDataBinding how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.headView = headView;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.divider = divider;
        this.nameText = nameText;
        this.sellerText = sellerText;
    }
    public abstract void setSellerInfo(@Nullable SellerInfoBean SellerInfo);

    public abstract void setDetailModel(@Nullable AuctionDetailViewModel DetailModel);
}
