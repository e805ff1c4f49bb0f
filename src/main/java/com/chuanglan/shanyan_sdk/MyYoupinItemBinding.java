/*
 * Holds the views of a youpin list row for code that fills them itself. Seven views are found by
 * id and kept as fields, and the root comes from slot 0. With no variables and no observed fields,
 * the bind cycle only sets and clears one dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of item_my_yp_new (AuctionListFragment's rows). The fragment's delegate fills every view by id,
 * so there are no bound expressions; the ids it looks up are mapped here.
 */
public class MyYoupinItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor reads, from img at 1 to id_status_tv at 7, so
        // mapBindings needs 8 slots counting the root at 0. Adding a view means a new id here, a
        // larger slot count in the constructor and a matching field.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.iv_youpin, 2);
        sViewsWithIds.put(R.id.tv_auction_name, 3);
        sViewsWithIds.put(R.id.auction_price_layout, 4);
        sViewsWithIds.put(R.id.tv_price_status, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.id_status_tv, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView ivYoupin;
    @NonNull
    public final android.widget.TextView tvAuctionName;
    @NonNull
    public final android.widget.LinearLayout auctionPriceLayout;
    @NonNull
    public final android.widget.TextView tvPriceStatus;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView idStatusTv;

    public long mDirtyFlags = -1L;

    public MyYoupinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MyYoupinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the seven views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        this.ivYoupin = (android.widget.ImageView) bindings[2];
        this.tvAuctionName = (android.widget.TextView) bindings[3];
        this.auctionPriceLayout = (android.widget.LinearLayout) bindings[4];
        this.tvPriceStatus = (android.widget.TextView) bindings[5];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.idStatusTv = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 stays set from construction until the first executeBindings, so
            // hasPendingBindings reports true before that first pass.
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused with false, as the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A pass only resets the flags to zero, since no view here is bound to data.
            mDirtyFlags = 0;
        }
    }
}
