/*
 * Binds a camera preview layout to a MediaPickerViewModel: it captures the layout's views into
 * fields and copies the model's pick click listener onto the switch icon and the capture label.
 * Dirty state lives in mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 a full
 * invalidation. setModel and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the bits under the object lock before applying them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class CameraPreviewBinding2 extends CameraPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 to 6 of the array built by mapBindings, and the
        // constructor reads slots 0 to 2 as the root, the switch icon and the capture label, hence
        // the array size of 7.
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.btm_frame, 4);
        sViewsWithIds.put(R.id.bn_sw, 5);
        sViewsWithIds.put(R.id.bn_capture, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final TextView captureLabel;

    /**
     * Starts with every bit set, and the constructor's closing invalidateAll replaces this with
     * 0x2 alone.
     */
    public long mDirtyFlags = -1L;
    public CameraPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public CameraPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of tracked observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (PreviewView) bindings[3]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchIcon = (ImageView) bindings[1];
        this.switchIcon.setTag(null);
        this.captureLabel = (TextView) bindings[2];
        this.captureLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 28 is routed to setModel; any other id returns false, so the caller
        // knows nothing was applied.
        if (28 == variableId) {
            setModel((MediaPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MediaPickerViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags, so a
            // model set during a rebind is applied on the next pass rather than lost.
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
        MediaPickerViewModel model = mViewModel;
        View.OnClickListener modelPickClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit; with a null model the
        // listener stays null, which clears the clicks on both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.pickClickListener
                    modelPickClickListenerAndroidViewViewOnClickListener = model.getPickClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchIcon.setOnClickListener(modelPickClickListenerAndroidViewViewOnClickListener);
            this.captureLabel.setOnClickListener(modelPickClickListenerAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
