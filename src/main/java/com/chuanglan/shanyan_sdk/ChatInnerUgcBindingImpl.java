/*
 * Binds the post card pinned over the chat. The post's title goes to one text view, the view
 * model's panelVisible observable drives the card's visibility, and its hide-panel listener goes
 * on the send button. a and b store their variable, set a dirty bit and call requestRebind;
 * executeBindings takes and clears the bits and refreshes only the views those bits cover.
 * panelVisible is observed as local field 0, so a change to it arrives through onFieldChange as
 * bit 0x1.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of chat_inner_ugc: the post card pinned over the chat (shown while the view model's
 * panelVisible holds): the post title and the send button.
 */
public class ChatInnerUgcBindingImpl extends ChatInnerUgcBinding {
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mSendButton;
    /**
     * Touched only inside synchronized(this). It starts at -1 (all bits) until the constructor's
     * invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ChatInnerUgcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 tagged views (root, title, send button) into an array indexed
        // by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ChatInnerUgcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is vm.panelVisible.
        super(bindingComponent, root, 1);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mSendButton = (TextView) bindings[2];
        this.mSendButton.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables null, giving an empty title, a false visibility
        // flag and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks of executeBindings, so it alone refreshes every view.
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
        boolean variableSet = true;
        // Only the vm id is accepted, so the post is set only through a(); any other id returns
        // false.
        if (com.zentarex.yj.BR.vm == variableId) {
            b((com.zentarex.yj.im.feature.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void a(@Nullable com.zentarex.yj.common.bean.chat.ChatUGC item) {
        this.mUgc = item;
        synchronized (this) {
            // 0x2 & 0xd is 0, so a new post rewrites only the title.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void b(@Nullable com.zentarex.yj.im.feature.ChatViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xc, so a new vm re-reads panelVisible and replaces the
            // send listener.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 means all properties changed, as an ObservableField reports on set();
                // true schedules a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.chat.ChatUGC item = this.mUgc;
        com.zentarex.yj.im.feature.ChatViewModel vm = this.mVm;
        String textValue = null;
        androidx.databinding.ObservableField<Boolean> vmPanelVisible = null;
        boolean panelVisible = false;
        View.OnClickListener mSendButtonClick = null;
        // 0xa = item (0x2) | invalidate (0x8)
        if ((dirtyFlags & 0xaL) != 0) {
            // A null post leaves the title null, which empties the text view.
            if (item != null) {
                textValue = item.getTitle();
            }
            TextViewBindingAdapter.setText(mboundView1, textValue);
        }
        // 0xd = vm.panelVisible (0x1) | vm (0x4) | invalidate (0x8)
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.panelVisible
                vmPanelVisible = vm.getPanelVisible();
            }
            // Re-registering local field 0 moves the observer to the current vm's field, or
            // removes it when the vm is null.
            updateRegistration(0, vmPanelVisible);
            // A null vm, field or value unboxes to false.
            panelVisible = ViewDataBinding.safeUnbox(vmPanelVisible != null ? vmPanelVisible.get() : null);
            BindingAdapters.setVisGone(this.mRootLayout, panelVisible);
            // Listeners depend only on vm (0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    mSendButtonClick = vm.getHidePanelClickListener();
                }
                // A null vm clears the button's click listener.
                this.mSendButton.setOnClickListener(mSendButtonClick);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.panelVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
