/*
 * Data binding for a layout with no variables and no bound views. The constructor maps only the
 * root, clears its tag and schedules one rebind, and that rebind only clears the single dirty bit,
 * so the screen reads its views by id itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of act_create_live_mall: no bound views and no variables.
 */
public class ActCreateLiveMallBindingImpl extends ActCreateLiveMallBinding {
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the one bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActCreateLiveMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, which holds the root; no include table or id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActCreateLiveMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            mDirtyFlags = 0;
        }
    }
}
