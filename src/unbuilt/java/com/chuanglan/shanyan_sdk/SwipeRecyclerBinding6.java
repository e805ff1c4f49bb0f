/*
 * Data binding for a LinearLayout holding a SwipeRefreshLayout and a RecyclerView. It has no
 * observed fields and no binding expressions. The two child views are located by id through
 * sViewsWithIds and handed to the parent constructor. The root is taken from index 0. The view
 * model can be set through setVariable, but executeBindings only clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeRecyclerBinding6 extends RefreshListBinding8  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the swipe view to binding index 1 and the recycler to index 2. Index 0 is the
        // tagged root, so mapBindings is asked for 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is ever registered, so no field change can
        // arrive.
        return false;
    }

    public SwipeRecyclerBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SwipeRecyclerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor takes the recycler before the swipe layout, the reverse of
        // their index order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. It just marks bindings pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false.
        if (28 == variableId) {
            setViewModel((RefreshListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RefreshListViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
