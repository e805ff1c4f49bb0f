/*
 * Gives typed access to a layout with a toolbar, a swipe-refresh container and a RecyclerView
 * under a RelativeLayout root. It binds no data: setViewModel only stores the model, and
 * executeBindings just clears dirtyFlags. The cycle of invalidateAll, requestRebind and
 * executeBindings therefore leaves every view unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

public class RecyclerLayoutBinding3 extends RecyclerLayoutBindingBase {

    @NonNull
    public final RelativeLayout rootLayout;

    public RecyclerLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 4 slots. The ids below fill slots 1 to 3, and the root layout is slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, RecyclerLayoutBinding3.includedLayouts, RecyclerLayoutBinding3.viewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        RecyclerLayoutBinding3.viewsWithIds.put(R.id.toolbar, 1);
        RecyclerLayoutBinding3.viewsWithIds.put(R.id.swipe, 2);
        RecyclerLayoutBinding3.viewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * Hands the recycler, swipe layout and toolbar to the base along with 0 observed local fields.
     * It then clears the root's tag and calls invalidateAll, which replaces the all-ones start
     * value of dirtyFlags with 0x2.
     */
    public RecyclerLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted. The value is cast to BrowserHistoryViewModel, so an object
        // of another type throws ClassCastException.
        if (28 == variableId) {
            setViewModel((BrowserHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind; executeBindings never
     * reads it.
     */
    public void setViewModel(@Nullable BrowserHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is its only effect, so hasPendingBindings turns false
     * after it runs.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
