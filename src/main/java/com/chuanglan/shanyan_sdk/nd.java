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
 * Base binding of act_resale_detail (ResaleDetailActivity): the back button b, the scroll-to-top
 * button d, the list h, the title bar j with its content k and the countdown text l.
 */
public abstract class nd extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final View j;

    @NonNull
    public final View k;

    @NonNull
    public final TextView l;

    @Bindable
    public AuctionDetailBean mDetail;

    @Bindable
    public AuctionBean mItem;

    @Bindable
    public SellerInfoBean mSeller;

    public nd(Object bindingComponent, View root, int localFieldCount, View b, View d, RecyclerView h,
              View j, View k, TextView l) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.d = d;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    public abstract void a(@Nullable AuctionDetailBean detail);

    public abstract void b(@Nullable AuctionBean item);

    public abstract void c(@Nullable SellerInfoBean seller);
}
