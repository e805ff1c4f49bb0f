package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of act_topic_detail: the app bar a, the participant count c, the participant avatars d, the pager and its tab strip; no variables.
 */
public class oe extends ne {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_count, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.ll_avatars, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 5);
    }
    public long mDirtyFlags = -1L;

    public oe(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public oe(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.view.View) bindings[2], (android.view.ViewGroup) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]);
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
