/*
 * Connects the comment dialog's views to a CommentInputViewModel in both directions. The view
 * model's content and click listeners flow into the views in executeBindings. Typed text flows
 * back through the inverse listener, and the keyboard's send action goes to the same sendClicker
 * as the button. mDirtyFlags uses 0x1 for a content change, 0x2 for a new vm and 0x4 for a full
 * rebind; the text watcher and editor action are installed only on a full rebind, such as the one
 * the constructor triggers.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of ugc_send_comment: the input panel c (the input bar, then the emotion list d) and the comment
 * input, bound to the CommentDialog's view model (vm): the input two-way to vm.content, the send button
 * and the keyboard's send action to vm.sendClicker, the input bar to vm.hideKeyboardClick (the keyboard
 * for its input) and the picture button to vm.emojiClick.
 */
public class UgcSendCommentBindingImpl extends UgcSendCommentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 1, 2, 5 and 6 are the other views the constructor
        // reads, and 0 is the root, seven in all.
        sViewsWithIds.put(com.zentarex.yj.R.id.panel, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_emotion, 4);
    }
    @NonNull
    public final TextView sendText;
    @NonNull
    public final View inputBar;
    @NonNull
    public final View pictureButton;
    @Nullable
    public CommentInputViewModel mVm;

    // Copies what is typed into etCmt back into vm.content.
    public InverseBindingListener etCmtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null vm or a null content field the typed text is dropped: the view keeps it
            // but vm.content does not change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCmt);
            CommentInputViewModel vm = mVm;
            if (vm != null && vm.getContent() != null) {
                vm.getContent().set(callbackArg_0);
            }
        }
    };

    // The keyboard's send action sends as the send button does.
    public TextView.OnEditorActionListener etCmtEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            CommentInputViewModel vm = mVm;
            if (vm != null) {
                vm.getSendClicker().onClick(v);
            }
            // Returns true for every action id, so the editor action is always consumed, even when
            // no vm is set.
            return true;
        }
    };

    public long mDirtyFlags = -1L;

    public UgcSendCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public UgcSendCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vm.content.
        super(bindingComponent, root, 1, (com.chuanglan.shanyan_sdk.InputPanelLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.etCmt.setTag(null);
        this.sendText = (TextView) bindings[2];
        this.sendText.setTag(null);
        this.inputBar = (View) bindings[5];
        this.inputBar.setTag(null);
        this.pictureButton = (View) bindings[6];
        this.pictureButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also satisfies the 0x7 and 0x6 masks, so a full rebind sets the text, the
            // listeners and the watcher.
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
        if (com.zentarex.yj.BR.vm == variableId) {
            setVm((CommentInputViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable CommentInputViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the content field as a whole (field id 0, BR._all) is accepted; it sets
        // 0x1 so the text is re-read without touching the listeners.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentInputViewModel vm = mVm;
        ObservableField<String> vmContent = null;
        String vmContentGet = null;
        View.OnClickListener vmSendClicker = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.content
                vmContent = vm.getContent();
            }
            // Re-registered on each pass, so a new vm moves observation to its own content field;
            // null releases slot 0.
            updateRegistration(0, vmContent);
            if (vmContent != null) {
                vmContentGet = vmContent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            // read vm.sendClicker
            vmSendClicker = vm.getSendClicker();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Typing writes vm.content, which fires onFieldChange and comes back here;
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so this round trip does not reset the input.
            TextViewBindingAdapter.setText(this.etCmt, vmContentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sendText.setOnClickListener(vmSendClicker);
            // A null vm clears all three listeners.
            this.inputBar.setOnClickListener(vm != null ? vm.getHideKeyboardClick() : null);
            this.pictureButton.setOnClickListener(vm != null ? vm.getEmojiClick() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once rather than per vm: both listeners read mVm when they fire, so they
            // follow later setVm calls without being replaced.
            TextViewBindingAdapter.setTextWatcher(this.etCmt, null, null, null, etCmtandroidTextAttrChanged);
            this.etCmt.setOnEditorActionListener(etCmtEditorAction);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
