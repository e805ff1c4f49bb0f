/*
 * Binds an AuctionListBean's adImg to the single image in a FrameLayout card. setItem and
 * invalidateAll mark dirty bits and request a rebind. executeBindings swaps the flags to zero
 * under the lock and, when either bit is set, hands the URL to BindingAdapters.setImageUrl with
 * its other three arguments null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionListBean;

/**
 * Binding of item_advertise: an ad card in the auction feed, showing the item's ad image
 * (AuctionListAdapter opens its link on click). Bit 0x1 marks a new item, 0x2 a full rebind.
 */
public class ItemAdvertiseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final CusImageView adImage;
    @Nullable
    public AuctionListBean item;
    public long mDirtyFlags = -1L;

    public ItemAdvertiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and image, both found through binding tags, so no include or id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemAdvertiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adImage = (CusImageView) bindings[1];
        this.adImage.setTag(null);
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
        // 12 is BR.item, which the feed adapter sets.
        if (12 == variableId) {
            setItem((AuctionListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuctionListBean item) {
        this.item = item;
        synchronized (this) {
            // The bit is ORed in, not assigned, so a pending full rebind (0x2) is kept when an
            // item arrives before the next pass.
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
        synchronized (this) {
            // Reading and zeroing under one lock means a setItem that lands during the bind sets a
            // fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AuctionListBean item = this.item;
            BindingAdapters.setImageUrl(this.adImage, item == null ? null : item.adImg, null, null, null);
        }
    }
}
