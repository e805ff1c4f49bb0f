/*
 * Fills the ghost-market stall header from the view model's info field: the seller picture, the
 * seller name, the state joined with its dates, and the slogan. setVm and changes to the observed
 * info field set dirty bits. executeBindings then reads vm.info and registers it as local field 0,
 * so later set calls trigger a rebind. It writes all four views and blanks them while the vm or
 * info is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.mall.bean.UserGMarketInfo;

/**
 * Binding of user_gmarket: the header from vm.info (seller picture and name, state with dates,
 * slogan).
 */
public class UserGmarketBindingImpl extends UserGmarketBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of mapBindings goes to R.id.container, found by its id; the constructor tags and
        // keeps only slots 0 to 4.
        sViewsWithIds.put(com.zentarex.yj.R.id.container, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public UserGmarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public UserGmarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.a.setTag(null);
        this.b.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind, setVm adds 0x2 and an info change adds 0x1, so the 0x7
            // test in executeBindings covers all three.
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
        if (BaseModuleBR.c == variableId) {
            setVm((UserGMarketViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable UserGMarketViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BaseModuleBR.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.info; ObservableField.set notifies with field id 0, which raises bit
        // 0x1.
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
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        UserGMarketViewModel vm = mVm;
        ObservableField<UserGMarketInfo> vmInfo = vm != null ? vm.getInfo() : null;
        // Moves the listener to the current vm's info, or drops it when vm is null, so a replaced
        // vm stops driving this header.
        updateRegistration(0, vmInfo);
        UserGMarketInfo info = vmInfo != null ? vmInfo.get() : null;
        BindingAdapters.setImageUrl(this.a, info != null ? info.getSellerHeadImg() : null, null, null, null);
        TextViewBindingAdapter.setText(this.b, info != null ? info.getSellerUsername() : null);
        // No separator is inserted: a state text "Open" with dates "03-01~03-05" shows as
        // "Open03-01~03-05".
        TextViewBindingAdapter.setText(this.c, info != null ? info.getStatusStr() + info.getTimeDurationStr() : null);
        TextViewBindingAdapter.setText(this.d, info != null ? info.getSlogan() : null);
    }
}
