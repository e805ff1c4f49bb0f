/*
 * Data-binding implementation for a scan-image layout. It takes the root ConstraintLayout, an
 * ImageView, a ScanImage widget and a FrameLayout out of the inflated tree and attaches a
 * PhotoSearchViewModel's click listener to the image. It uses the same dirty-flag scheme, with 0x1
 * when a view model is set and 0x2 on a full invalidation, and executeBindings clears and applies
 * the flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.widget.ScanImage;

public class ScanImageBinding extends FragmentScanImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scan widget goes in slot 3's neighbour slot 2 and the bottom frame in slot 3; slots 0
     * and 1 hold the root and the image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scan, 2);
        sViewsWithIds.put(R.id.btm_frame, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView actionImage;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ScanImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 4 binding slots, indexes 0 to 3.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    public ScanImageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The superclass receives the frame from slot 3 and the scan widget from slot 2, with 0
        // observable local fields.
        super(bindingComponent, rootView, 0
            , (FrameLayout) bindings[3]
            , (ScanImage) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (ImageView) bindings[1];
        this.actionImage.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced, and the listener is
                // still applied because 0x2 lies inside the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 28 is accepted, cast to PhotoSearchViewModel; other ids return
            // false.
            if (28 == variableId) {
                setViewModel((PhotoSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhotoSearchViewModel viewModel) {
        // Stored in the inherited data field, which executeBindings reads back.
        this.data = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener dataOnClickListener = null;
        PhotoSearchViewModel data = this.data;

        // Either bit triggers this block; unlike the book classification binding there is no
        // separate 0x2 block, so a full invalidation only reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataOnClickListener = data.getOnClickListener();
                }

            // A null view model sets a null listener and removes any earlier handler.
            this.actionImage.setOnClickListener(dataOnClickListener);
        }
    }
}
