/*
 * Binds one String URL to the single image view that is the layout's root. setItem stores the URL
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings, run
 * later through requestRebind, pass the current URL to BindingAdapters.setImageUrl. The flags are
 * read and cleared under the binding's own lock, so a change that arrives during a pass sets its
 * bit again for the next pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_adjust_iv4: the root AdjustImageView shows the picture whose URL is the String item.
 * Taps are handled by the adapters.
 */
public class ListAdjustIv4Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only bound view, so there is no id-to-slot map to build.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final com.norvonor.widget.AdjustImageView mboundView0;
    // variables
    @Nullable
    public String item;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListAdjustIv4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the root at index 0, which the next constructor
        // casts to the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListAdjustIv4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.norvonor.widget.AdjustImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops any pending 0x1 bit, but that costs nothing
            // because the 0x3 mask in executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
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
        // Only the item (id 12) is taken; the presenter and anything else are not this row's.
        if (12 == variableId) {
            setItem((String) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable String item) {
        // The field is written before the flag, so the pending pass reads the new URL; setting the
        // same URL again still schedules a rebind.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        String item = this.item;
        // Either bit (0x1 item, 0x2 invalidate) reloads the image; a null item is passed on as it
        // is, and setImageUrl decides what to show.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.mboundView0, item, null, null, null);
        }
    }
}
