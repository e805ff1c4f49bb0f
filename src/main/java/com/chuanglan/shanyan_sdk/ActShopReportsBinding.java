package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_shop_reports, the seller's report overview; ShopReportsActivity reads no view
 * of it (RefreshActivity finds the swipe layout by id).
 */
public abstract class ActShopReportsBinding extends ViewDataBinding {
    public ActShopReportsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
