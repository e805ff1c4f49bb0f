/*
 * Keeps an auction-meeting lot row's five views as final fields set once in the constructor, and
 * exposes the AuctionGroupGoodsListBean as a public @Bindable field. This class does not react
 * when that field is assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;

/**
 * Abstract binding of item_pmh_goods, one auction-meeting lot: price layout, background image,
 * content image, goods name and price, in constructor order.
 */
public abstract class AuctionGoodsItemBindingBase extends ViewDataBinding {
    /**
     * Null until assigned; no setter is declared here, so assigning it schedules no rebind.
     */
    @Bindable
    public AuctionGroupGoodsListBean goods;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final CusImageView bgImg;
    @NonNull
    public final ImageView contentFrame;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;

    /**
     * goodsNameText and priceText are both TextViews, so passing them in swapped order compiles
     * but mislabels the row.
     */
    public AuctionGoodsItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout priceLayout, CusImageView bgImg, ImageView contentFrame, TextView goodsNameText,
            TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.priceLayout = priceLayout;
        this.bgImg = bgImg;
        this.contentFrame = contentFrame;
        this.goodsNameText = goodsNameText;
        this.priceText = priceText;
    }
}
