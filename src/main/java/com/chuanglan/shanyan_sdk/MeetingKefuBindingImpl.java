/*
 * Keeps the dialog's phone text in step with its view model. setViewModel, or a change to the
 * observed phone field, sets a dirty flag. requestRebind then schedules a pass. executeBindings
 * takes and clears the flags under the lock, registers the current phone field as local field 0
 * and writes its value. The constructor's invalidateAll makes sure a first pass runs even before a
 * view model arrives, and that pass sets the text to null.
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
 * Binding of meeting_kefu (KefuDialogFragment), bound to its model KefuDialogViewModel (id 28): shows the
 * customer-service phone number the dialog puts in KefuDialogViewModel.phone. Flags: 0x1 phone field, 0x2 view
 * model, 0x4 full rebind.
 */
public class MeetingKefuBindingImpl extends MeetingKefuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView phoneText;
    @Nullable
    public KefuDialogViewModel viewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public MeetingKefuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 views, the root in slot 0 and the phone text in slot 1, with no
        // includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MeetingKefuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the phone ObservableField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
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
        // Only vm is taken; any other id returns false, telling the caller the variable does not
        // belong to this layout.
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((KefuDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable KefuDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported from slot 0 with field id 0 sets 0x1; anything else returns false
        // and marks nothing.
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
        KefuDialogViewModel viewModel = this.viewModel;
        // 0x7 covers every flag, so any pending change rewrites the text. For example, a new view
        // model sets 0x2, the mask passes, and the phone field is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.getPhone() : null;
            // Registering the field on each pass replaces the old registration, so the phone field
            // of a replaced view model stops calling onFieldChange.
            updateRegistration(0, phone);
            TextViewBindingAdapter.setText(this.phoneText, phone != null ? phone.get() : null);
        }
    }
}
