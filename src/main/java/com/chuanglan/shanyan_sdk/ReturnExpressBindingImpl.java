/*
 * Keeps the return shipment panel in step with a FinancialMortgageViewModel. Setting the view
 * model, or a change of its mortgageInfo field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits once and writes the texts, the root's visibility and the
 * copy button's listener. mDirtyFlags is guarded by the object's lock and carries the pending work
 * from the setters to executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Binding of return_express, shown while the goods go back to the user (mortgageInfo's
 * repaySuccessOrReturn): the courier and tracking number of the platform's return shipment
 * (platformExpressName and platformExpressNo) and whom it goes to (consigneeName, consigneePhone,
 * consigneeAddress), with the copy button on onLoanClick, which copies the latter three.
 * Flags: 0x1 mortgageInfo, 0x2 view model, 0x4 full rebind.
 */
public class ReturnExpressBindingImpl extends ReturnExpressBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView expressNameText;
    @NonNull
    public final TextView expressNoText;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView consigneeText;
    @NonNull
    public final TextView consigneeAddressText;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public ReturnExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReturnExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings uses for the mortgageInfo
        // field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expressNameText = (TextView) bindings[1];
        this.expressNameText.setTag(null);
        this.expressNoText = (TextView) bindings[2];
        this.expressNoText.setTag(null);
        this.copyButton = (TextView) bindings[3];
        this.copyButton.setTag(null);
        this.consigneeText = (TextView) bindings[4];
        this.consigneeText.setTag(null);
        this.consigneeAddressText = (TextView) bindings[5];
        this.consigneeAddressText.setTag(null);
        setRootTag(root);
        // The first executeBindings then fills every view even before a view model is set, with
        // null texts and false for the visibility call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of or-ing, because a full rebind covers whatever bits were
            // already pending.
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
            setViewModel((FinancialMortgageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FinancialMortgageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reruns both blocks of executeBindings, since the texts and the listener both
            // come from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached through the slot-0 registration. Field id 0 is the change an ObservableField
        // reports when its whole value is set, and only that change sets 0x1.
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
            // The flags are read and reset under the lock, so a change that arrives during binding
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialMortgageViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<MortgageInfo> infoField = viewModel != null ? viewModel.getMortgageInfo() : null;
            // Moves the slot-0 listener to the current field, or detaches it for null, so fields
            // of an earlier view model no longer mark this binding dirty.
            updateRegistration(0, infoField);
            MortgageInfo info = infoField != null ? infoField.get() : null;
            TextViewBindingAdapter.setText(this.expressNameText, info != null ? info.getPlatformExpressName() : null);
            TextViewBindingAdapter.setText(this.expressNoText, info != null ? info.getPlatformExpressNo() : null);
            TextViewBindingAdapter.setText(this.consigneeText, info != null ? info.getConsigneeName() + " " + info.getConsigneePhone() : null);
            TextViewBindingAdapter.setText(this.consigneeAddressText, info != null ? info.getConsigneeAddress() : null);
            BindingAdapters.setVisGone(this.mboundView0, info != null && info.getRepaySuccessOrReturn());
        }
        // 0x6 leaves out 0x1. A mortgageInfo change alone gives 0x1 & 0x7 = 1, which rewrites the
        // texts, but 0x1 & 0x6 = 0, so the listener, which depends only on the view model, stays
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.copyButton.setOnClickListener(viewModel != null ? viewModel.getOnLoanClick() : null);
        }
    }
}
