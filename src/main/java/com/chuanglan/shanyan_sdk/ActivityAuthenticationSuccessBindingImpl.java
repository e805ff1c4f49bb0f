/*
 * Binds two text views to the real name and ID number of the RealNameStatusBean inside vm's
 * observable info field. Setting vm or a change to the value in info sets a dirty bit and asks for
 * a rebind. executeBindings then clears the flags, re-registers on the current info field as local
 * field 0, and writes both texts. It writes null when vm, info or its value is null. mDirtyFlags
 * is only touched while synchronized on the binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.RealNameStatusBean;

/**
 * Binding of activity_authentication_success: shows vm.info's real name and ID number, and
 * follows later values of info.
 */
public class ActivityAuthenticationSuccessBindingImpl extends ActivityAuthenticationSuccessBinding {
    /**
     * Starts with all bits set so a rebind is pending from the start. Bit 0 (0x1) means info's
     * value changed, bit 1 (0x2) means vm was set, and bit 2 (0x4) means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityAuthenticationSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, and 1 and 2 are the name and ID texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ActivityAuthenticationSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the info field is ever watched.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.a.setTag(null);
        this.b.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setVm((RealNameInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RealNameInfoViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BaseModuleBR.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is vm.info; a new value marks the texts dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, so any pending bit rewrites both texts.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RealNameInfoViewModel vm = mVm;
        ObservableField<RealNameStatusBean> info = vm != null ? vm.getInfo() : null;
        // Moves local field 0's watch to the current info field, or drops it when info is null, so
        // onFieldChange follows the field that is actually shown.
        updateRegistration(0, info);
        RealNameStatusBean bean = info != null ? info.get() : null;
        TextViewBindingAdapter.setText(this.a, bean != null ? bean.realName : null);
        TextViewBindingAdapter.setText(this.b, bean != null ? bean.idNumber : null);
    }
}
