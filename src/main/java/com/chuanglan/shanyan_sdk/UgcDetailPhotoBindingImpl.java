/*
 * Binds a layout whose only named view is the list b and which declares no variables or observed
 * fields. All binding work therefore comes down to setting and clearing one dirty flag; the views
 * are taken from the inflated tree once, in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of ugc_detail_photo: the body of a picture or article post: the list b that holds the post header and its comments; no variables.
 */
public class UgcDetailPhotoBindingImpl extends UgcDetailPhotoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the rv view; slot 0 is the root, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 1);
    }
    public long mDirtyFlags = -1L;

    public UgcDetailPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public UgcDetailPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
        // No variable is declared here, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views; clearing the flag is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
