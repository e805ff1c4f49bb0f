/*
 * Collects the resale detail screen's twelve views as final fields set once by the constructor. It
 * also holds four protected bindable inputs: the auction, its detail, its seller and the view
 * model. Subclasses must implement nullable setters for the three beans. The view model has no
 * setter here, so only subclasses and classes in this package assign it.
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
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of act_resale_detail (ResaleDetailActivity): the price and action blocks, the back
 * and scroll-to-top buttons, the list with its refresh layout, the toolbar, the top price frame
 * and the tips block, for an auction, its detail, its seller and an AuctionDetailViewModel.
 */
public abstract class AuctionDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fixedBlock;
    @NonNull
    public final ImageView bnBack;
    @NonNull
    public final TextView buyNowButton;
    @NonNull
    public final ImageView bnTop;
    @NonNull
    public final LinearLayout depositBlock;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final LinearLayout topPriceFrame;
    @NonNull
    public final TextView tipBlock;

    /**
     * These fields are protected, so outside this package the abstract setters are the only way to
     * change the beans.
     */
    @Bindable
    protected AuctionBean auction;
    @Bindable
    protected AuctionDetailBean auctionDetail;
    @Bindable
    protected SellerInfoBean sellerInfo;
    @Bindable
    protected AuctionDetailViewModel viewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding. The views are stored in the order listed:
     * four are LinearLayouts and three are TextViews, so a misordered argument list still compiles
     * but fills the wrong fields.
     */
    public AuctionDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout fixedBlock, ImageView bnBack, TextView buyNowButton, ImageView bnTop,
            LinearLayout depositBlock, TextView nameText, LinearLayout loadingView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AutoToolbar toolbar,
            LinearLayout topPriceFrame, TextView tipBlock) {
        super(bindingComponent, root, localFieldCount);
        this.fixedBlock = fixedBlock;
        this.bnBack = bnBack;
        this.buyNowButton = buyNowButton;
        this.bnTop = bnTop;
        this.depositBlock = depositBlock;
        this.nameText = nameText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.topPriceFrame = topPriceFrame;
        this.tipBlock = tipBlock;
    }

    public abstract void setAuction(@Nullable AuctionBean auction);

    public abstract void setAuctionDetail(@Nullable AuctionDetailBean auctionDetail);

    public abstract void setSellerInfo(@Nullable SellerInfoBean sellerInfo);
}
