/*
 * Keeps three address texts and three copy buttons in step with an ApplyLiveViewModel. A change in
 * one of the view model's ObservableFields sets that field's dirty bit through onFieldChange. A
 * new view model sets 0x8 and a full rebind sets 0x10. executeBindings then updates only the views
 * whose mask matches. A text updates on its own bit, on 0x8 or on 0x10. The copy listeners come
 * from the view model itself, so they update only on 0x8 or 0x10.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.live.apply.ApplyLiveViewModel;

/**
 * Impl of ThirdPushInfoBinding: the three address texts follow the view model's pushRtmpUrl, pushSecretUrl and
 * playerUrl (observable slots 0 to 2); the copy buttons (binding_4 to binding_6) get its copy
 * clicks.
 */
public class ThirdPushInfoBindingImpl extends ThirdPushInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView copyPushButton;
    @NonNull
    public final TextView copySecretButton;
    @NonNull
    public final TextView copyPlayerButton;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ThirdPushInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three address texts (1 to 3) and three copy buttons (4 to 6). No
        // id map is passed, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    public ThirdPushInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per address field, which matches onFieldChange's range of 0
        // to 2.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        pushUrlText.setTag(null);
        secretUrlText.setTag(null);
        playerUrlText.setTag(null);
        copyPushButton = (TextView) bindings[4];
        copyPushButton.setTag(null);
        copySecretButton = (TextView) bindings[5];
        copySecretButton.setTag(null);
        copyPlayerButton = (TextView) bindings[6];
        copyPlayerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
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
        // Only variable id 28 is accepted. It replaces the view model and sets 0x8, so all three
        // texts and the listeners are rebound.
        if (28 == variableId) {
            mVm = (ApplyLiveViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in slot 0, 1 or 2 counts, whatever fieldId is; e.g. slot 2 sets 1L << 2 =
        // 0x4, the player text's bit.
        if (localFieldId < 0 || localFieldId > 2)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change during binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyLiveViewModel vm = mVm;
        ObservableField<String> push = vm != null ? vm.getPushRtmpUrl() : null;
        ObservableField<String> secret = vm != null ? vm.getPushSecretUrl() : null;
        ObservableField<String> player = vm != null ? vm.getPlayerUrl() : null;
        // 0x19 is push (0x1), a new view model (0x8) or a full rebind (0x10); a secret-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            // Moves slot 0's watch to the current field, or drops it when the view model is null.
            updateRegistration(0, push);
            TextViewBindingAdapter.setText(pushUrlText, push != null ? push.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, secret);
            TextViewBindingAdapter.setText(secretUrlText, secret != null ? secret.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, player);
            TextViewBindingAdapter.setText(playerUrlText, player != null ? player.get() : null);
        }
        // 0x18: listeners follow only a new view model or a full rebind, and a null view model
        // clears them.
        if ((dirtyFlags & 0x18L) != 0) {
            copyPushButton.setOnClickListener(vm != null ? vm.getCopyPushUrlClick() : null);
            copySecretButton.setOnClickListener(vm != null ? vm.getCopySecretUrlClick() : null);
            copyPlayerButton.setOnClickListener(vm != null ? vm.getCopyPlayerUrlClick() : null);
        }
    }
}
