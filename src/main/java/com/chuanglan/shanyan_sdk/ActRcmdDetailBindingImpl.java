/*
 * Fills act_rcmd_detail by hand rather than through expressions. The setters b and c write the
 * auction's name, price and expert button and the seller's name straight into views, while a only
 * stores the detail. setVariable moves the fidelityVisible callback from the old view model to the
 * new one and attaches six click listeners. A change in that flag invalidates the binding, and the
 * next executeBindings shows or hides the fidelity button from it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.stx.xhb.androidx.XBanner;
import com.norvonor.widget.TimerText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;

/**
 * Binding of act_rcmd_detail: the lot's name and price follow the bound auction and the seller's
 * name the bound seller; shop, chat, share and buy run the view model's click listeners; 专家详情
 * (expertClick) shows for a lot with an expert and 保真报告 (fidelityReportClick) as fidelityVisible says.
 */
public class ActRcmdDetailBindingImpl extends ActRcmdDetailBinding {
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView sellerName;
    @NonNull
    public final View shop;
    @NonNull
    public final View chat;
    @NonNull
    public final View share;
    @NonNull
    public final View buy;
    @NonNull
    public final View expert;
    @NonNull
    public final View fidelity;
    @Nullable
    private AuctionDetailViewModel vm;
    /**
     * Calls invalidateAll on any change of fidelityVisible, so the next executeBindings shows or
     * hides the fidelity button.
     */
    private final Observable.OnPropertyChangedCallback fidelityCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };
    /**
     * Only tracks a pending rebind; the single bit does not say what changed.
     */
    public long mDirtyFlags = -1L;

    public ActRcmdDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are found with findViewById; the ten for the base class are passed in the
        // order its constructor expects.
        super(bindingComponent, root, 0, root.<View>findViewById(R.id.title_bar), root.<XBanner>findViewById(R.id.banner), root.<TimerText>findViewById(R.id.timer_coupon), root.<TextView>findViewById(R.id.tv_hour), root.<TextView>findViewById(R.id.tv_minute), root.<TextView>findViewById(R.id.tv_second), root.<TimerText>findViewById(R.id.timer_end), root.<RecyclerView>findViewById(R.id.rv_seller), root.<RecyclerView>findViewById(R.id.rv_expert), root.<NestedScrollView>findViewById(R.id.scroll));
        goodsName = root.findViewById(R.id.tv_goods_name);
        price = root.findViewById(R.id.tv_price);
        sellerName = root.findViewById(R.id.tv_seller);
        shop = root.findViewById(R.id.bn_shop);
        chat = root.findViewById(R.id.bn_chat);
        share = root.findViewById(R.id.bn_share);
        buy = root.findViewById(R.id.bn_buy);
        expert = root.findViewById(R.id.bn_expert);
        fidelity = root.findViewById(R.id.bn_fidelity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void a(@Nullable AuctionDetailBean mDetail) {
        this.mDetail = mDetail;
    }

    @Override
    public void b(@Nullable AuctionBean mAuction) {
        // A null auction leaves the name, price and expert button as they were, but the fidelity
        // button is still recomputed.
        this.mAuction = mAuction;
        if (mAuction != null) {
            goodsName.setText(mAuction.getGoodsName());
            price.setText(AppCommonUtils.formatYuan(mAuction.getCurrentPrice()));
            // The expert button is shown only when the expert id is positive; an id of 0 or below
            // hides it.
            BindingAdapters.setVisGone(expert, mAuction.getExpertId() > 0);
        }
        // Reads the view model stored by setVariable; when vm is not set yet, the fidelity button
        // is hidden.
        BindingAdapters.setVisGone(fidelity, vm != null && Boolean.TRUE.equals(vm.getFidelityVisible().get()));
    }

    @Override
    public void c(@Nullable SellerInfoBean mSeller) {
        // A null seller keeps the earlier nickname on screen.
        this.mSeller = mSeller;
        if (mSeller != null) {
            sellerName.setText(mSeller.getNickname());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            AuctionDetailViewModel vm = (AuctionDetailViewModel) variable;
            // The callback is removed from the old model first, so a model that is no longer bound
            // cannot trigger invalidations.
            if (this.vm != null) {
                this.vm.getFidelityVisible().removeOnPropertyChangedCallback(fidelityCallback);
            }
            this.vm = vm;
            if (vm != null) {
                vm.getFidelityVisible().addOnPropertyChangedCallback(fidelityCallback);
                expert.setOnClickListener(vm.getExpertClick());
                fidelity.setOnClickListener(vm.getFidelityReportClick());
                shop.setOnClickListener(vm.getShopClick());
                chat.setOnClickListener(vm.getChatClick());
                share.setOnClickListener(vm.getShareClick());
                buy.setOnClickListener(vm.getBuyNowClick());
            }
            // Forces a rebind so the fidelity button at once reflects the new model, or hides when
            // it is null.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This is the one view state recomputed on every rebind; the other views are set by the
        // setters and setVariable.
        BindingAdapters.setVisGone(fidelity, vm != null && Boolean.TRUE.equals(vm.getFidelityVisible().get()));
    }
}
