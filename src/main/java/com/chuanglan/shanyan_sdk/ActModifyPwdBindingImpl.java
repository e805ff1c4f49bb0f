/*
 * Binds the change/reset password screen to a ResetPasswordViewModel. The phone text and the
 * choice of visible input rows follow vm.phone and vm.passwordVisible. The four password and code
 * inputs copy their text into the view model through text watchers, not through bindings. Each
 * pass re-reads both observed fields and resets text and visibility whatever the dirty bits are;
 * only the two click listeners wait for bit 0x4 (new view model) or 0x8 (full invalidate).
 */
package com.chuanglan.shanyan_sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.norvonor.widget.TimerText;

/**
 * Binding of act_modify_pwd. The phone shows vm.phone; the old-password row shows when
 * vm.passwordVisible is true (change), the code row and send button otherwise (reset). The four
 * inputs write back into vm's fields as they change; send and submit call vm's listeners.
 */
public class ActModifyPwdBindingImpl extends ActModifyPwdBinding {
    public final TextView phoneText;
    public final EditText oldPasswordEdit;
    public final EditText smsCodeEdit;
    public final EditText newPasswordEdit;
    public final EditText confirmPasswordEdit;
    public final TextView submitButton;
    public long mDirtyFlags = -1L;

    public ActModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table: all eight views come from binding tags, with slot 0 the root, slot
        // 4 the send button and slot 7 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    public ActModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TimerText) bindings[4]);
        ((View) bindings[0]).setTag(null);
        phoneText = (TextView) bindings[1];
        oldPasswordEdit = (EditText) bindings[2];
        smsCodeEdit = (EditText) bindings[3];
        newPasswordEdit = (EditText) bindings[5];
        confirmPasswordEdit = (EditText) bindings[6];
        submitButton = (TextView) bindings[7];
        // Clears the tags of slots 1 to 7, including the send button's.
        for (int i = 1; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // The index picks the view model field in inputField: 0 is the old password, 1 the code, 2
        // the new password and 3 the confirmation.
        writeBack(oldPasswordEdit, 0);
        writeBack(smsCodeEdit, 1);
        writeBack(newPasswordEdit, 2);
        writeBack(confirmPasswordEdit, 3);
        setRootTag(root);
        invalidateAll();
    }

    /** Copies what is typed into the view model field the input stands for. */
    private void writeBack(EditText edit, int which) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is looked up on every change, so typing goes to the current view
                // model; text typed while no view model is set is not stored.
                ObservableField<String> field = inputField(which);
                if (field != null) {
                    field.set(s.toString());
                }
            }
        });
    }

    @Nullable
    private ObservableField<String> inputField(int which) {
        ResetPasswordViewModel vm = mVm;
        if (vm == null) {
            return null;
        }
        switch (which) {
            case 0:
                return vm.oldPassword;
            case 1:
                return vm.smsCode;
            case 2:
                return vm.newPassword;
            // Any index other than 0, 1 or 2 falls through to confirmPassword.
            default:
                return vm.confirmPassword;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls within mask 0xC, so the first pass also sets the click listeners.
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
        if (BaseModuleBR.c == variableId) {
            setVm((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ResetPasswordViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BaseModuleBR.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is vm.phone, field 1 vm.passwordVisible.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            // The phone maps to bit 0x1 and passwordVisible to 0x2. These bits only mark the pass
            // as pending, because executeBindings rebinds text and visibility regardless.
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel vm = mVm;
        updateRegistration(0, vm != null ? vm.phone : null);
        updateRegistration(1, vm != null ? vm.passwordVisible : null);
        String phone = vm != null ? vm.phone.get() : null;
        // Only Boolean.TRUE selects change mode; a false or null value, or a null view model,
        // gives reset mode. For example, passwordVisible false hides the old-password input and
        // shows the code input and the send button.
        boolean change = vm != null && Boolean.TRUE.equals(vm.passwordVisible.get());
        // The edits are never written here, so their text watchers cannot echo a value back into
        // the view model.
        phoneText.setText(phone);
        oldPasswordEdit.setVisibility(change ? View.VISIBLE : View.GONE);
        smsCodeEdit.setVisibility(change ? View.GONE : View.VISIBLE);
        b.setVisibility(change ? View.GONE : View.VISIBLE);
        if ((dirtyFlags & 0xCL) != 0) {
            b.setOnClickListener(vm != null ? vm.sendCodeClickListener : null);
            submitButton.setOnClickListener(vm != null ? vm.toggleVisibilityListener : null);
        }
    }
}
