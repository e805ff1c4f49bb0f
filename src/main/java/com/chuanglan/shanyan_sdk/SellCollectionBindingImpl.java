/*
 * Connects five entry views of the sell page to click listeners taken from
 * RealizeEntranceViewModel. setVariable and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, and when either is set it assigns every
 * listener again, clearing all of them when there is no model. The layout has no observable
 * fields, so onFieldChange ignores every change.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.BR;

/**
 * Binding of sell_collection: each entry of the sell-goods page takes its click from the view
 * model.
 */
public class SellCollectionBindingImpl extends SellCollectionBinding {
    @NonNull
    public final View appraiseEntry;
    @NonNull
    public final View liveEntry;
    @NonNull
    public final View resellEntry;
    @NonNull
    public final View youpinEntry;
    @NonNull
    public final View realizeEntry;

    @Nullable
    public RealizeEntranceViewModel vm;

    public SellCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five entries, with no included layouts and no
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SellCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0);
        this.appraiseEntry = (View) bindings[1];
        this.liveEntry = (View) bindings[2];
        this.resellEntry = (View) bindings[3];
        this.youpinEntry = (View) bindings[4];
        this.realizeEntry = (View) bindings[5];
        // This also clears the tag of slot 0, the root view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and setVariable sets 0x1.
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
        // Unlike the other bindings here, this path does not call notifyPropertyChanged.
        if (BR.vm == variableId) {
            vm = (RealizeEntranceViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealizeEntranceViewModel model = vm;
        // Either bit triggers the block, so a new model and a full rebind do the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            appraiseEntry.setOnClickListener(model != null ? model.getAppraiseClick() : null);
            liveEntry.setOnClickListener(model != null ? model.getLiveClick() : null);
            resellEntry.setOnClickListener(model != null ? model.getResellClick() : null);
            youpinEntry.setOnClickListener(model != null ? model.getYoupinClick() : null);
            realizeEntry.setOnClickListener(model != null ? model.getRealizeClick() : null);
        }
    }

    /**
     * The field initializer runs before the constructor body, so the invalidateAll call there
     * replaces these bits with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
