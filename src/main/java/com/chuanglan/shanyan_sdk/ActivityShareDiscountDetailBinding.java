/*
 * Abstract data-binding base for the share-discount detail screen. It keeps the assist
 * RecyclerView i, the countdown TextView m and the detail last passed to a, which subclasses
 * implement to show that detail.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;

/**
 * Base binding of activity_share_discount_detail (ShareDiscountDetailActivity): the assist list i, the countdown text m, and the shown detail.
 */
public abstract class ActivityShareDiscountDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView i;
    @NonNull
    public final TextView m;
    @Nullable
    public SharedGoodsDetail mDetail;

    protected ActivityShareDiscountDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView i, TextView m) {
        super(bindingComponent, root, localFieldCount);
        this.i = i;
        this.m = m;
    }

    /**
     * The argument may be null.
     */
    public abstract void a(@Nullable SharedGoodsDetail mDetail);
}
