/*
 * Shows the avatar and nickname of the PersonalInfo held in UserAuctionHouseCertViewModel.info.
 * setVm stores the view model and queues a rebind. executeBindings then observes that LiveData as
 * local field 0, so a later showUser value rebinds both views without another setVm.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * Binding of user_simple_auction_house: the avatar and nickname of the user whose auction house
 * certification is shown, from the view model's info LiveData. Dirty bits: 0x1 info changed, 0x2
 * view model replaced, 0x4 full rebind.
 */
public class UserSimpleAuctionHouseBindingImpl extends UserSimpleAuctionHouseBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @Nullable
    public UserAuctionHouseCertViewModel mVm;
    public long mDirtyFlags = -1L;

    public UserSimpleAuctionHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the avatar at 1 and the name at 2; the constructor clears
        // the root's tag without keeping the root in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public UserSimpleAuctionHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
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
        if (com.zentarex.yj.BR.vm == variableId) {
            setVm((UserAuctionHouseCertViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable UserAuctionHouseCertViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData updates arrive for local field 0 with BR._all as the field id; anything else is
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
        UserAuctionHouseCertViewModel vm = mVm;
        // Mask 0x7 takes in every bit, so an info change on its own also re-reads vm and
        // re-registers.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<PersonalInfo> info = vm != null ? vm.info : null;
            // The LiveData is only observed once a lifecycle owner has been set on the binding;
            // passing null when vm is null removes the old observer.
            updateLiveDataRegistration(0, info);
            // A null vm or an empty LiveData sets both views to null, for example before showUser
            // runs.
            PersonalInfo user = info != null ? info.getValue() : null;
            BindingAdapters.setImageUrl(this.avatarImage, user != null ? user.getAvatar() : null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, user != null ? user.getNickname() : null);
        }
    }
}
