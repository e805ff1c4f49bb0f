/*
 * Keeps the XBanner a found in the layout and the bindable seller and view model fields, and
 * leaves their setters a and b to a subclass. In the shown subclass those setters only store the
 * values.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of resale_detail_banner: the image banner a of the resale detail header.
 */
public abstract class ResaleDetailBannerBinding extends ViewDataBinding {

    @NonNull
    public final XBanner a;

    @Bindable
    public SellerInfoBean mSeller;

    @Bindable
    public AuctionDetailViewModel mVm;

    public ResaleDetailBannerBinding(Object bindingComponent, View root, int localFieldCount, XBanner a) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
    }

    public abstract void a(@Nullable SellerInfoBean seller);

    public abstract void b(@Nullable AuctionDetailViewModel vm);
}
