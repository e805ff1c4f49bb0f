package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.auction.detail.DetailPlayerView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Abstract binding of the detail video header (resale_detail_video): the seller's follow button,
 * head and texts, the video with its cover, play and mute buttons, and the three variables.
 */
public abstract class BaseAuctionDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView followView;
    @NonNull
    public final ImageView bnMute;
    @NonNull
    public final ImageView bnPlay;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View tokenV;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView sellerRankText;
    @NonNull
    public final DetailPlayerView videoView;
    @Bindable
    @Nullable
    public AuctionBean mAuction;
    @Bindable
    @Nullable
    public SellerInfoBean mSellerInfo;
    @Bindable
    @Nullable
    public AuctionDetailViewModel mDetailViewModel;

    public BaseAuctionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView followView, ImageView bnMute, ImageView bnPlay, ImageView ivCover,
                                    DecorHeadView headView, ImageView iconView, View tokenV, TextView nicknameText,
                                    TextView sellerRankText, DetailPlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followView = followView;
        this.bnMute = bnMute;
        this.bnPlay = bnPlay;
        this.ivCover = ivCover;
        this.headView = headView;
        this.iconView = iconView;
        this.tokenV = tokenV;
        this.nicknameText = nicknameText;
        this.sellerRankText = sellerRankText;
        this.videoView = videoView;
    }

    public abstract void setAuction(@Nullable AuctionBean auction);

    public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);

    public abstract void setDetailViewModel(@Nullable AuctionDetailViewModel detailViewModel);
}
