/*
 * Shows a DepositDialogViewModel in dialog_deposit. Two ObservableField<String> texts are observed
 * in local slots 0 and 1 and copied into bidLimitText and fixedAmountText, and the pay button gets
 * the model's click listener. setViewModel or a field change marks bits in mDirtyFlags and asks
 * for a rebind. executeBindings then clears the bits under the lock and updates only what they
 * select. The rule list is looked up but never bound here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

/**
 * Binding of dialog_deposit: the number of bids the deposit allows (viewModel.bidLimitText), the
 * deposit amount (viewModel.fixedAmountText), the pay button (viewModel.payClickListener) and the
 * list of deposit rules. Dirty bits: 0x1 bidLimitText, 0x2 fixedAmountText, 0x4 viewModel, 0x8
 * full rebind.
 */
public class DialogDepositBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView is the only view found by id, at index 4; indexes 0–3 are found by their
        // layout tags.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView bidLimitText;
    @NonNull
    public final TextView fixedAmountText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public DepositDialogViewModel mViewModel;

    public DialogDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for bidLimitText and 1 for fixedAmountText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bidLimitText = (TextView) bindings[1];
        this.bidLimitText.setTag(null);
        this.fixedAmountText = (TextView) bindings[2];
        this.fixedAmountText.setTag(null);
        this.payButton = (TextView) bindings[3];
        this.payButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of masks 0xd, 0xe and 0xc, so a full refresh updates both texts and the
            // click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the variable id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            setViewModel((DepositDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DepositDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new model re-reads both fields, moves
            // their registrations, and resets the pay listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and any other slot sets 0x2. For example, a fixedAmountText change
            // sets 0x2, which only the 0xe blocks match, so only that TextView is rewritten.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositDialogViewModel viewModel = mViewModel;
        String bidLimit = null;
        String fixedAmount = null;
        View.OnClickListener payClickListener = null;
        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.bidLimitText : null;
                // Registering null drops the observer on the previous model's field; with no model
                // the text becomes null.
                updateRegistration(0, field);
                bidLimit = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.fixedAmountText : null;
                updateRegistration(1, field);
                fixedAmount = field != null ? field.get() : null;
            }
            // The listener is read only for a new model or a full refresh, not for text changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                payClickListener = viewModel.payClickListener;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.bidLimitText, bidLimit);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.fixedAmountText, fixedAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.payButton.setOnClickListener(payClickListener);
        }
    }

    /**
     * Instance initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x8 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
