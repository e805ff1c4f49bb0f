/*
 * Binds a Renewal to a card of five text views. Bit 0 of mDirtyFlags marks a new renewal and bit 1
 * a full invalidation. setRenewal and invalidateAll set these bits, and executeBindings writes all
 * five strings to the views whenever either is set. The renewal is not observed, so only replacing
 * it causes a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RenewalItemBinding extends ItemDataBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button reached by id takes slot 6, after the root card in slot 0 and the five text
        // views in slots 1 to 5; it is passed to the parent constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_check, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.norvonor.widget.TagTextView amountText;
    @NonNull
    public final android.widget.TextView periodText;
    @NonNull
    public final com.norvonor.widget.TagTextView lastRepayText;

    public RenewalItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RenewalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, matching onFieldChange, which never requests a
        // rebind.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.TagTextView) bindings[6]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (com.norvonor.widget.TagTextView) bindings[3];
        this.amountText.setTag(null);
        this.periodText = (android.widget.TextView) bindings[4];
        this.periodText.setTag(null);
        this.lastRepayText = (com.norvonor.widget.TagTextView) bindings[5];
        this.lastRepayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 set on mDirtyFlags; 0x2 alone is enough because every branch
            // in executeBindings tests 0x3.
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
        // Any variable id other than 12 is ignored and reported with false.
        if (12 == variableId) {
            setRenewal((com.zentarex.yj.common.bean.financial.Renewal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRenewal(@Nullable com.zentarex.yj.common.bean.financial.Renewal Renewal) {
        this.mRenewal = Renewal;
        synchronized(this) {
            // Bit 0 is ORed in, so a pending full invalidation is kept.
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
            // Flags are read and cleared under the lock, so a setRenewal during binding leaves a
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBPeriodStr = null;
        java.lang.String mBDate = null;
        java.lang.String mBLastRepayStr = null;
        java.lang.String mBAmountStr = null;
        java.lang.String mBTime = null;
        com.zentarex.yj.common.bean.financial.Renewal renewal = this.mRenewal;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null renewal all five strings stay null and the views are bound with
                // null.
                if (renewal != null) {
                    // read renewal.periodStr
                    mBPeriodStr = renewal.getPeriodStr();
                    // read renewal.date
                    mBDate = renewal.getDate();
                    // read renewal.lastRepayStr
                    mBLastRepayStr = renewal.getLastRepayStr();
                    // read renewal.amountStr
                    mBAmountStr = renewal.getAmountStr();
                    // read renewal.time
                    mBTime = renewal.getTime();
                }
        }
        // Both tests use the same mask, so every view is rewritten whenever the renewal is set,
        // even when it is the same object.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, mBDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, mBTime);
            BindingAdapters.setText(this.amountText, mBAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, mBPeriodStr);
            BindingAdapters.setText(this.lastRepayText, mBLastRepayStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): renewal
        flag 1 (0x2L): null
    flag mapping end*/
}
