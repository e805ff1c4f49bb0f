/*
 * Binds one PicBean's URL into an image view. setItem marks the item dirty and schedules a rebind,
 * and executeBindings later loads the URL through BindingAdapters.setImageUrl. The root comes from
 * its binding tag and the image view from its id.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of item_ratio_photo: one picture whose ratio PhotoAdapter sets on iv_photo. The picture's URL
 * comes from the PicBean item (bit 0x1 the item, 0x2 a full rebind).
 */
public class RatioPhotoItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_photo is found by id into slot 1, so its tag is left alone; the tagged root in slot 0
        // has its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    // variables
    @Nullable
    public com.zentarex.yj.common.bean.PicBean item;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public RatioPhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RatioPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[1];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item (id 12) is taken; the presenter and anything else are not this row's.
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.PicBean) variable);
            return true;
        }
        return false;
    }

    /**
     * There is no updateRegistration here, so changes inside the same PicBean do not trigger a
     * rebind; only calling setItem again does.
     */
    public void setItem(@Nullable com.zentarex.yj.common.bean.PicBean item) {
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
        com.zentarex.yj.common.bean.PicBean item = this.item;
        String itemUrl = null;
        // Runs for either bit: after setItem(bean) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // URL is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemUrl = item.getUrl();
            }
            // With a null item the URL stays null and is still handed to setImageUrl.
            BindingAdapters.setImageUrl(this.ivPhoto, itemUrl, null, null, null);
        }
    }
}
