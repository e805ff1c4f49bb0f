/*
 * Binds the chat-user settings screen to a ChatUserSettingsViewModel. The name text follows
 * vm.name, the switch follows vm.black both ways, and the switch's clicks go to
 * vm.blackClickListener. Four dirty bits drive each pass: 0x1 for a vm.name change, 0x2 for a
 * vm.black change, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings runs
 * only the blocks whose mask meets the set bits.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of act_im_setting: the name from vm.name, the switch two-way with vm.black and its
 * clicks to vm.blackClickListener.
 */
public class ActImSettingBindingImpl extends ActImSettingBinding {
    /**
     * Only user_row is found by id, and it lands in slot 3; the name and the switch come from
     * their binding tags in slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.user_row, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * narrows it to 0x8, which every mask below includes.
     */
    public long mDirtyFlags = -1L;

    /**
     * Writes the switch's checked state back into vm.black. It is attached only on a full
     * invalidate (0x8), and if the view model or its field is missing the value is dropped.
     */
    public InverseBindingListener candroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = c.isChecked();
            ChatUserSettingsViewModel vm = mVm;
            if (vm != null && vm.black != null) {
                vm.black.set(checked);
            }
        }
    };

    public ActImSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActImSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (TextView) bindings[1], (SwitchCompat) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.b.setTag(null);
        this.c.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // BaseModuleBR.c is the only variable of this layout; returning false tells the caller
        // that any other id is not handled here.
        if (BaseModuleBR.c == variableId) {
            setVm((ChatUserSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ChatUserSettingsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BaseModuleBR.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (field id 0) count. Local field 0 is the registered
        // vm.name and 1 is vm.black; any other field is refused.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            if (localFieldId == 0) {
                mDirtyFlags |= 0x1L;
            } else if (localFieldId == 1) {
                mDirtyFlags |= 0x2L;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatUserSettingsViewModel vm = mVm;
        String name = null;
        boolean black = false;
        View.OnClickListener blackClick = null;
        // Mask 0xd means a name change, a new vm or a full invalidate. For example, after toggling
        // black only 0x2 is set, and 0x2 & 0xd is 0, so the name is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> vmName = vm != null ? vm.name : null;
            updateRegistration(0, vmName);
            name = vmName != null ? vmName.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Boolean> vmBlack = vm != null ? vm.black : null;
            updateRegistration(1, vmBlack);
            // safeUnbox turns a missing field or a null value into false, which shows the switch
            // unchecked.
            black = ViewDataBinding.safeUnbox(vmBlack != null ? vmBlack.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            blackClick = vm.blackClickListener;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.b, name);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.c, black);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.c.setOnClickListener(blackClick);
        }
        // The inverse listener is attached once per full invalidate, not on each vm change,
        // because it reads mVm itself when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.c, null, candroidCheckedAttrChanged);
        }
    }
}
