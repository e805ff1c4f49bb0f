package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ac_shop_info (ShopInfoActivity) and ac_buyer_info (BuyerInfoActivity), as their code names it: the views a, f and g that ShopInfoActivity gives click listeners.
 */
public abstract class AcShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final View a;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    public AcShopInfoBinding(Object bindingComponent, View root, int localFieldCount, View a, View f, View g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.f = f;
        this.g = g;
    }
}
