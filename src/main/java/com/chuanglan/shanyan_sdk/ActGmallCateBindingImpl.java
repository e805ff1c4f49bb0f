/*
 * Binding for a layout with a view pager and a tab indicator and no variables. The id table puts
 * the tab at slot 1 and the pager at slot 2 of the mapped array, the constructor hands both to the
 * base, and every rebind only clears the dirty bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of act_gmall_cate: the views looked up by id; no variables.
 */
public class ActGmallCateBindingImpl extends ActGmallCateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 1);
        // These slot numbers must match the casts in the constructor: slot 2 goes to the ViewPager
        // parameter and slot 1 to the MagicIndicator, the reverse of the order in which they are
        // listed.
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 2);
    }
    public long mDirtyFlags = -1L;

    public ActGmallCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActGmallCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[2], (MagicIndicator) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
