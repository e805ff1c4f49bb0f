/*
 * Binds a PicBean to a layout whose root is a ConstraintLayout holding one ImageView, loading the
 * bean's url into the image. Setting the bean or invalidating raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, then passes the
 * url to BindingAdapters.setImageUrl.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.PicBean;

public class PicItemBinding2 extends PicBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    
    /**
     * Bit 0x1 marks a new PicBean and bit 0x2 a full invalidate. The constructor's -1 is replaced
     * by 0x2 when it calls invalidateAll.
     */
    public long mDirtyFlags;
    
    public PicItemBinding2(@Nullable DataBindingComponent root, @NonNull View v) {
        // mapBindings collects 2 views: index 0 is the container and index 1 is the image.
        this(root, v, mapBindings(root, v, 2, sIncludes, sViewsWithIds));
    }
    
    public PicItemBinding2(DataBindingComponent root, View v, Object[] bindings) {
        super(root, v, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Tags are cleared on both bound views, and invalidateAll queues the first bind.
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public void setPicBean(@Nullable PicBean picBean) {
        this.mPic = picBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 12 is the same property id that setVariable accepts for the bean.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final PicBean picBean = this.mPic;
        // Either bit triggers a reload, and a null bean loads a null url.
        final long flag = dirtyFlags & 0x3L;
        String s = null;
        if ((flag != 0L) && (picBean != null)) {
            s = picBean.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setImageUrl(this.imageView, s, null, null, null);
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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field changes never request a rebind here; only setPicBean and invalidateAll do.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only id 12 is accepted; any other id returns false and leaves the binding unchanged.
        if (12 == n) {
            this.setPicBean((PicBean) o);
        }
        else {
            b = false;
        }
        return b;
    }
}
