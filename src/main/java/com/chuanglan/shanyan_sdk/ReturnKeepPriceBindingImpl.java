/*
 * Binds the keep-price screen to a RefundBindActivity model. The model's amount LiveData fills the
 * price text, and its onRefundClick and syncClicker listeners go on the alter and submit buttons.
 * The setters and the LiveData callback only set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings then takes and clears those bits and updates just the affected
 * views.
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

/**
 * Binding of return_keep_price (ReturnKeepPriceActivity), bound to its model RefundBindActivity
 * (id 28): shows the insured amount (amount), opens the dialog that changes it (onRefundClick) and
 * submits (syncClicker). Flags: 0x1 amount LiveData, 0x2 view model, 0x4 full rebind.
 */
public class ReturnKeepPriceBindingImpl extends ReturnKeepPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView alterButton;
    @NonNull
    public final TextView submitButton;
    /**
     * Kept here because the abstract base declares no variable. A null model leaves the price
     * empty and both buttons without listeners.
     */
    @Nullable
    public RefundBindActivity viewModel;

    public long mDirtyFlags = -1L;

    public ReturnKeepPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReturnKeepPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the amount LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.alterButton = (TextView) bindings[2];
        this.alterButton.setTag(null);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. Both 0x4 & 0x7 and 0x4 & 0x6 are non-zero, so the first pass sets
            // the text and both listeners.
            mDirtyFlags = 0x4L;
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
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((RefundBindActivity) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RefundBindActivity viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change posted during binding sets a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundBindActivity viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<String> price = viewModel != null ? viewModel.getAmount() : null;
            // Slot 0 follows the amount LiveData. Its changes reach onFieldChange and set 0x1 only
            // while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, price);
            TextViewBindingAdapter.setText(this.priceText, price != null ? price.getValue() : null);
        }
        // If only the amount changes, the flags are 0x1 and only the price text is rewritten.
        // Replacing the model gives 0x2, and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.alterButton.setOnClickListener(viewModel != null ? viewModel.getOnRefundClick() : null);
            this.submitButton.setOnClickListener(viewModel != null ? viewModel.getSyncClicker() : null);
        }
    }
}
