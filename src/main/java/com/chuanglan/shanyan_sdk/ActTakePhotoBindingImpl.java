/*
 * Concrete binding for the camera screen. mapBindings places the preview, capture and lens switch
 * views by id. The constructor passes them to the base, attaches itself to the root and requests a
 * first bind. Nothing is bound from variables, so the flag only tracks whether a bind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of act_take_photo: the views looked up by id; no variables.
 */
public class ActTakePhotoBindingImpl extends ActTakePhotoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.preview, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_capture, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_switch_lens, 3);
    }
    public long mDirtyFlags = -1L;

    public ActTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 (tv_capture) and slot 3 (tv_switch_lens)
        // become a and b, and slot 1 (preview) becomes d.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (PreviewView) bindings[1]);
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
