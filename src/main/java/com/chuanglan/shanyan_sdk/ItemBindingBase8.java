/*
 * Abstract binding that keeps the goods, QR and avatar image views handed in by a subclass, along
 * with three bound values: the seller, the auction and a click handler. New values go in only
 * through the abstract setters, which the subclass implements. The getters return whatever was
 * last stored in the protected fields, which is null until a setter runs.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Abstract data-binding base of the share_goods and share_fx_goods posters: the goods image, the
 * views the share dialog fills itself, and the bound seller, auction and click handler.
 */
public abstract class ItemBindingBase8 extends ViewDataBinding {
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final ImageView avatarImage;

    /**
     * Protected, so outside callers cannot assign these directly; they read them back through the
     * getters after the subclass's setters store into them.
     */
    @Bindable
    protected SellerInfoBean sellerInfo;
    @Bindable
    protected AuctionBean auction;
    @Bindable
    protected ItemViewModel4 clickHandler;

    public ItemBindingBase8(Object _bindingComponent, View _root, int _localFieldCount, CusImageView goodsImage, ImageView qrImage, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.qrImage = qrImage;
        this.avatarImage = avatarImage;
    }

    /**
     * The implementing subclass decides how storing a new seller marks the binding dirty and
     * reaches the views.
     */
    public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);

    @Nullable
    public SellerInfoBean getSellerInfo() {
        return sellerInfo;
    }

    public abstract void setClickHandler(@Nullable ItemViewModel4 clickHandler);

    @Nullable
    public ItemViewModel4 getClickHandler() {
        return clickHandler;
    }

    public abstract void setAuction(@Nullable AuctionBean auction);

    @Nullable
    public AuctionBean getAuction() {
        return auction;
    }
}
