/*
 * Passes the inflated root, which is itself the month list, to RecyclerBinding2 as listView. No
 * ids are mapped, so mapBindings yields one slot. The constructor sets the dirty flag to 0x1, and
 * the scheduled pass clears it while binding nothing.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of choose_month (ChooseMonthDialog): the month list is the layout's root. The dialog
 * fills the list itself, so no variable is read.
 */
public class ChooseMonthBinding extends RecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view bound is the root, which is found without an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ChooseMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ChooseMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root. The cast fails unless choose_month's root is a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Clears the list's plain tag, which is also the root's, before setRootTag links the root
        // to this binding.
        this.listView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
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
