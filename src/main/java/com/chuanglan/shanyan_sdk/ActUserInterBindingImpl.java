/*
 * Connects act_user_inter's views for MagicTabsBinding. The tab strip and pager are passed up to
 * the base class and nothing is bound to data, so invalidateAll and executeBindings only set and
 * clear a single pending flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of act_user_inter (UserInterActivity): toolbar with its title, the tab strip and the
 * pager; no variables.
 */
public class ActUserInterBindingImpl extends MagicTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by id. The toolbar and title in slots 1 and 2 are mapped but not
        // kept in a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.toolbar, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 4);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActUserInterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, then toolbar, title, tab strip and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActUserInterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the pager before the tab strip, so slot 4 is passed first.
        super(bindingComponent, root, 0, (ViewPager) bindings[4], (MagicIndicator) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags go unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
