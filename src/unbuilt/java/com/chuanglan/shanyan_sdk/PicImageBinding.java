/*
 * Binds a PicBean to a single AdjustImageView that is itself the layout root. setPicBean marks bit
 * 0x1 dirty and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * lock. When the bean or a full invalidation has changed, it loads the bean's URL into the image
 * view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;
import com.zentarex.yj.common.bean.PicBean;

public class PicImageBinding extends PicImageBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped, because the root image view is the only bound view; mapBindings is
        // asked for one slot.
        sViewsWithIds = null;
    }

    @NonNull
    public final AdjustImageView imageView;
    public long dirtyFlags = -1;

    public PicImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public PicImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.imageView = (AdjustImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setPicBean((PicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Observers are notified under the same property id that setVariable accepts, and only then is
     * the rebind queued.
     */
    public void setPicBean(@Nullable PicBean picBean) {
        this.picBean = picBean;
        synchronized (this) {
            // 位操作
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setPicBean that
            // arrives mid-bind marks fresh work instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PicBean picBean = this.picBean;
        java.lang.String picBeanUrl = null;
        // Mask 0x3 joins the picBean bit 0x1 and the invalidateAll bit 0x2. After invalidateAll,
        // 0x2 & 0x3 = 2, so the image is set even if no bean was given.
        long dirtyFlagsBase = dirtyFlags & 0x3L;

        if (dirtyFlagsBase != 0) {
            // A null bean leaves the URL null, and that null is still passed to setImageUrl.
            if (picBean != null) {
                picBeanUrl = picBean.getUrl();
            }
        }
        if (dirtyFlagsBase != 0) {
            BindingAdapters.setImageUrl(this.imageView, picBeanUrl, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
