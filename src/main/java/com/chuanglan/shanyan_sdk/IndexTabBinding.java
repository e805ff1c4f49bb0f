/*
 * Binds the index tab layout. mapBindings yields three slots: the root LinearLayout at 0 is kept
 * here, and the SlidingTabLayout and ViewPager at 1 and 2 go to TabViewPagerBinding. A
 * RealizeRepositoryHolder can be set through setVariable with id 28 or set directly. No view reads
 * it, so executeBindings only resets the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IndexTabBinding extends TabViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tl_fragment_index_tab, 1);


        sViewsWithIds.put(com.zentarex.yj.R.id.vp_fragment_index_display, 2);
    }

    @NonNull public final LinearLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll sets it to 2, only executeBindings clears it, and
     * setIndexViewModel never touches it.
     */
    public long dirtyFlags = -1L;

    public IndexTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IndexTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this layout uses for the index view model; other ids return false.
        if (28 == variableId) {
            setIndexViewModel((RealizeRepositoryHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexViewModel(@Nullable RealizeRepositoryHolder indexViewModel) {
        // Only stores the model. No dirty bit, property notification or rebind request follows, so
        // assigning it changes no view.
        this.mViewModel = indexViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }
}
