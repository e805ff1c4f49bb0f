/*
 * Abstract binding for an auction list item that exposes a single bindable AuctionListBean for the
 * layout's expressions.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.AuctionListBean;

public abstract class AuctionListItemBinding extends ViewDataBinding {

    @Bindable
    public AuctionListBean auction;

    public AuctionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
