/*
 * Binds a DepositExplainInfo object to two text views inside a frame layout, using the Android
 * data-binding base class. The constructor takes the three views from the mapped bindings array
 * and calls invalidateAll to schedule a first bind. setExplainInfo, or setVariable with id 12,
 * stores the object, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears mDirtyFlags under the object's lock, reads the amount and price-range strings, and writes
 * them into the views. mDirtyFlags is the shared state, and every access to it is guarded by
 * synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.DepositExplainInfo;

public class DepositExplainBinding2 extends DepositExplainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView rangeText;
    // dirty flags: bit 0 = explainInfo, bit 1 = invalidate all
    public long mDirtyFlags = -1L;

    public DepositExplainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three view slots, matching the indices 0 to 2 that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DepositExplainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.rangeText = (TextView) bindings[2];
        this.rangeText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills both views even if no
        // info was ever set.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled; any other id returns false to tell the caller the variable was
        // not applied here.
        if (12 == variableId) {
            setExplainInfo((DepositExplainInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExplainInfo(@Nullable DepositExplainInfo depositExplainInfo) {
        this.mDepositExplainInfo = depositExplainInfo;
        synchronized(this) {
            // OR-ing keeps any pending invalidate-all bit while marking the info as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAmt = null;
        java.lang.String stringRange = null;
        com.zentarex.yj.common.bean.auction.DepositExplainInfo explainInfo = this.mDepositExplainInfo;

        // Mask 0x3 covers both bits, so either a new info or invalidateAll refreshes the text; for
        // example, the constructor's 0x2 passes this check.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, both strings stay null and null is passed to both views.
                if (explainInfo != null) {
                    // read explainInfo.priceRange
                    stringRange = explainInfo.getPriceRange();
                    // read explainInfo.amtStr
                    stringAmt = explainInfo.getAmtStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, stringAmt);
            TextViewBindingAdapter.setText(this.rangeText, stringRange);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits, but bit 1 alone still passes the 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
