/*
 * Binds an AuctionListBean to a lot row in three steps. findViewById wires the image and two text
 * views, setVariable records the bean and raises the dirty bit, and executeBindings, run later by
 * the framework, loads the image and sets the name and price. Every method that touches
 * mDirtyFlags does so under the object lock.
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
import com.zentarex.yj.common.bean.AuctionListBean;

/**
 * Binding of item_spec_resale: a share-discount lot with picture, name and price; bn_rule opens the rules.
 */
public class ItemSpecResaleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @Nullable
    public AuctionListBean mItem;
    public long mDirtyFlags = -1L;

    public ItemSpecResaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        img = root.findViewById(R.id.img);
        text0 = root.findViewById(R.id.tv_name);
        text1 = root.findViewById(R.id.tv_price);
        setRootTag(root);
        // Makes the first pass run. With mItem still null that pass writes nothing, so the views
        // keep the layout's own content until an item arrives.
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
            // True from construction or any setVariable until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Null is accepted and stored for item; the call still returns true and schedules a pass.
        if (BR.item == variableId) {
            mItem = (AuctionListBean) variable;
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
        if (dirty != 0 && mItem != null) {
            GlideUtils.loadWithPlaceholder(img, mItem.getGoodsImg());
            text0.setText(mItem.getGoodsName());
            text1.setText(mItem.getPriceStr());
        }
    }
}
