/*
 * Binds a LoanRate to a small layout. The constructor maps three view slots, hands slot 2 to the
 * parent and marks all bindings dirty. setLoanRate and invalidateAll record bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * writes the rate's ratio percent into rateText. No observables are registered, so the text
 * changes only through those two calls.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoanRateItemBinding extends LoanRateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id iv_tag maps to slot 2 of the bindings array. Slots 0 and 1 are frameLayout and
        // rateText, which gives the array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_tag, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView rateText;

    public LoanRateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoanRateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rateText = (android.widget.TextView) bindings[1];
        this.rateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full invalidation
                // rewrites rateText even before setLoanRate has been called.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 12 and 28 return false, which tells the caller the variable does not
        // belong to this layout.
        if (12 == variableId) {
            setLoanRate((com.zentarex.yj.common.bean.financial.LoanRate) variable);
        }
        else if (28 == variableId) {
            setFinanceData((com.zentarex.yj.finance.LoanApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoanRate(@Nullable com.zentarex.yj.common.bean.financial.LoanRate LoanRate) {
        this.loanRate = LoanRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFinanceData(@Nullable com.zentarex.yj.finance.LoanApplyViewModel FinanceData) {
        this.viewModel = FinanceData;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets fresh
            // bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.financial.LoanRate loanRate = this.loanRate;
        java.lang.String loanRateRatioPercent = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: after setLoanRate the flags hold 0x2, and 0x2 & 0x6 is nonzero, so
                // ratioPercent is read. A null loanRate leaves the text null.
                if (loanRate != null) {
                    // read loanRate.ratioPercent
                    loanRateRatioPercent = loanRate.getRatioPercent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, loanRateRatioPercent);
        }
    }
    // dirty flag: 0x2 = loanRate changed, 0x4 = all bindings invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
