/*
 * Keeps a lot row's nine views as final fields set once in the constructor, and exposes the
 * OnlineAuctionGoodsBean to show as a public @Bindable field. Nothing here reacts to the bean, so
 * assigning it does not update the views by itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBean;

/**
 * Abstract binding of list_auction_item, one online auction lot: status, image, price frame, age,
 * price tag, name, number, price and currency, in constructor order.
 */
public abstract class AuctionGoodsBaseBinding extends ViewDataBinding {
    /**
     * Public and assignable without a setter; it stays null until a subclass or caller assigns it.
     */
    @Bindable
    public OnlineAuctionGoodsBean goodsBean;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final CusImageView goodsImageView;
    @NonNull
    public final LinearLayout priceFrame;
    @NonNull
    public final TextView ageView;
    @NonNull
    public final TextView priceTagView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView currencyView;

    /**
     * Six of the parameters are TextViews, so an argument shifted by one place still compiles but
     * puts, for example, the price into the name view.
     */
    public AuctionGoodsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView statusView,
            CusImageView goodsImageView, LinearLayout priceFrame, TextView ageView, TextView priceTagView,
            TextView nameView, TextView numberView, TextView priceView, TextView currencyView) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.goodsImageView = goodsImageView;
        this.priceFrame = priceFrame;
        this.ageView = ageView;
        this.priceTagView = priceTagView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.priceView = priceView;
        this.currencyView = currencyView;
    }
}
