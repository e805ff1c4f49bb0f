/*
 * Binds one fee row by putting the bill's name into a plain TextView and its tagged price string
 * into the inherited feeTag view. setBill sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings applies both texts whenever either bit is set. The root RelativeLayout and the
 * tag view are passed up to BillFeeBinding, while the name view is kept in this class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.auction.BillFee;

public class BillItemBinding extends BillFeeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView mboundView1;
    public long mDirtyFlags = -1;

    public BillItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: slot 0 is the root RelativeLayout (feeLayout), slot 1 is the name text and slot
        // 2 is the TagTextView (feeTag).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TagTextView) bindings[2]
        );
        this.feeLayout.setTag(null);
        this.feeTag.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, so the first binding pass can reach every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is routed to setBill. Any other id returns false.
        if (12 == variableId) {
            setBill((BillFee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillFee bill = mBillFee;
        String billTaggedPriceStr = null;
        String billGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both reads sit behind one null check. A null bill leaves both strings null, and
            // those nulls are still applied, so both views receive null text.
            if (bill != null) {
                // read bill.getName()
                billGetName = bill.getName();
                // read bill.taggedPriceStr
                billTaggedPriceStr = bill.getTaggedPriceStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag view goes through the project's BindingAdapters.setText, while the name view
            // uses the standard TextViewBindingAdapter.
            BindingAdapters.setText(this.feeTag, billTaggedPriceStr);
            TextViewBindingAdapter.setText(this.mboundView1, billGetName);
        }
    }

    public void setBill(@Nullable BillFee Bill) {
        this.mBillFee = Bill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
