/*
 * Data binding for a layout with three TextViews found by id and no expressions. Construction maps
 * the views into slots, tags the root and schedules one rebind, after which executeBindings only
 * clears the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_realize_logistics_info: the copy button (b), the express company (c) and the
 * express number (d), all filled by TrackingNumberView; no variables.
 */
public class ViewRealizeLogisticsInfoBindingImpl extends ViewRealizeLogisticsInfoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0 holds the root, hence the array size of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_copy, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_express_name, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_express_no, 3);
    }
    /**
     * Non-zero from the start, so hasPendingBindings is true before the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public ViewRealizeLogisticsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ViewRealizeLogisticsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view becomes b, c and d; the id table and these casts must change
        // together.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
