/*
 * Binds one PhotoProof item to a layout with three images. setPhotoProof stores the item and marks
 * bit 0x1, and invalidateAll marks bit 0x2. Either bit makes executeBindings read the item's
 * buttonTag, editing and url. buttonTag shows or hides frontImage, editing shows or hides
 * thumbImage, and url is handed to BindingAdapters.setImageUrl for backImage.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoProofItemBindingImpl extends PhotoProofBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PhotoProofItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three images at 1 to 3; no view is id-only, which
        // is why sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PhotoProofItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, because the item is read through plain fields. A
        // change inside it shows only after setPhotoProof or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.norvonor.widget.CusImageView) bindings[1]
            );
        this.frontImage.setTag(null);
        this.thumbImage.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind replaces whatever bits were
                // pending.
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
        // Only variable id 12 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (12 == variableId) {
            setPhotoProof((com.zentarex.yj.common.bean.order.PhotoProof) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhotoProof(@Nullable com.zentarex.yj.common.bean.order.PhotoProof PhotoProof) {
        this.mPhotoProof = PhotoProof;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no field change can request a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while this pass runs queue
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photoProofButtonTag = false;
        int frontImageAndroidVisibilityGoneViewGONE0 = 0;
        java.lang.String photoProofUrl = null;
        com.zentarex.yj.common.bean.order.PhotoProof photoProof = this.mPhotoProof;
        boolean photoProofEditing = false;
        int thumbImageAndroidVisibilityGoneViewGONE0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stay: both flags are false and url is null. frontImage
            // and thumbImage then go GONE, and backImage gets a null url.
            if (photoProof != null) {
                // read photoProof.buttonTag
                photoProofButtonTag = photoProof.buttonTag;
                // read photoProof.editing
                photoProofEditing = photoProof.editing;
                // read photoProof.url
                photoProofUrl = photoProof.url;
            }
            // These extra bits are set on the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(photoProofButtonTag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(photoProofEditing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read photoProof.buttonTag ? View.VISIBLE : View.GONE
                frontImageAndroidVisibilityGoneViewGONE0 = ((photoProofButtonTag) ? (View.VISIBLE) : (View.GONE));
                // read photoProof.editing ? View.VISIBLE : View.GONE
                thumbImageAndroidVisibilityGoneViewGONE0 = ((photoProofEditing) ? (View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: buttonTag true and editing false give frontImage VISIBLE and thumbImage
            // GONE.
            this.frontImage.setVisibility(frontImageAndroidVisibilityGoneViewGONE0);
            this.thumbImage.setVisibility(thumbImageAndroidVisibilityGoneViewGONE0);
            // The url is passed exactly as read, including null when the item is null.
            BindingAdapters.setImageUrl(this.backImage, photoProofUrl, null, null, null);
        }
    }
}
