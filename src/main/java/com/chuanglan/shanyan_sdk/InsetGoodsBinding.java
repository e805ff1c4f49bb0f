package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionBean;

/**
 * Base binding of inset_goods, the goods card that UgcDetailBinding includes and gives its
 * auctionInfo.
 */
public abstract class InsetGoodsBinding extends ViewDataBinding {
    @Bindable
    protected AuctionBean auctionInfo;

    public InsetGoodsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAuctionInfo(@Nullable AuctionBean auctionInfo);
}
