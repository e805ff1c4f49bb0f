/*
 * Maps the inflated act_reports_detail views into a slot array and hands the RecyclerView to the
 * base. Nothing is bound, so it keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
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

import com.zentarex.yj.R;

/**
 * Binding of act_reports_detail: the root and the per-date list (d) its screen fills. It binds no
 * data.
 */
public class ActReportsDetailBindingImpl extends ActReportsDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is slot 1, and slot 0 is the root LinearLayout. That is why mapBindings below
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starting at -1 marks everything dirty. The constructor's invalidateAll narrows it to 0x1,
     * and executeBindings sets it to 0, which hasPendingBindings reads as nothing left to do.
     */
    public long mDirtyFlags = -1L;

    public ActReportsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActReportsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since this layout registers nothing that onFieldChange would
        // hear about.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
