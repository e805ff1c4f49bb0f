/*
 * Holds the views of the seller-centre layout for data binding. A concrete subclass inflates the
 * layout, passes every view to the constructor and implements setSellerViewModel to bind
 * mSellerViewModel. All view fields are final and set once in the constructor, so later code reads
 * them without lookups by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.usercenter.seller.SellerViewModel;
import com.zentarex.yj.widget.CommonBadgeView;

/**
 * Base binding of my_sales, the seller centre: the banner, the create-live and shop-live entries,
 * the order badges (to pay, to ship, to receive, settlement, after-sales), the entries the view
 * model binds and the two token holders.
 */
public abstract class SellerCenterBaseBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final LinearLayout dutchAuctionBadge;
    @NonNull
    public final LinearLayout bnLive;
    @NonNull
    public final LinearLayout commercialAuthBadge;
    @NonNull
    public final LinearLayout counterBadge;
    @NonNull
    public final CommonBadgeView dotSdfh;
    @NonNull
    public final CommonBadgeView dotSdfk;
    @NonNull
    public final CommonBadgeView dotSdsh;
    @NonNull
    public final CommonBadgeView dotSjsz;
    @NonNull
    public final CommonBadgeView dotSshz;
    @NonNull
    public final LinearLayout mallLayout;
    @NonNull
    public final LinearLayout shareCardView;
    @NonNull
    public final FrameLayout token1;
    @NonNull
    public final FrameLayout token2;

    @Bindable
    protected SellerViewModel mSellerViewModel;

    public SellerCenterBaseBinding(Object bindingComponent, View root, int localFieldCount,
            XBanner banner, LinearLayout dutchAuctionBadge, LinearLayout bnLive,
            LinearLayout commercialAuthBadge, LinearLayout counterBadge, CommonBadgeView dotSdfh,
            CommonBadgeView dotSdfk, CommonBadgeView dotSdsh, CommonBadgeView dotSjsz,
            CommonBadgeView dotSshz, LinearLayout mallLayout, LinearLayout shareCardView,
            FrameLayout token1, FrameLayout token2) {
        // localFieldCount is the number of observable fields the subclass tracks. ViewDataBinding
        // sizes its listener slots from it, so it has to match what the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.dutchAuctionBadge = dutchAuctionBadge;
        this.bnLive = bnLive;
        this.commercialAuthBadge = commercialAuthBadge;
        this.counterBadge = counterBadge;
        this.dotSdfh = dotSdfh;
        this.dotSdfk = dotSdfk;
        this.dotSdsh = dotSdsh;
        this.dotSjsz = dotSjsz;
        this.dotSshz = dotSshz;
        this.mallLayout = mallLayout;
        this.shareCardView = shareCardView;
        this.token1 = token1;
        this.token2 = token2;
    }

    /**
     * Each concrete binding supplies this. The annotation permits null, so implementations have to
     * cope with having no model.
     */
    public abstract void setSellerViewModel(@Nullable SellerViewModel sellerViewModel);
}
