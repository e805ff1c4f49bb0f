/*
 * Shows the media URL of an ArticleItem in an AdjustImageView inside a FrameLayout root, driven by
 * a dirty-flag word. setData stores the item, sets bit 1, notifies property 12 and requests a
 * rebind. Later, executeBindings takes and clears the flags under the instance lock and passes the
 * URL to BindingAdapters.setImageUrl when bit 1 or bit 2 is set. The view-array constructor clears
 * the tags of the mapped views and ends with invalidateAll so the first pass binds.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;

public class AdjustImageBinding3 extends BaseAdjustImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIndexes = null;
    /**
     * Bit 1 marks a new data item and bit 2 a full invalidation; every read and write of this
     * field happens inside synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AdjustImageView image;

    public AdjustImageBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, sparseIndexes));
    }

    public void setData(@Nullable ArticleItem articleItem) {
        this.data = articleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleItem articleItem = this.data;
        String str2 = null;
        // Mask 3 tests both bits, so either setData or invalidateAll pulls a fresh URL; with a
        // null item the URL stays null and setImageUrl is still called with it.
        if ((j & 3) != 0 && articleItem != null) {
            str2 = articleItem.getMediaUrl();
        }
        if ((j & 3) != 0) {
            BindingAdapters.setImageUrl(this.image, str2, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is dropped, which changes nothing
            // because executeBindings treats bits 1 and 2 alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 12 is the same id that setData notifies; any other id returns false and leaves the
        // binding untouched.
        if (12 != i) {
            return false;
        }
        setData((ArticleItem) obj);
        return true;
    }

    public AdjustImageBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces it with
        // 2.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        AdjustImageView adjustImageView = (AdjustImageView) objArr[1];
        this.image = adjustImageView;
        adjustImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
