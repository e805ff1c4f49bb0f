/*
 * Connects the share_picture layout to a SharePictureVM. setVm, reached directly or through
 * setVariable with BR.vm, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the model's cancelCk listener onto the cancel button and runs any
 * pending bindings of the poster inflated into the stub. Flag writes and the read-and-clear in
 * executeBindings sit in synchronized blocks, so a flag set mid-pass is not lost.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of share_picture: the stub the chosen poster is inflated into, the save and WeChat
 * friend/moments buttons, and the cancel button that fires the view model's (vm) cancelCk.
 */
public class SharePictureBindingImpl extends SharePictureBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 4 must match the casts in the constructor; slot 0 is the root and slot 5
        // the cancel button, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.stub_content, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_save, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_wx_circle, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_wx_friend, 4);
    }
    @NonNull
    public final android.widget.TextView cancelButton;
    @Nullable
    public com.zentarex.yj.common.dialog.SharePictureVM mVm;
    public long mDirtyFlags = -1L;

    public SharePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the four id'd views and the tagged cancel button at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public SharePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped so the poster layout inflated later can be reached through
        // contentStub.getBinding().
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]), (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[5];
        this.cancelButton.setTag(null);
        // Links the stub to this binding so a binding inflated from it belongs here;
        // executeBindings relies on this to reach the nested binding.
        this.contentStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 alone already passes the 0x3 mask, so the next pass
            // rewires the cancel listener even if no vm was ever set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setVm((com.zentarex.yj.common.dialog.SharePictureVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.zentarex.yj.common.dialog.SharePictureVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmCancelCk = null;
        com.zentarex.yj.common.dialog.SharePictureVM vm = mVm;

        // Mask 0x3 is 0x1 (new vm) or 0x2 (full rebind). With a null vm, vmCancelCk stays null and
        // the cancel button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.cancelCk
                vmCancelCk = vm.getCancelCk();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(vmCancelCk);
        }
        // Until the stub is inflated getBinding returns null and no nested bindings run;
        // afterwards the poster's bindings execute in the same pass.
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
}
