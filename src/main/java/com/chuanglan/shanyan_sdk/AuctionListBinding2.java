/*
 * Data-binding base class for a layout with two bindable variables, an auction list bean and a
 * view model; the constructor only forwards its arguments to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.youpin.YoupinViewModel;
import com.zentarex.yj.common.bean.AuctionListBean;

public abstract class AuctionListBinding2 extends ViewDataBinding {

    @Bindable
    public AuctionListBean auctionList;

    @Bindable
    public YoupinViewModel youpinItem;

    public AuctionListBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
