/*
 * Data-binding class for one frozen-funds list row: it maps the inflated row into four typed views
 * plus an ImageView handed to the superclass, and copies three string fields of a FreezeListBean
 * into the text views. Setting the bean or invalidating sets dirty bits and requests a rebind, and
 * executeBindings takes the bits under the object's lock and writes the texts. Bit 0x1 marks a
 * bean change and bit 0x2 forces a full refresh.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 冻结列表条目的数据绑定
 */
public class FreezeListItemBinding2 extends FreezeListItemBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, at slot 4; together with slots 0 to 3 this makes the five
        // slots that mapBindings is asked for.
        sViewsWithIds.put(com.zentarex.yj.R.id.img, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView orderSnText;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.TextView freezeAmountText;

    public FreezeListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the row's view tree before the other
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FreezeListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSnText = (android.widget.TextView) bindings[1];
        this.orderSnText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[2];
        this.endTimeText.setTag(null);
        this.freezeAmountText = (android.widget.TextView) bindings[3];
        this.freezeAmountText.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no bean set, so all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; any non-zero value still makes
                // executeBindings write the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the one variable id this binding accepts; any other id is refused by returning
        // false.
        if (12 == variableId) {
            setFreezeListBean((com.zentarex.yj.common.bean.FreezeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFreezeListBean(@Nullable com.zentarex.yj.common.bean.FreezeListBean FreezeListBean) {
        this.freezeList = FreezeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a change made while the views are
            // written sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String freezeListEndTimeStr = null;
        java.lang.String freezeListOrderSnStr = null;
        com.zentarex.yj.common.bean.FreezeListBean freezeList = this.freezeList;
        java.lang.String freezeListFreezeAmountStr = null;

        // Mask 0x3 covers both flags; with a null bean the three strings stay null and the texts
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (freezeList != null) {
                    // read freezeList.endTimeStr
                    freezeListEndTimeStr = freezeList.getEndTimeStr();
                    // read freezeList.orderSnStr
                    freezeListOrderSnStr = freezeList.getOrderSnStr();
                    // read freezeList.freezeAmountStr
                    freezeListFreezeAmountStr = freezeList.getFreezeAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnText, freezeListOrderSnStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, freezeListEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freezeAmountText, freezeListFreezeAmountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freezeList
        flag 1 (0x2L): null
    flag mapping end*/
}
