package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of act_chat: the chat page: the input d, the access-denied stub e, the goods stubs f and g, the input panel h, the order stub i, the message list j and the post stub k; the ChatViewModel is not bound here.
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
    }
    public long mDirtyFlags = -1L;

    public ha(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ha(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[4]), (com.chuanglan.shanyan_sdk.InputPanelLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[6]), (androidx.recyclerview.widget.RecyclerView) bindings[7], new ViewStubProxy((ViewStub) bindings[8]));
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
