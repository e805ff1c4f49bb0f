/*
 * Binds one LoanFee onto a three-view row: the fee name goes to a plain TextView and the tag fee
 * string goes to a TagTextView. setLoanFee stores the item, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock, reads both
 * strings and writes them to the views. Bit 0x2 means a full refresh and is set by invalidateAll,
 * which the constructor calls so the first pass always writes both views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;

public class LoanFeeItemBinding extends FeeItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final TextView feeNameText;
    @NonNull
    public final TagTextView tagFeeText;

    // dirty flag
    public long mDirtyFlags = -1L;

    public LoanFeeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an array of three views: index 0 the container,
        // 1 the fee name and 2 the tag fee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoanFeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.feeNameText = (TextView) bindings[1];
        this.feeNameText.setTag(null);
        this.tagFeeText = (TagTextView) bindings[2];
        this.tagFeeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the all-ones initial value and any pending bits, because a
            // full refresh covers every view anyway. A value of zero means nothing is waiting to
            // be bound.
            mDirtyFlags = 2;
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
        // Only variable id 12 is accepted, and any other id returns false. A value that is not a
        // LoanFee fails the cast.
        if (12 == variableId) {
            setLoanFee((com.zentarex.yj.common.bean.financial.LoanFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoanFee(@Nullable com.zentarex.yj.common.bean.financial.LoanFee LoanFee) {
        this.loanFee = LoanFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
        java.lang.String loanFeefeeName = null;
        java.lang.String loanFeetagFeeStr = null;
        com.zentarex.yj.common.bean.financial.LoanFee loanFee = this.loanFee;

        // Mask 0x3 covers both a new item and a full refresh, so either one rereads both strings.
        // A null item leaves both strings null, and they are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loanFee != null) {
                    // read loanFee.feeName
                    loanFeefeeName = loanFee.getFeeName();
                    // read loanFee.tagFeeStr
                    loanFeetagFeeStr = loanFee.getTagFeeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeNameText, loanFeefeeName);
            BindingAdapters.setText(this.tagFeeText, loanFeetagFeeStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loanFee
        flag 1 (0x2L): null
    flag mapping end*/
}
