/*
 * Keeps the price text in step with the view model's finalPriceText field. setViewModel records
 * the model as bit 0x2. executeBindings then reads the field, registers it in observed slot 0 and
 * shows its value. Later set calls on that field come back through onFieldChange as bit 0x1 and
 * trigger another pass.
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

/**
 * Binding of refuse_evaluate (RefuseEvaluateDialog), bound to its model RefuseEvaluateViewModel (id 28): shows the
 * final evaluated price the dialog copies from the mortgage (RefuseEvaluateViewModel.finalPriceText()). Flags: 0x1 price field,
 * 0x2 view model, 0x4 full rebind.
 */
public class RefuseEvaluateBindingImpl extends RefuseEvaluateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView priceText;
    @Nullable
    public RefuseEvaluateViewModel viewModel;

    public long mDirtyFlags = -1L;

    public RefuseEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are listed, so both views are found by layout tag: the root at slot 0 and
        // the price text at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefuseEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once the view is mapped.
        this.mboundView0.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value that is not a RefuseEvaluateViewModel throws ClassCastException. Null is
            // accepted and empties the price text.
            setViewModel((RefuseEvaluateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RefuseEvaluateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 on slot 0 is the whole-object change that an ObservableField reports on set,
        // and it marks 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefuseEvaluateViewModel viewModel = this.viewModel;
        // Example: the dialog sets the price field to a new string. onFieldChange marks 0x1, 0x1 &
        // 0x7 is nonzero, and this block shows the new string.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> price = viewModel != null ? viewModel.finalPriceText() : null;
            // Moves slot 0 to the current model's field, so the old field of a replaced model no
            // longer triggers rebinds.
            updateRegistration(0, price);
            TextViewBindingAdapter.setText(this.priceText, price != null ? price.get() : null);
        }
    }
}
