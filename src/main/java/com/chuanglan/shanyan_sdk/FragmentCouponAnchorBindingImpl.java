/*
 * Construction maps the root and the list into a two-slot array, casts slot 0 to
 * SwipeRefreshLayout and slot 1 to RecyclerView, then sets one dirty bit and requests a pass.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first pass and
 * stays false until invalidateAll sets the bit again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_coupon_anchor, the anchor's coupon page: its list, which
 * CouponAnchorFragment gives the view model's adapter. No variables.
 */
public class FragmentCouponAnchorBindingImpl extends FragmentCouponAnchorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the rv id to slot 1, which the constructor casts to RecyclerView. The slot must
        // stay below the array size of 2 given to mapBindings.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 1);
    }

    @NonNull
    public final SwipeRefreshLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentCouponAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCouponAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        // The RecyclerView is found by id, so only the root has a binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no change reaches this method and it always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data here; the views are only looked up by id.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
