/*
 * Shows a post's title and description by observing the view model's ugcBean LiveData. setVm or a
 * LiveData change sets a dirty bit and requests a rebind, and executeBindings then re-registers
 * the LiveData as local field 0, reads its current bean and writes both texts, leaving them null
 * when the model, the LiveData or the bean is missing.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.bean.ugc.UGCBean;

/**
 * Binding of ugc_detail_desc_pop: the post's title and description from the shared UGCDetailVM's
 * ugcBean. Dirty bits: 0x1 ugcBean LiveData changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class UgcDetailDescPopBindingImpl extends UgcDetailDescPopBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @Nullable
    public UGCDetailVM mVm;
    public long mDirtyFlags = -1L;

    public UgcDetailDescPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public UgcDetailDescPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the ugcBean LiveData that executeBindings registers.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.vm is accepted; any other id returns false, telling the caller that this layout
        // lacks that variable.
        if (com.zentarex.yj.BR.vm == variableId) {
            setVm((UGCDetailVM) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable UGCDetailVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) on local field 0 marks bit 0x1; other field ids are
        // ignored.
        if (localFieldId == 0 && fieldId == com.zentarex.yj.BR._all) {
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
        UGCDetailVM vm = mVm;
        String title = null;
        String desc = null;
        // 0x7 covers all three bits, so any pending change redoes everything: after setVm the
        // flags are 0x2, 0x2 & 0x7 is 0x2, and both texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<UGCBean> data = vm != null ? vm.getUgcBean() : null;
            // Registering again on each pass follows a replaced view model to its new LiveData;
            // passing null drops the old registration.
            updateLiveDataRegistration(0, data);
            UGCBean bean = data != null ? data.getValue() : null;
            if (bean != null) {
                title = bean.title;
                desc = bean.contentDesc;
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }
}
