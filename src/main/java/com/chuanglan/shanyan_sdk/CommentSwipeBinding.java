/*
 * Binds the comment swipe-refresh layout, which has no data expressions: the four inner views are
 * found by id and handed to SwipeRefreshBinding, while the root RelativeLayout is kept here. A
 * RealizeOrderViewModel can be stored through setViewModel or setVariable, but executeBindings
 * only clears the dirty flags and pushes nothing to the views. hasPendingBindings stays true from
 * construction until the first executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

public class CommentSwipeBinding extends SwipeRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.realize_nested_scroll_view, 2);
        sViewsWithIds.put(R.id.comment_nick_name_tv, 3);
        sViewsWithIds.put(R.id.frame_btm, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView4;

    public CommentSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Slot 0 is the root, found by its binding tag, and slots 1 to 4
        // come from the id table filled in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommentSwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the superclass constructor's parameters, not in
        // slot order: slot 3 comes first, then 4, 2 and 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView4 = (RelativeLayout) bindings[0];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 28 is accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((RealizeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RealizeOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the only work done here, which makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
