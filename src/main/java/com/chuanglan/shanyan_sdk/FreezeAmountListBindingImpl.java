/*
 * Maps three ids to slots 1 to 3 of a four-slot array and passes those views to the base fields a,
 * b and c in that order. It then stores the binding on the root and marks it dirty, so one rebind
 * runs that only clears the flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of ac_freeze_amount_list: the views looked up by id; no variables.
 */
public class FreezeAmountListBindingImpl extends FreezeAmountListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: slot 1 becomes a (RecyclerView), 2
        // becomes b and 3 becomes c. Slot 0 is the root, which is why the array size is 4.
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_sort, 3);
    }
    /**
     * The constructor's invalidateAll replaces this with 0x1 before any read, and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FreezeAmountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public FreezeAmountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[2], (TextView) bindings[3]);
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
        // Every variable id is rejected, so a caller setting variables generically always gets
        // false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
