/*
 * Binds one WTPGoods to a goods row. setItem or setVariable stores the item and marks it dirty,
 * and the framework later calls executeBindings, which copies the item's values into the views.
 * mDirtyFlags is shared by these methods and guarded by synchronized(this): bit 0x1 means a new
 * item and bit 0x2 a full invalidation. The first constructor maps the inflated tree into an
 * array, and the second casts its slots to views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.WTPGoods;
import com.zentarex.yj.databinding.ListWtpGoodsBinding;

/**
 * Binding of list_wtp_goods, one entrusted-bid goods row: the goods image, name, lot number, start
 * price, the entrusted bid and the status text from item (id 12). The action buttons, divider and
 * catalogue button are looked up by id for GoodsListFragment.
 */
public class ListWtpGoodsBindingImpl extends ListWtpGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where that id's view lands; for example,
        // bn_bid goes to slot 8 and from there to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.action_frame, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_bid, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_cancel, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_catalogue, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView goodsNoText;
    @NonNull
    public final TextView startPriceText;
    @NonNull
    public final TextView bidAmountText;
    @NonNull
    public final TextView statusText;
    @Nullable
    public WTPGoods item;

    public long mDirtyFlags = -1L;

    public ListWtpGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array that mapBindings fills (slots 0 to 11), which the second
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ListWtpGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, so onFieldChange has nothing to react
        // to. Slot 11 is passed here as a TextView and also becomes statusText below, so both
        // names hold the same view.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.goodsNoText = (TextView) bindings[3];
        this.goodsNoText.setTag(null);
        this.startPriceText = (TextView) bindings[4];
        this.startPriceText.setTag(null);
        this.bidAmountText = (TextView) bindings[5];
        this.bidAmountText.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if setItem is never
        // called; with no item they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but executeBindings treats 0x1 and 0x2 alike, so a
            // pending item change is still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((WTPGoods) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable WTPGoods item) {
        this.item = item;
        synchronized(this) {
            // ORing keeps a pending 0x2; right after construction, for example, the flags go from
            // 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock, so a setItem during the binding pass
            // sets a bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        WTPGoods item = this.item;
        // The mask 0x3 covers both bits: flags of 0x1, 0x2 or 0x3 all rewrite every view, while 0
        // skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            String img = null;
            String name = null;
            String goodsNo = null;
            String startPrice = null;
            String bidAmount = null;
            String status = null;
            // A null item leaves every value null, so the texts are cleared and setImageUrl gets a
            // null URL.
            if (item != null) {
                img = item.goodsImg;
                name = item.goodsName;
                goodsNo = item.goodsNo;
                startPrice = item.getStartPriceStr();
                bidAmount = item.getBidAmountStr();
                status = item.getStatusStr();
            }
            BindingAdapters.setImageUrl(this.goodsImage, img, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.goodsNoText, goodsNo);
            TextViewBindingAdapter.setText(this.startPriceText, startPrice);
            TextViewBindingAdapter.setText(this.bidAmountText, bidAmount);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }
}
