/*
 * Abstract holder for the card's seven views, which the generated subclass hands over in
 * constructor order, plus the bindable auction field behind the abstract setter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Base binding of item_goods_ugc (AuctionListAdapter's UGC card): play button, shop frame, content
 * frame, cover, title, price and the auto player.
 */
public abstract class AuctionVideoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ConstraintLayout shopFrame;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final AutoPlayerView videoView;

    @Bindable
    protected AuctionListBean auction;

    /**
     * Views are stored exactly as handed in; the two ConstraintLayouts and the two TextViews share
     * types, so a call in the wrong order compiles but swaps the fields.
     */
    public AuctionVideoItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView playButton, ConstraintLayout shopFrame, ConstraintLayout contentLayout,
            ImageView imageIcon, TextView textTitle, TextView textPrice, AutoPlayerView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.shopFrame = shopFrame;
        this.contentLayout = contentLayout;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.videoView = videoView;
    }

    /**
     * Accepts null; what a null bean shows is up to the implementing subclass.
     */
    public abstract void setBean(@Nullable AuctionListBean bean);
}
