package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.common.dialog.SharePictureVM;

/**
 * Abstract data-binding base of the share_fx_goods poster: the views the share dialog fills itself, and
 * the bound viewModel, auction, sellerInfo. The concrete binding supplies the views.
 */
public abstract class ShareFxGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected SharePictureVM mViewModel;
    @Bindable
    protected AuctionBean mAuction;
    @Bindable
    protected SellerInfoBean mSellerInfo;

    public ShareFxGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable SharePictureVM viewModel);

    @Nullable
    public SharePictureVM getViewModel() {
        return mViewModel;
    }

    public abstract void setAuction(@Nullable AuctionBean auction);

    @Nullable
    public AuctionBean getAuction() {
        return mAuction;
    }

    public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);

    @Nullable
    public SellerInfoBean getSellerInfo() {
        return mSellerInfo;
    }
}
