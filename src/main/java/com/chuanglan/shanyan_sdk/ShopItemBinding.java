/*
 * Abstract data-binding base for a layout bound to a ShopStaffViewModel. It keeps the bindable
 * mShopItem and passes the binding component, root view and observable-field count to
 * ViewDataBinding; subclasses implement setShopItem.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.shop.ShopStaffViewModel;

public abstract class ShopItemBinding extends ViewDataBinding {
    @Bindable
    public ShopStaffViewModel mShopItem;

    public ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShopItem(@Nullable ShopStaffViewModel shopItem);

}
