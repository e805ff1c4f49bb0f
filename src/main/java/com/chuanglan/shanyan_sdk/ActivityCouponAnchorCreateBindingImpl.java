/*
 * Binding for a layout with no variables that only locates the root and the views with ids bn1 and
 * bn2, passing them to the base as a and b. Every binding hook is inert: setVariable and
 * onFieldChange return false, and executeBindings merely clears the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_coupon_anchor_create (CouponAnchorCreateActivity): the two coupon-type
 * choices, which the screen wires itself. The layout declares no variables.
 */
public class ActivityCouponAnchorCreateBindingImpl extends ActivityCouponAnchorCreateBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; 1 and 2 come from these ids.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two ids fill slots 1 and 2 of the three-slot array built
        // below.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn1, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn2, 2);
    }

    @NonNull
    public final View mRootView;

    public ActivityCouponAnchorCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCouponAnchorCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; invalidateAll narrows them
        // to 1, and either value leaves a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
