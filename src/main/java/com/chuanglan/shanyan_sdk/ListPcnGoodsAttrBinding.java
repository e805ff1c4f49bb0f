/*
 * Binds one attribute line of a porcelain lot: the label and text views are found by id.
 * setVariable with the item id stores the bean, sets bit 1 and asks for a rebind. executeBindings
 * writes the formatted label and the text.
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
import com.zentarex.yj.common.bean.porcelain.PorcelainExtra;

/**
 * Binding of list_pcn_goods_attr: one attribute of a porcelain lot: its label and text.
 */
public class ListPcnGoodsAttrBinding extends ViewDataBinding {
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @Nullable
    public PorcelainExtra mItem;
    /**
     * It starts with all bits set; invalidateAll in the constructor sets it to 1 before any
     * variable arrives.
     */
    public long mDirtyFlags = -1L;

    public ListPcnGoodsAttrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        text0 = root.findViewById(R.id.tv_label);
        text1 = root.findViewById(R.id.tv_text);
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
        // This is the only variable accepted; any other id returns false without touching the
        // flags.
        if (BR.item == variableId) {
            mItem = (PorcelainExtra) variable;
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
        // It needs a nonzero flag and a non-null item; with a null item the previous label and
        // text remain.
        if (dirty != 0 && mItem != null) {
            // The label comes from getLabelFmt, not a raw field, so any formatting is left to the
            // bean.
            text0.setText(mItem.getLabelFmt());
            text1.setText(mItem.getText());
        }
    }
}
