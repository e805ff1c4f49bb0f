package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of the landscape ugc_detail_video (layout-land): like the portrait fp7, the duration text c,
 * the time bar j, the controls k and the player l; no variables.
 */
public class gp7 extends ep7 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_duration, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.time_bar, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.control_view, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.player_view, 4);
    }
    public long mDirtyFlags = -1L;

    public gp7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public gp7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.media3.ui.DefaultTimeBar) bindings[2], (com.zentarex.yj.widget.exoplayer.ExoControlView) bindings[3], (androidx.media3.ui.PlayerView) bindings[4]);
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
