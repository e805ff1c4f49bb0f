/*
 * Binds one photo cell to a PhotoProof. After setItem, executeBindings reads the item's buttonTag,
 * editing and url once and applies them to the add button, the delete button and the photo.
 * mDirtyFlags uses 0x1 for a new item and 0x2 for a full rebind. No fields are observed, so later
 * edits to the item's fields show only after setItem or invalidateAll is called again.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_upload_photo: one cell of MediaPicker. The row's PhotoProof item shows its url in
 * the photo, the add button only on the button entry (buttonTag) and the delete button only while
 * editing; the adapter wires the clicks by id.
 */
public class UploadPhotoItemBinding extends ViewDataBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id and slot 0 is the root, four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_photo, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_delete, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_add, 3);
    }
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView bnDelete;
    @NonNull
    public final android.widget.LinearLayout bnAdd;
    @Nullable
    public com.zentarex.yj.common.bean.order.PhotoProof mItem;
    public long mDirtyFlags = -1L;

    public UploadPhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public UploadPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the item is registered for observation.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[1];
        this.bnDelete = (android.widget.ImageView) bindings[2];
        this.bnAdd = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the item id is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.order.PhotoProof) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.order.PhotoProof item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change can arrive here to be accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemButtonTag = false;
        boolean itemEditing = false;
        java.lang.String itemUrl = null;
        com.zentarex.yj.common.bean.order.PhotoProof item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults: both buttons hidden and a null url for the photo.
            if (item != null) {
                // read item.buttonTag
                itemButtonTag = item.buttonTag;
                // read item.editing
                itemEditing = item.editing;
                // read item.url
                itemUrl = item.url;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the button entry has buttonTag true and editing false, so the add button
            // shows and the delete button is gone.
            BindingAdapters.setVisGone(this.bnAdd, itemButtonTag);
            BindingAdapters.setVisGone(this.bnDelete, itemEditing);
            // Runs on 0x1 or 0x2, so both a new item and a full rebind reload the photo from its
            // url.
            BindingAdapters.setImageUrl(this.ivPhoto, itemUrl, null, null, null);
        }
    }
}
