/*
 * Binds a FrameLayout root that holds one banner found by id. setVariable routes BR.seller to a
 * and BR.vm to b; both only store the value, set no dirty bit and request no rebind. The sole
 * dirty bit 0x1 comes from invalidateAll, and executeBindings just clears it. As a result the
 * binding never writes to a view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Binding of resale_detail_banner, the image stub of the resale detail header: the banner
 * (R.id.banner) that ResaleDetailActivity fills; the seller and view model it passes are only
 * kept, since no view reads them.
 */
public class ResaleDetailBannerBindingImpl extends ResaleDetailBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The banner sits at slot 1, after the root at slot 0, which is why mapBindings is asked
        // for two slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ResaleDetailBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ResaleDetailBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (XBanner) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each of the two known ids is stored and returns true; only an unknown id returns false.
        if (com.zentarex.yj.BR.seller == variableId) {
            a((SellerInfoBean) variable);
        } else if (com.zentarex.yj.BR.vm == variableId) {
            b((AuctionDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void a(@Nullable SellerInfoBean seller) {
        // Storing without a dirty bit means a new seller neither makes hasPendingBindings true nor
        // starts a pass.
        this.mSeller = seller;
    }

    @Override
    public void b(@Nullable AuctionDetailViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
