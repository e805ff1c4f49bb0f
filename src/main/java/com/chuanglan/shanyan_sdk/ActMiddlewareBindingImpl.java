package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of act_middleware (MiddlewareActivity, DouYinEntryActivity): an empty page.
 * No implementation of it was found among the restored files, so this one is written: the views the screen reads
 * are found by id and handed to the base; the screen fills them itself, so no expression is bound.
 */
public class ActMiddlewareBindingImpl extends ActMiddlewareBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public AdapterItems viewModel;
    public long dirtyFlags = -1L;

    public ActMiddlewareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ActMiddlewareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen hands its view model over as BR.vm; no expression reads it.
        if (BR.vm == variableId) {
            setViewModel((AdapterItems) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AdapterItems viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view value comes from an expression; the screen fills the views itself.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
