/*
 * Maps the refreshable list page by view id and hands the list and refresh layout to
 * SimpleRefreshActBindingBase; the toolbar and title are found but not kept. With no variables and
 * no observed fields, binding only clears the dirty flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of simple_refresh_act: toolbar with its title, the refresh layout and its list; no variables.
 */
public class SimpleRefreshActBindingImpl extends SimpleRefreshActBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are array slots for mapBindings: 0 is the root, then toolbar 1, title 2,
        // refresh layout 3 and list 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.toolbar, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 4);
    }
    public long mDirtyFlags = -1L;

    public SimpleRefreshActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the largest index in sViewsWithIds, so slot 4 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public SimpleRefreshActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the list and slot 3 the refresh layout, matching the id map above.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit rather than ORing it, since the binding has nothing finer to
            // track.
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
