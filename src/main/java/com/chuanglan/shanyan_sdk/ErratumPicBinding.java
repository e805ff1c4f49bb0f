/*
 * Binds one image row whose item variable is an image URL shown in img. setVariable stores the
 * URL, sets the single dirty bit and requests a rebind. executeBindings then reads and clears the
 * flags under the object lock and loads the picture with a placeholder. The constructor calls
 * invalidateAll so that the first pass runs.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of list_erratum_img (a row of ErratumDialog): loads the item, an image URL.
 */
public class ErratumPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @Nullable
    public String mItem;
    /**
     * A non-zero value means a rebind is pending; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ErratumPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        img = root.findViewById(R.id.img);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Only BR.item is accepted; any other id returns false and leaves the state unchanged.
        if (BR.item == variableId) {
            mItem = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null URL skips loading and leaves img as it was.
        if (dirty != 0 && mItem != null) {
            GlideUtils.loadWithPlaceholder(img, mItem);
        }
    }
}
