/*
 * Maps the layout's root, list and refresh layout into fields, and runs an empty rebind pass
 * because no variable is accepted.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of realize_list (RTListActivity): the list inside the pull-to-refresh layout
 * (R.id.swipe, which RefreshActivity looks up); the layout binds no data.
 */
public class RealizeListBindingImpl extends RealizeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv fills slot 1 and swipe fills slot 2, both by id; slot 0 is the tagged root.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    public long mDirtyFlags = -1L;

    public RealizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the list and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RealizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 1 becomes the base class's a.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found by id, so unlike the root its tag is not touched.
        this.swipeLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is set even though no variable exists; its only effect is that the first
            // executeBindings runs once.
            mDirtyFlags = 0x2L;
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
        // Every variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
