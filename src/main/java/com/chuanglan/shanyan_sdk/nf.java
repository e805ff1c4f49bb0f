package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of act_youpin_detail (YoupinDetailActivity): the back button a, the scroll-to-top
 * button b, the list e, the title bar g with its content h and the countdown text i.
 */
public abstract class nf extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @Bindable
    public AuctionDetailBean mDetail;

    @Bindable
    public AuctionBean mItem;

    @Bindable
    public SellerInfoBean mSeller;

    public nf(Object bindingComponent, View root, int localFieldCount, View a, View b, RecyclerView e,
              View g, View h, TextView i) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public abstract void a(@Nullable AuctionDetailBean detail);

    public abstract void b(@Nullable AuctionBean item);

    public abstract void c(@Nullable SellerInfoBean seller);
}
