package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.usercenter.UserCenterViewModel;

/**
 * Base of the shop-detail header binding (FollowShopItemBinding), on top of the page's binding
 * (ActShopDetailBinding) that holds the level list: the view model variable it binds.
 */
public abstract class BaseDataBinding extends ActShopDetailBinding {
    @Nullable
    public UserCenterViewModel viewModel;

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvLevel) {
        super(bindingComponent, root, localFieldCount, rvLevel);
    }
}
