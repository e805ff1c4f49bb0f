/*
 * Fills three text views with the repay, principal and fee strings of a LoanFeeDetail. A caller
 * passes the detail through a, or through setVariable under BR.data; either path sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock. If the
 * feeDetail bit or the full-rebind bit is set, it writes all three texts from the current
 * feeDetail. The fee list view is only found by id and handed to the base class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.bean.financial.LoanFeeDetail;

/**
 * Binding of repayment_amount (LoanFeeDialog): the amount to repay, the principal and the fee
 * total of the fee detail the dialog passes in (a()), over the fee list (R.id.rv). Flags: 0x1
 * feeDetail, 0x2 full rebind.
 */
public class RepaymentAmountBindingImpl extends RepaymentAmountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is the only view found by id, at slot 4, after the root and the three text
        // views in slots 0 to 3.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView repayAmountText;
    @NonNull
    public final TextView loanAmountText;
    @NonNull
    public final TextView feeAmountText;

    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RepaymentAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RepaymentAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repayAmountText = (TextView) bindings[1];
        this.repayAmountText.setTag(null);
        this.loanAmountText = (TextView) bindings[2];
        this.loanAmountText.setTag(null);
        this.feeAmountText = (TextView) bindings[3];
        this.feeAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false with nothing stored, so the caller learns the
        // variable was not taken.
        if (com.zentarex.yj.BR.data == variableId) {
            a((LoanFeeDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void a(@Nullable LoanFeeDetail feeDetail) {
        this.feeDetail = feeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanFeeDetail feeDetail = this.feeDetail;
        // The mask 0x3 covers both the feeDetail bit and the full-rebind bit. After construction
        // the flags are 0x2, and a(detail) before the first pass makes them 0x3; either way the
        // texts are written once, from the latest detail.
        if ((dirtyFlags & 0x3L) != 0) {
            String repay = null;
            String loan = null;
            String fee = null;
            // A null detail leaves all three strings null, so the texts are cleared instead of
            // keeping earlier values.
            if (feeDetail != null) {
                repay = feeDetail.getTagRepayAmountStr();
                loan = feeDetail.getLoanAmountStr();
                fee = feeDetail.getFeeAmountStr();
            }
            TextViewBindingAdapter.setText(this.repayAmountText, repay);
            TextViewBindingAdapter.setText(this.loanAmountText, loan);
            TextViewBindingAdapter.setText(this.feeAmountText, fee);
        }
    }
}
