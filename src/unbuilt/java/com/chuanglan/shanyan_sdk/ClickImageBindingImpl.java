/*
 * Binds a click item to a two-view layout: the constraint root gets a click handler built from the
 * view model's click action plus the image URL, and the CusImageView loads that URL. Each setter
 * sets its own bit in mDirtyFlags under the lock and requests a rebind; executeBindings takes and
 * clears the bits and reruns only the steps whose inputs changed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClickImageBindingImpl extends TitledItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.CusImageView mboundView1;

    public ClickImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ClickImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding receives no views here; both views are kept as fields of this class
        // instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvonor.widget.CusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, included in both masks in executeBindings so the
                // first pass runs every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 carries the view model and id 12 the image URL; any other id returns false.
        if (28 == variableId) {
            setViewModel((ClickItemViewModel) variable);
        }
        else if (12 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        // The URL is kept in the title field, which executeBindings reads as imageUrl.
        this.title = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ClickItemViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickItemViewModel viewModel = item;
        String imageUrl = title;
        com.norvonor.recycler.ClickAction viewModelClickAction = null;

        // The click handler depends on both variables, so mask 0x7 reruns it when either bit or
        // the full-pass bit is set.
        long dirtyFlagsOrVariableIdUnread = dirtyFlags & 0x7L;
        if (dirtyFlagsOrVariableIdUnread != 0) {

                if (viewModel != null) {
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }


                // read BindingAdapters.setOnClickItem(mboundView0, viewModelClickAction, imageUrl)
                BindingAdapters.setOnClickItem(this.mboundView0, viewModelClickAction, imageUrl);
        }
        // Mask 0x6 skips reloading the image when only the view model changed: flags 0x1 give 0x1
        // & 0x6 = 0, while flags 0x2 from setImageUrl give 0x2.
        if ((dirtyFlags & 0x6L) != 0) {

                // read BindingAdapters.setImageUrl(mboundView1, imageUrl, null, null, null)
                BindingAdapters.setImageUrl(this.mboundView1, imageUrl, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
