/*
 * Collects the youpin detail screen's nine views as final fields set once by the constructor. It
 * also holds four protected bindable inputs: the auction, its detail, its seller and an
 * AuctionDetailViewModel2. Subclasses must implement nullable setters for the three beans.
 * mViewModel has no setter here, so only subclasses and classes in this package assign it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel2;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of act_youpin_detail (YoupinDetailActivity): the back and scroll-to-top buttons,
 * the bottom frame, the title, the list with its refresh layout, the toolbar, the top price frame
 * and the countdown notice, for an auction, its detail, its seller and an AuctionDetailViewModel2.
 */
public abstract class AuctionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnBack;
    @NonNull
    public final ImageView bnTop;
    @NonNull
    public final LinearLayout bottomFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final LinearLayout topPriceFrame;
    @NonNull
    public final TextView noticeView;

    /**
     * The m-prefixed names differ from the resale screen's base binding, and mViewModel is an
     * AuctionDetailViewModel2 rather than an AuctionDetailViewModel; code that handles both
     * screens cannot share these fields.
     */
    @Bindable
    protected AuctionBean mAuction;
    @Bindable
    protected AuctionDetailBean mAuctionDetail;
    @Bindable
    protected SellerInfoBean mSellerInfo;
    @Bindable
    protected AuctionDetailViewModel2 mViewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged, and the nine views are stored in
     * the order given; the two ImageViews come first, then the LinearLayout bottomFrame.
     */
    public AuctionDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView bnBack, ImageView bnTop, LinearLayout bottomFrame, TextView titleView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AutoToolbar toolbar,
            LinearLayout topPriceFrame, TextView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.bnBack = bnBack;
        this.bnTop = bnTop;
        this.bottomFrame = bottomFrame;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.topPriceFrame = topPriceFrame;
        this.noticeView = noticeView;
    }

    public abstract void setAuction(@Nullable AuctionBean auction);

    public abstract void setAuctionDetail(@Nullable AuctionDetailBean auctionDetail);

    public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);
}
