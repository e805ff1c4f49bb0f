/*
 * Shows a publishing progress bar driven by a PostProgress view model. setViewModel stores the
 * model, sets dirty bit 1 and requests a rebind, and executeBindings then reads the publishing
 * flag and the progress value into the layout. invalidateAll uses bit 2, and both bits lead to the
 * same full refresh.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBinding extends BaseItemBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    public long mDirtyFlags;

    public ProgressLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so both slots of the 2-slot array (root at 0, progress bar at 1)
        // are found through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the generated id of the viewModel variable. Other ids return false.
        if (18 == variableId) {
            this.setViewModel((PostProgress)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostProgress ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean publishing = false;
        int publishProgress = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PostProgress ViewModel = this.viewModel;
        // Masking with 3 covers both dirty bits. For example, flags of 1 after setViewModel or 2
        // after invalidateAll both refresh the views.
        long modelDirtyFlags = dirtyFlags & 3L;
        // A null view model leaves publishing false and progress 0, and those are the values the
        // root and the progress bar then receive.
        if (modelDirtyFlags != 0L && ViewModel != null) {
            publishing = ViewModel.getPublishing();
            publishProgress = ViewModel.getPublishProgress();
        }

        if (modelDirtyFlags != 0L) {
            // The publishing flag is applied to the root layout rather than to the bar alone.
            BindingAdapters.setVisGone(this.mboundView0, publishing);
            this.progressBar.setProgress(publishProgress);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
