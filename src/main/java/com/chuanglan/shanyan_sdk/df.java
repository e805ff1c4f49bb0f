package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Base binding of act_user_shop (UserShopActivity): the app bar a, the two coupon banners (one
 * under the shop notice, one without it) and the goods list.
 */
public abstract class df extends ViewDataBinding {

    @NonNull
    public final AppBarLayout a;

    @NonNull
    public final XBanner couponBanner;

    @NonNull
    public final XBanner couponBanner2;

    @NonNull
    public final RecyclerView recycler;

    public df(Object bindingComponent, View root, int localFieldCount, AppBarLayout a, XBanner couponBanner,
              XBanner couponBanner2, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.couponBanner = couponBanner;
        this.couponBanner2 = couponBanner2;
        this.recycler = recycler;
    }
}
