/*
 * Keeps the ten views a concrete binding resolves from the layout, plus a public, bindable lot
 * bean; the class has no binding logic of its own. auctionQdInfo is a public field with no setter
 * here, so writing to it directly marks nothing dirty and requests no rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionQdInfoBean;

/**
 * Abstract binding of item_preview_catalogue, one settled lot: pay button, goods image, price
 * frame, deal price and its label, name, commission, total, currency and separator.
 */
public abstract class BaseAuctionQdBinding extends ViewDataBinding {
    @Bindable
    public AuctionQdInfoBean auctionQdInfo;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final LinearLayout priceFrame;
    @NonNull
    public final TextView dealPriceView;
    @NonNull
    public final TextView dealPriceLabel;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView commissionView;
    @NonNull
    public final TextView totalPriceView;
    @NonNull
    public final TextView currencyView;
    @NonNull
    public final View separatorView;

    /**
     * The ten view arguments are assigned one-for-one to the same-named fields, so a subclass must
     * pass them in exactly this order. Six of them are TextViews, so swapping two still compiles
     * but fills the wrong fields.
     */
    public BaseAuctionQdBinding(Object bindingComponent, View root, int localFieldCount, TextView payButton,
            CusImageView goodsImage, LinearLayout priceFrame, TextView dealPriceView, TextView dealPriceLabel,
            TextView goodsNameView, TextView commissionView, TextView totalPriceView, TextView currencyView,
            View separatorView) {
        // Java runs super first, so none of these view fields is set yet while the ViewDataBinding
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.goodsImage = goodsImage;
        this.priceFrame = priceFrame;
        this.dealPriceView = dealPriceView;
        this.dealPriceLabel = dealPriceLabel;
        this.goodsNameView = goodsNameView;
        this.commissionView = commissionView;
        this.totalPriceView = totalPriceView;
        this.currencyView = currencyView;
        this.separatorView = separatorView;
    }
}
