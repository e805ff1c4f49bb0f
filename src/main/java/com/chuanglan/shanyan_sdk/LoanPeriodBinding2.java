/*
 * Binds a LoanPeriod's period number into a single TextView. Setting the loan period marks dirty
 * bit 0 and requests a rebind, and invalidateAll marks bit 1. executeBindings takes and clears the
 * bits under the lock and rewrites the text when either bit is set. A null loan period shows "0".
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.LoanPeriod;

public class LoanPeriodBinding2 extends LoanPeriodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView periodView;
    /**
     * Dirty bits: 0x1 means the loan period changed and 0x2 means everything must be rebound; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1;

    public LoanPeriodBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one bound view into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LoanPeriodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.periodView = (android.widget.TextView) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.periodView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 12 is the binding id of the loan period variable
        if (12 == variableId) {
            setLoanPeriod((LoanPeriod) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    public void setLoanPeriod(@Nullable LoanPeriod LoanPeriod) {
        this.loanPeriod = LoanPeriod;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanPeriod loanPeriod = this.loanPeriod;
        java.lang.String loanPeriodPeriodJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            loanPeriodPeriodJavaLangObjectNull = "" + (loanPeriod != null ? loanPeriod.getPeriod() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.periodView, loanPeriodPeriodJavaLangObjectNull);
        }
    }

    /* flag mapping
        flag 0 (0x1L): loanPeriod
        flag 1 (0x2L): null
    flag mapping end*/
}
