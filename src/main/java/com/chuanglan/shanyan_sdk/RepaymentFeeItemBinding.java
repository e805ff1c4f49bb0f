/*
 * Data-binding class for a repayment fee row: it holds the row's four views and pushes a fee
 * object and a click handler into them. Setters record the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed, with a full invalidation touching all of them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RepaymentFeeItemBinding extends RepaymentDetailBinding5 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView feeNameView;
    @NonNull
    public final android.widget.ImageView tipIcon;
    @NonNull
    public final com.norvonor.widget.TagTextView tagFeeView;

    public RepaymentFeeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a four-slot array that the next constructor reads by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RepaymentFeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeNameView = (android.widget.TextView) bindings[1];
        this.feeNameView.setTag(null);
        this.tipIcon = (android.widget.ImageView) bindings[2];
        this.tipIcon.setTag(null);
        this.tagFeeView = (com.norvonor.widget.TagTextView) bindings[3];
        this.tagFeeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x4 alone still matches both masks in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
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
        // Only these two variable ids are accepted; any other id leaves state untouched and
        // returns false.
        if (28 == variableId) {
            setRepaymentHandler((com.zentarex.yj.finance.RepaymentViewModel) variable);
        } else if (12 == variableId) {
            setFee((com.zentarex.yj.common.bean.financial.RepaymentDetailFee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFee(@Nullable com.zentarex.yj.common.bean.financial.RepaymentDetailFee Fee) {
        this.mRepaymentDetail = Fee;
        synchronized (this) {
            // OR keeps a pending handler change: handler then fee gives 0x3, and one rebind
            // applies both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setRepaymentHandler(@Nullable com.zentarex.yj.finance.RepaymentViewModel RepaymentHandler) {
        this.mClickHandler = RepaymentHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together under the lock, so a setter running during
            // binding sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String feeFeeName = null;
        boolean feeHasTips = false;
        com.norvonor.recycler.ClickAction repaymentHandlerFeeClicker = null;
        com.zentarex.yj.common.bean.financial.RepaymentDetailFee fee = mRepaymentDetail;
        java.lang.String feeTagFeeStr = null;
        com.zentarex.yj.finance.RepaymentViewModel repaymentHandler = mClickHandler;

        // Fee-derived values are read when the fee changed or on full invalidation; a null fee
        // leaves them null and false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (fee != null) {
                    // read fee.hasTips()
                    feeHasTips = fee.hasTips();
                    // read fee.feeName
                    feeFeeName = fee.getFeeName();
                    // read fee.tagFeeStr
                    feeTagFeeStr = fee.getTagFeeStr();
                }
        }
        // Mask 0x7 covers every flag, so the click binding is redone on any change. The fee is
        // passed as well, taken from the field even when only the handler changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (repaymentHandler != null) {
                    // read repaymentHandler.feeClicker
                    repaymentHandlerFeeClicker = repaymentHandler.getFeeClicker();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setOnClickItem(this.rootLayout, repaymentHandlerFeeClicker, fee);
        }
        // Example: setRepaymentHandler alone gives 0x1, which fails the 0x6 mask, so the fee name,
        // tip icon and tag text keep their old values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeNameView, feeFeeName);
            BindingAdapters.setVisGone(this.tipIcon, feeHasTips);
            BindingAdapters.setText(this.tagFeeView, feeTagFeeStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repaymentHandler
        flag 1 (0x2L): fee
        flag 2 (0x4L): null
    flag mapping end*/
}
