/*
 * Binds a FrameLayout root over four views found by id, which go to the base class as its b, c, d
 * and j. setVariable routes BR.item, BR.seller and BR.vm to a, b and c. These only store the
 * value; none sets a dirty bit or requests a rebind. The only dirty bit, 0x1, comes from
 * invalidateAll in the constructor, and executeBindings merely clears it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.auction.detail.DetailPlayerView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Binding of resale_detail_video, the video stub of the resale detail header: the mute and play
 * buttons, the cover and the player, which ResaleDetailActivity drives itself; the item, seller
 * and view model it passes are only kept, since no view reads them.
 */
public class ResaleDetailVideoBindingImpl extends ResaleDetailVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 take the mute button, the play button, the cover and the player in that
        // order, matching the constructor's casts. Slot 0 is the root, so mapBindings is asked for
        // five slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_mute, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_play, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_cover, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_view, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ResaleDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ResaleDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (DetailPlayerView) bindings[4]
        );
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
        // Only the three known ids return true; any other id returns false with nothing stored.
        if (com.zentarex.yj.BR.item == variableId) {
            a((AuctionBean) variable);
        } else if (com.zentarex.yj.BR.seller == variableId) {
            b((SellerInfoBean) variable);
        } else if (com.zentarex.yj.BR.vm == variableId) {
            c((AuctionDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void a(@Nullable AuctionBean item) {
        // A new item does not mark the binding dirty, so hasPendingBindings stays false and no
        // pass follows from this call.
        this.mItem = item;
    }

    @Override
    public void b(@Nullable SellerInfoBean seller) {
        this.mSeller = seller;
    }

    @Override
    public void c(@Nullable AuctionDetailViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the four views are left to the caller.
            mDirtyFlags = 0;
        }
    }
}
