package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of act_ugc_detail: the back button a, the photo/article stub b and the video stub c, and
 * the comment bar, whose tap opens the comment box (the screen's UGCDetailVM, vm: authClick).
 */
public class se extends re {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_back, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.photo_stub, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_stub, 3);
    }
    @NonNull
    public final View commentBar;
    @Nullable
    public com.zentarex.yj.circle.detail.UGCDetailVM mVm;
    public long mDirtyFlags = -1L;

    public se(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public se(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]));
        ((View) bindings[0]).setTag(null);
        this.commentBar = (View) bindings[4];
        this.commentBar.setTag(null);
        this.b.setContainingBinding(this);
        this.c.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (com.zentarex.yj.circle.detail.UGCDetailVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentBar.setOnClickListener(mVm != null ? mVm.getAuthClick() : null);
        }
        if (b.getBinding() != null) {
            executeBindingsOn(b.getBinding());
        }
        if (c.getBinding() != null) {
            executeBindingsOn(c.getBinding());
        }
    }
}
