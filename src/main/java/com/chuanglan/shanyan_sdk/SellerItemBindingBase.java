/*
 * Holds the views of one shop-ranking row for data binding. A concrete subclass passes every view
 * into the constructor and implements setBean to bind a SellerListInfoBean to them. The view
 * fields are final and set once, so the row is read without lookups by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.common.bean.SellerListInfoBean;

/**
 * Base binding of item_list_shop: one seller of the shop ranking (head, three goods images, rank
 * badges, fans and sales counts).
 */
public abstract class SellerItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout auctionListLayout;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final CusImageView iv1;
    @NonNull
    public final CusImageView iv2;
    @NonNull
    public final CusImageView iv3;
    @NonNull
    public final ConstraintLayout rankTop;
    @NonNull
    public final LinearLayout sellE;
    @NonNull
    public final View topToken;
    @NonNull
    public final View topToken2;
    @NonNull
    public final TextView fenNumText;
    @NonNull
    public final TextView tvRankLast;
    @NonNull
    public final TextView orderNumText;
    @NonNull
    public final LinearLayout userRankAndName;

    @Bindable
    protected SellerListInfoBean bean;

    public SellerItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout auctionListLayout, DecorHeadView headView, CusImageView iv1,
            CusImageView iv2, CusImageView iv3, ConstraintLayout rankTop, LinearLayout sellE,
            View topToken, View topToken2, TextView fenNumText, TextView tvRankLast,
            TextView orderNumText, LinearLayout userRankAndName) {
        // localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
        // uses it to size its listener slots.
        super(bindingComponent, root, localFieldCount);
        this.auctionListLayout = auctionListLayout;
        this.headView = headView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.rankTop = rankTop;
        this.sellE = sellE;
        this.topToken = topToken;
        this.topToken2 = topToken2;
        this.fenNumText = fenNumText;
        this.tvRankLast = tvRankLast;
        this.orderNumText = orderNumText;
        this.userRankAndName = userRankAndName;
    }

    /**
     * Each concrete binding implements this. Callers set the row's seller through it, and null has
     * to be handled because the annotation permits it.
     */
    public abstract void setBean(@Nullable SellerListInfoBean bean);
}
