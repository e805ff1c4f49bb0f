/*
 * Shows one breach record in a row. The constructor finds four TextViews by id, and setVariable
 * takes the row's ExpChangeBean. executeBindings writes the goods name, breach reason, breach time
 * and experience change into those views. Setting the item or invalidating raises dirty bit 1 and
 * requests a rebind. executeBindings reads and clears the flags under the object's lock, then
 * writes only when something was dirty and an item is present.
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
import com.zentarex.yj.common.bean.ExpChangeBean;

/**
 * Binding of item_break_contact: one breach record: the goods, the reason, the time and the score change; the screen loads the picture.
 */
public class ItemBreakContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @Nullable
    public ExpChangeBean mItem;
    /**
     * Begins as -1 so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then sets it to exactly 1.
     */
    public long mDirtyFlags = -1L;

    public ItemBreakContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        text0 = root.findViewById(R.id.tv_name);
        text1 = root.findViewById(R.id.tv_reason);
        text2 = root.findViewById(R.id.tv_time);
        text3 = root.findViewById(R.id.tv_change);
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException when the value passed for BR.item is not an
            // ExpChangeBean.
            mItem = (ExpChangeBean) variable;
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
        // With no item set, none of the four texts is written, so they keep what they last showed.
        if (dirty != 0 && mItem != null) {
            text0.setText(mItem.goodsName);
            text1.setText(mItem.getBreakChangeReasonStr());
            text2.setText(mItem.getBreakChangeTimeStr());
            text3.setText(mItem.getExpChangeStr());
        }
    }
}
