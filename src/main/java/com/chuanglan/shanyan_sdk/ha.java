package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.im.feature.ChatViewModel;

/**
 * Binding of act_chat: the chat page: the input d, the access-denied stub e, the goods stubs f and g,
 * the input panel h, the order stub i, the message list j, the post stub k and the send button.
 * Variable vm: the ChatViewModel, whose input text and send action the input bar binds.
 */
public class ha extends ga {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.et_input, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.forbid_stub, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.goods_float_stub, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.goods_stub, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.edit_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.order_stub, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_chat, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.ugc_stub, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_send, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    private final View sendButton;
    @Nullable
    private ChatViewModel mVm;
    // Two-way: typing writes the input back into the view model's inputText.
    private final InverseBindingListener inputListener = () -> {
        if (mVm != null) mVm.getInputText().setValue(TextViewBindingAdapter.getTextString(d));
    };

    public ha(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ha(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[4]), (com.chuanglan.shanyan_sdk.InputPanelLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[6]), (androidx.recyclerview.widget.RecyclerView) bindings[7], new ViewStubProxy((ViewStub) bindings[8]));
        ((View) bindings[0]).setTag(null);
        this.sendButton = (View) bindings[9];
        this.e.setContainingBinding(this);
        this.f.setContainingBinding(this);
        this.g.setContainingBinding(this);
        this.i.setContainingBinding(this);
        this.k.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            this.mVm = (ChatViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        ChatViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            sendButton.setOnClickListener(vm == null ? null : vm.getSendPendingClickListener());
            TextViewBindingAdapter.setTextWatcher(d, null, vm == null ? null : vm.getInputTextWatcher(), null, inputListener);
            updateLiveDataRegistration(0, vm == null ? null : vm.getInputText());
        }
        if (vm != null && (dirtyFlags & 0x7L) != 0) {
            String text = vm.getInputText().getValue();
            // The input is cleared by the view model after a send; typed text is already there.
            if (text != null && !text.equals(d.getText().toString())) {
                d.setText(text);
            }
        }
        if (e.getBinding() != null) {
            executeBindingsOn(e.getBinding());
        }
        if (f.getBinding() != null) {
            executeBindingsOn(f.getBinding());
        }
        if (g.getBinding() != null) {
            executeBindingsOn(g.getBinding());
        }
        if (i.getBinding() != null) {
            executeBindingsOn(i.getBinding());
        }
        if (k.getBinding() != null) {
            executeBindingsOn(k.getBinding());
        }
    }
}
