/*
 * Binds a layout with a root LinearLayout, a description TextView and a divider view to a
 * CurrencyInfo variable. setCurrencyInfo stores the value, sets dirty bit 0x1, notifies property
 * 12 and asks for a rebind. executeBindings takes and clears the dirty flags under the lock, and
 * whenever bit 0x1 or 0x2 is set it copies desc into the text and selected into the TextView's
 * activated state. The constructor calls invalidateAll, so the first pass binds even before any
 * variable is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CurrencyInfoItemBinding extends CurrencyInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider is looked up by id into bindings slot 2, which the second constructor hands
        // to the superclass.
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView descText;

    public CurrencyInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the description text and 2 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CurrencyInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces any pending bits, and mask 0x3 in
                // executeBindings still covers it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setCurrencyInfo((com.zentarex.yj.common.bean.auction.CurrencyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyInfo(@Nullable com.zentarex.yj.common.bean.auction.CurrencyInfo CurrencyInfo) {
        this.currencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyInfoDesc = null;
        boolean currencyInfoSelected = false;
        com.zentarex.yj.common.bean.auction.CurrencyInfo currencyInfo = this.currencyInfo;

        // With a null currencyInfo, desc stays null and selected stays false, so the text is
        // cleared and the activated state is turned off.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currencyInfo != null) {
                    // read currencyInfo.desc
                    currencyInfoDesc = currencyInfo.getDesc();
                    // read currencyInfo.selected
                    currencyInfoSelected = currencyInfo.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setActivated(this.descText, currencyInfoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, currencyInfoDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
