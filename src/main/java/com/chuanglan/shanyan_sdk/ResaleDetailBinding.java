package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of resale_detail (the resale detail header): the voice button a, the voice layout b,
 * the image list h, the bid records i, the banner stub j, the video stub k and the view l.
 */
public abstract class ResaleDetailBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final RecyclerView i;

    @NonNull
    public final ViewStubProxy j;

    @NonNull
    public final ViewStubProxy k;

    @NonNull
    public final View l;

    @Bindable
    public AuctionBean mItem;

    @Bindable
    public SellerInfoBean mSeller;

    public ResaleDetailBinding(Object bindingComponent, View root, int localFieldCount, View a, View b, RecyclerView h,
               RecyclerView i, ViewStubProxy j, ViewStubProxy k, View l) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Nullable
    public AuctionBean a() {
        return mItem;
    }

    public abstract void b(@Nullable SellerInfoBean seller);
}
