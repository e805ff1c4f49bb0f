/*
 * Binds the object detection page: the constructor maps the root, the ScanImage found by id (slot
 * 1) and a tagged image view (slot 2), and a view model set as BR.vm supplies the click listener
 * for that image. setData and invalidateAll mark dirty bits and request a rebind. executeBindings
 * then copies and clears the bits under the lock and sets the listener again whenever either bit
 * is set, using null when no view model is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.zentarex.yj.widget.ScanImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of act_detect_object: the picture looked up by id, and the close button bound to the
 * view model's onClickListener (as the restored ScanImageBinding binds it).
 */
public class ActDetectObjectBindingImpl extends ActDetectObjectBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_detect maps to slot 1 of the array mapBindings returns; slot 0 is the root and slot 2
        // is the image view that gets the listener.
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_detect, 1);
    }
    public long mDirtyFlags = -1L;

    public ActDetectObjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @NonNull
    public final ImageView actionImage;
    @Nullable
    public PhotoSearchViewModel data;

    public ActDetectObjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScanImage) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.actionImage = (ImageView) bindings[2];
        this.actionImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it is enough for executeBindings to set the
            // listener even before any view model arrives, so the listener starts as null.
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setData((PhotoSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable PhotoSearchViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed, so the next rebind reads its listener
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener dataOnClickListener = null;
        PhotoSearchViewModel data = this.data;
        // flag 0 (0x1L): data, flag 1 (0x2L): null
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.onClickListener (closes the page)
                dataOnClickListener = data.getOnClickListener();
            }
            // This runs for either bit, so a null view model clears the listener by passing null.
            this.actionImage.setOnClickListener(dataOnClickListener);
        }
    }
}
