package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.TimerText;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of act_rcmd_detail (RcmdDetailActivity): the banner a, the title bar c over the scrolling page f, the expert and seller picture lists g and h, the coupon countdown i with its hour, minute and second texts o, p and q, the auction countdown j, and the shown detail, auction and seller.
 */
public abstract class ActRcmdDetailBinding extends ViewDataBinding {
    @NonNull
    public final View c;
    @NonNull
    public final XBanner a;
    @NonNull
    public final TimerText i;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TimerText j;
    @NonNull
    public final RecyclerView h;
    @NonNull
    public final RecyclerView g;
    @NonNull
    public final NestedScrollView f;
    @Nullable
    public AuctionDetailBean mDetail;
    @Nullable
    public AuctionBean mAuction;
    @Nullable
    public SellerInfoBean mSeller;

    protected ActRcmdDetailBinding(Object bindingComponent, View root, int localFieldCount, View c, XBanner a, TimerText i, TextView o, TextView p, TextView q, TimerText j, RecyclerView h, RecyclerView g, NestedScrollView f) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.a = a;
        this.i = i;
        this.o = o;
        this.p = p;
        this.q = q;
        this.j = j;
        this.h = h;
        this.g = g;
        this.f = f;
    }

    public abstract void a(@Nullable AuctionDetailBean mDetail);

    public abstract void b(@Nullable AuctionBean mAuction);

    public abstract void c(@Nullable SellerInfoBean mSeller);
}
