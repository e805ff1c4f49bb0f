package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatOrder;

/**
 * Base binding of the chat order rows (chat_row_order_left and chat_row_order_right): the buy
 * frame and button, the goods image and name, the order number and the tagged price, and the
 * bindable order.
 */
public abstract class BaseOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buyFrame;
    @NonNull
    public final CusImageView ivGoods;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOrderSn;
    @NonNull
    public final TextView tvPrice;
    @Bindable
    protected ChatOrder mOrder;

    public BaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout buyFrame, CusImageView ivGoods, TextView tvBuy, TextView tvGoodsName,
            TextView tvOrderSn, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyFrame = buyFrame;
        this.ivGoods = ivGoods;
        this.tvBuy = tvBuy;
        this.tvGoodsName = tvGoodsName;
        this.tvOrderSn = tvOrderSn;
        this.tvPrice = tvPrice;
    }

    @Nullable
    public ChatOrder getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable ChatOrder order);
}
