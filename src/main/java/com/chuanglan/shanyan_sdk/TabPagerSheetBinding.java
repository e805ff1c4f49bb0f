/*
 * Data binding for a layout whose views with ids tv_title, bn_close, content, tab_layout, vp and
 * v_shadow are passed to TabsBinding from a seven-slot bindings array, with a frame layout root in
 * slot 0 kept as its own field. A view model of type ItemViewModel4 can be set under variable id
 * 28, but it is only stored. Setting it neither marks anything dirty nor requests a rebind.
 * executeBindings only clears the dirty flags under the binding's lock and touches no view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerSheetBinding extends TabsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.content, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab_layout, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.vp, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.v_shadow, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public TabPagerSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TabPagerSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves pending work flagged, so hasPendingBindings stays true until the first
        // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // Id 28 maps to the view model and other ids return false; a value of another type
            // throws ClassCastException.
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // Unlike SwipeListBinding4.setHandler, this sets no dirty bit, sends no property
        // notification and requests no rebind, so hasPendingBindings is unaffected by this call.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so executing bindings only resets the flags, making
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
