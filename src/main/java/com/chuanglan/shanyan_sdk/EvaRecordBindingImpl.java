/*
 * Binds a bottom-sheet layout: a root LinearLayout around one RecyclerView that is handed to the
 * RecyclerBinding base. The constructor maps two views, clears the root's tag and marks itself
 * dirty. The only variable accepted is BR.vm, an ItemViewModel4, which is stored in mViewModel.
 * Storing it sets no dirty bit and requests no rebind. executeBindings only resets the flags,
 * because no view value comes from an expression.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of eva_record, the bottom sheet of bargain records that EvaRecordDialog fills: the list
 * of RecyclerBinding and its view model.
 */
public class EvaRecordBindingImpl extends RecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 1);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public EvaRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvaRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views is the RecyclerView, so the base class receives the list
        // directly.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used here; any non-zero value counts as pending.
            mDirtyFlags = 0x2L;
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
        if (com.zentarex.yj.BR.vm == variableId) {
            // The cast throws ClassCastException for any other type, while null passes and clears
            // the model.
            setViewModel((ItemViewModel4) variable);
            return true;
        }
        return false;
    }

    /**
     * No dirty bit is set and no rebind is requested, so a new model does not schedule a pass.
     */
    public void setViewModel(@Nullable ItemViewModel4 viewModel) {
        // Only held: no view of this layout is bound to it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data here; the views are only looked up by id.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
