/*
 * Data binding class for a layout whose root is a SwipeRefreshLayout holding one RecyclerView. The
 * layout has no bound expressions, so executeBindings only clears the dirty flags and setViewModel
 * only stores the presenter. The constructor maps the views, clears the root's layout tag and
 * calls invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class RecyclerRefreshBinding6 extends RefreshListBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 1; slot 0 is the root, giving the array size of 2
        // used below.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerRefreshBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerRefreshBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; executeBindings clears it without reading
                // it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.AuthenticTasksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.AuthenticTasksPresenter ViewModel) {
        // Nothing in this layout reads the view model, so no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
