/*
 * Binds one auction record to an item layout of eleven views. setAuctionQdInfo, or setVariable
 * with ID 12, stores the record, marks a dirty bit and asks for a rebind. executeBindings later
 * reads the record and writes text, image, visibility and enabled state into the views. The dirty
 * bits in mDirtyFlags are the shared state and are read and cleared under the object's lock, so
 * each change made after a clear schedules its own pass. The views reach the base class
 * constructor from the array built by mapBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AuctionQdItemBinding extends BaseAuctionQdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views at indexes 9 and 10 are found by resource ID rather than by binding tag. They
        // get slots in the array but are never cleared or written during binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_dealPrice_price, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AuctionQdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11 slots, one for each index from 0 to 10 used below,
        // and index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AuctionQdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Each tagged view has its layout tag cleared once it is captured, and setRootTag then
        // tags the root view with this binding.
        this.payButton.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dealPriceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.commissionView.setTag(null);
        this.totalPriceView.setTag(null);
        this.currencyView.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It is assigned rather than ORed, which replaces
                // the all-ones value left by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable ID this binding accepts; any other ID returns false so the
        // caller knows it was not handled.
        if (12 == variableId) {
            setAuctionQdInfo((com.zentarex.yj.common.bean.AuctionQdInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuctionQdInfo(@Nullable com.zentarex.yj.common.bean.AuctionQdInfoBean AuctionQdInfo) {
        this.auctionQdInfo = AuctionQdInfo;
        synchronized(this) {
            // Example: with no bind pending, the flags become 0x1, and 0x1 & 0x3 is nonzero, so
            // the next executeBindings rewrites every view from the new record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter that runs during the bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payStr = null;
        com.zentarex.yj.common.bean.AuctionQdInfoBean auctionQdInfo = this.auctionQdInfo;
        boolean ordered = false;
        java.lang.String goodsImg = null;
        java.lang.String goodsName = null;
        boolean payable = false;
        java.lang.String currencyCode = null;
        long commissionPrice = 0;
        long dealPrice = 0;
        long totalPrice = 0;
        java.lang.String commissionText = null;
        java.lang.String dealPriceText = null;
        java.lang.String totalPriceText = null;

        // Both bits select the same work, because every view depends only on the record.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the locals keep their defaults: the three prices stay 0 and
                // are still formatted, and the two price labels still get their fixed prefixes.
                // The other texts and the image URL are null, and ordered and payable are false.
                if (auctionQdInfo != null) {
                    // read auctionQdInfo.ordered
                    ordered = auctionQdInfo.isOrdered();
                    // read auctionQdInfo.commissionPrice
                    commissionPrice = auctionQdInfo.getCommissionPrice();
                    // read auctionQdInfo.dealPrice
                    dealPrice = auctionQdInfo.getDealPrice();
                    // read auctionQdInfo.payStr
                    payStr = auctionQdInfo.getPayStr();
                    // read auctionQdInfo.totalPrice
                    totalPrice = auctionQdInfo.getTotalPrice();
                    // read auctionQdInfo.currencyCode
                    currencyCode = auctionQdInfo.currencyCode;
                    // read auctionQdInfo.goodsImg
                    goodsImg = auctionQdInfo.getGoodsImg();
                    // read auctionQdInfo.goodsName
                    goodsName = auctionQdInfo.getGoodsName();
                    // read auctionQdInfo.payable
                    payable = auctionQdInfo.isPayable();
                }
                // read formatMillis(auctionQdInfo.commissionPrice)
                java.lang.String commissionFormatted = SpanUtils.formatMillis(commissionPrice);
                // read formatMillis(auctionQdInfo.dealPrice)
                java.lang.String dealPriceFormatted = SpanUtils.formatMillis(dealPrice);
                // read formatMillis(auctionQdInfo.totalPrice)
                totalPriceText = SpanUtils.formatMillis(totalPrice);
                // read ("佣金：") + (formatMillis(auctionQdInfo.commissionPrice))
                commissionText = ("佣金：") + (commissionFormatted);
                // read ("成交价：") + (formatMillis(auctionQdInfo.dealPrice))
                dealPriceText = ("成交价：") + (dealPriceFormatted);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are rewritten together, so each time a record is set the whole item is
            // redrawn. Changes inside the record are not observed, because onFieldChange returns
            // false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, payStr);
            BindingAdapters.setVisGone(this.payButton, ordered);
            // The pay button is enabled exactly when payable is true. ordered drives its
            // visibility separately through setVisGone, and the separator view gets the same
            // value.
            this.payButton.setEnabled(payable);
            // The three trailing nulls leave the adapter's extra image arguments unset.
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealPriceView, dealPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, commissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyView, currencyCode);
            BindingAdapters.setVisGone(this.separatorView, ordered);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auctionQdInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
