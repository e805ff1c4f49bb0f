/*
 * Shows one ShopStaff entry. The constructor finds the avatar and name views, setVariable stores
 * the bean under the item id and schedules a rebind, and executeBindings loads the avatar and sets
 * the name. mItem and mDirtyFlags are the state these steps share.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.shop.ShopStaff;

/**
 * Binding of item_shop_staff: one member of the shop staff: avatar and name, with the more button.
 */
public class ItemShopStaffBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView text0;
    @Nullable
    public ShopStaff mItem;
    public long mDirtyFlags = -1L;

    public ItemShopStaffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        img = root.findViewById(R.id.img);
        text0 = root.findViewById(R.id.tv_name);
        setRootTag(root);
        // Starts with flag 1 so the first pass runs, but that pass writes nothing until an item
        // has been set.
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
        if (BR.item == variableId) {
            mItem = (ShopStaff) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // requestRebind schedules executeBindings rather than running it, so the views change
            // on a later frame.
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
        // Either a zero flag or a null item leaves the views untouched.
        if (dirty != 0 && mItem != null) {
            GlideUtils.loadWithPlaceholder(img, mItem.getStaffUserImg());
            text0.setText(mItem.getStaffUserName());
        }
    }
}
