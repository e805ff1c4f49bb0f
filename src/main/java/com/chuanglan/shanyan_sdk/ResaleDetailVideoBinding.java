/*
 * Keeps the layout's two controls b and c, the cover image d and the player view j. It also holds
 * bindable item, seller and view model fields, and leaves their setters a, b and c to a subclass.
 * Field b and method b share a name, which Java allows because fields and methods live in separate
 * namespaces. In the shown subclass each setter only stores its value.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.auction.detail.DetailPlayerView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Base binding of resale_detail_video: the player j with its mute b and cover c controls, and the
 * cover image d.
 */
public abstract class ResaleDetailVideoBinding extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final DetailPlayerView j;

    @Bindable
    public AuctionBean mItem;

    @Bindable
    public SellerInfoBean mSeller;

    @Bindable
    public AuctionDetailViewModel mVm;

    public ResaleDetailVideoBinding(Object bindingComponent, View root, int localFieldCount, View b, View c, ImageView d,
               DetailPlayerView j) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.j = j;
    }

    public abstract void a(@Nullable AuctionBean item);

    public abstract void b(@Nullable SellerInfoBean seller);

    public abstract void c(@Nullable AuctionDetailViewModel vm);
}
