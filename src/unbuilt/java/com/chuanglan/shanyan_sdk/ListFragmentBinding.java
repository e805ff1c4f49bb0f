/*
 * Binds a list screen layout whose LinearLayout root holds a swipe-refresh container and a
 * RecyclerView. No expressions read the view model: setViewModel only stores it, and
 * executeBindings just clears the dirty flags, so after the first pass hasPendingBindings stays
 * false. The swipe and recycler views are found by id and handed to the superclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListFragmentBinding extends RecyclerRefreshBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to slots 1 and 2 of the three-slot array; slot 0 is the root layout.
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first as the RecyclerView, then slot 1 as the SwipeRefreshLayout, in
        // the order the superclass parameters take them.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 28 is accepted; other ids return false.
        boolean variableSet = true;
        // 28 is the binding id of the view model variable
        if (28 == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // This setter neither marks the dirty flags nor requests a rebind, since no view reads the
        // model.
        this.mViewModel = ViewModel;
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

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
