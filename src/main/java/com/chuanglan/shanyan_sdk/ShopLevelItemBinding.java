/*
 * Binds a ShopLevelInfo to one level row. setShopLevel, reached directly or through setVariable
 * with id 12, stores the level, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it writes the level's amount string
 * into tvAmt. The four-slot bindings array holds the root, levelFrame, iv and tvAmt. Of these,
 * only tvAmt is written by this class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

/**
 * Binds one shop level of list_shop_level (id 12): the level frame inside a FrameLayout root, whose first child the
 * shop page aligns, the level icon (iv, set by the page) and the level name with its deposit (tv_amt).
 */
public class ShopLevelItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are reached by id; slots 0 and 1, the root and levelFrame, are found by
        // their binding tags.
        sViewsWithIds.put(com.zentarex.yj.R.id.iv, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_amt, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout levelFrame;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvAmt;
    @Nullable
    public ShopLevelInfo shopLevel;
    // flags: 0x1L shopLevel, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ShopLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShopLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelFrame = (LinearLayout) bindings[1];
        this.levelFrame.setTag(null);
        // iv and tvAmt were looked up by id, so they have no binding tag to clear, unlike the two
        // views above.
        this.iv = (ImageView) bindings[2];
        this.tvAmt = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: any pending 0x1 is dropped, since 0x2 alone already
            // passes the 0x3 mask and forces a full pass.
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
        boolean variableSet = true;
        // Id 12 is the only variable this row accepts; any other id returns false and leaves the
        // stored level as it is.
        if (12 == variableId) {
            setShopLevel((ShopLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopLevel(@Nullable ShopLevelInfo value) {
        this.shopLevel = value;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopLevelInfo level = this.shopLevel;
        String amount = null;
        // Example: after setShopLevel the flags are 0x1, and 0x1 & 0x3 = 1, so the amount is read.
        // With flags 0 the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0 && level != null) {
            amount = level.getShopAmountStr();
        }
        // Runs even when the level is null, so a cleared level empties tvAmt instead of leaving
        // the previous level's amount showing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmt, amount);
        }
    }
}
