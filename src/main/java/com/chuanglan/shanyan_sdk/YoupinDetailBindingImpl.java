/*
 * Binds one AuctionBean to the goods-name and price TextViews of the detail header, and hands the
 * banner and the two lists to the base binding. setItem, called directly or through setVariable,
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads and clears the
 * flags under the lock and rewrites both texts if either bit was set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.common.bean.AuctionBean;

/**
 * Binding of youpin_detail, the header of the youpin detail list: the banner, the photo list and
 * the bid records the screen fills, the countdown, the superior-product image and the coupon
 * panel it looks up by id, and the goods name and current price of the bound AuctionBean (item).
 * Dirty bits: 0x1 item replaced, 0x2 full rebind.
 */
public class YoupinDetailBindingImpl extends YoupinDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 11. Slots 1 and 2, which the constructor reads as the two bound
        // texts, are not in this table, and only slots 3 to 5 reach fields.
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_record, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_left_time, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_superior_product, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_coupon, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_getcoupon, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_coupon1, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_coupon2, 11);
    }
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;
    @Nullable
    public AuctionBean mItem;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public YoupinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public YoupinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (XBanner) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.goodsNameText = (TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.item is taken, and its value must be an AuctionBean or null; any other id
        // returns false and changes nothing.
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((AuctionBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuctionBean item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps a pending 0x2 when the item is set before the pass runs.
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
        synchronized (this) {
            // Reading and clearing under one lock means a setItem that arrives during the writes
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionBean item = mItem;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are
        // written; flags of 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean, both texts are set to null.
            TextViewBindingAdapter.setText(this.goodsNameText, item != null ? item.getGoodsName() : null);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.getCurPriceStr() : null);
        }
    }
}
