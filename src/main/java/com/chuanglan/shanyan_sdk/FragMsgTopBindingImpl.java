/*
 * Maps three slots: the root, the notice row a at 1 and notice_flipper at 2. It watches one
 * observable, the vm's hasNotices field. Setting vm or a change in that field marks a dirty bit
 * and asks for a rebind; executeBindings then reads the field and shows or hides the row.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Binding of frag_msg_top: the notice row (binding_1) shows while the bound MessageCenterViewModel (variable vm) has
 * notices (its hasNotices()); the flipper is found by id.
 */
public class FragMsgTopBindingImpl extends FragMsgTopBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.notice_flipper, 2);
    }
    @Nullable
    public MessageCenterViewModel mVm;
    // bit 0: hasNotices() changed, bit 1: vm replaced, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FragMsgTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragMsgTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[1], (AdapterViewFlipper) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since executeBindings rebinds on any of the three bits.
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
        // Only the vm id with null or a MessageCenterViewModel is taken; any other id or type
        // returns false and leaves mVm unchanged.
        if (com.zentarex.yj.BR.vm == variableId && (variable == null || variable instanceof MessageCenterViewModel)) {
            mVm = (MessageCenterViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasNotices field. Returning true asks the framework to rebind, and
        // bit 0 keeps hasPendingBindings true until that rebind runs.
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets a bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> shown = mVm != null ? mVm.hasNotices() : null;
            // Points watch slot 0 at the current vm's field, dropping the old vm's field when vm
            // was replaced or set to null.
            updateRegistration(0, shown);
            // A null vm or a null field value unboxes to false; for example, setting vm to null
            // passes false to setVisGone.
            boolean visible = safeUnbox(shown != null ? shown.get() : null);
            BindingAdapters.setVisGone(this.a, visible);
        }
    }
}
