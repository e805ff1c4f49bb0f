/*
 * Maps the inflated layout into a two-slot array and passes the RecyclerView at slot 1 to the
 * base. It tracks a single dirty bit. Because setVariable and onFieldChange accept nothing,
 * executeBindings only clears that bit and never touches a view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Written binding of act_batch_sendout: the order list (b) looked up by id (the mapper builds the
 * first commit's BottomBarBinding for the layout).
 */
public class ActBatchSendoutBindingImpl extends ActBatchSendoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id recycler goes to index 1 of the bindings array, and index 0 is the
        // root, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 1);
    }
    /**
     * Starting at all ones makes hasPendingBindings true from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActBatchSendoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ActBatchSendoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can change here, and any nonzero value counts
            // as pending work.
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
            mDirtyFlags = 0;
        }
    }
}
