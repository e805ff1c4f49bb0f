/*
 * The five mapped views are found once in the constructor. setItem stores the user, sets bit 0x1,
 * notifies the item property and schedules a rebind. executeBindings reads the user's avatar,
 * nickname, role and waiting time into locals, then writes all four views in one pass whenever the
 * item bit or the full-rebind bit is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.SimpleUser;

/**
 * Binding of list_wait_user, one user waiting to link the mic (LinkUserListViewModel2's list):
 * the avatar, nickname, role and waiting time of item (id 12). Flags: 0x1 item, 0x2 full rebind.
 */
public class ListWaitUserBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView waitTimeText;
    @Nullable
    public SimpleUser item;

    public long mDirtyFlags = -1L;

    public ListWaitUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes 0 to 4 are the root layout, avatar, name, role and waiting time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListWaitUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.roleText = (TextView) bindings[3];
        this.roleText.setTag(null);
        this.waitTimeText = (TextView) bindings[4];
        this.waitTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            // A value that is not a SimpleUser throws ClassCastException in setItem's cast; other
            // ids return false.
            setItem((SimpleUser) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable SimpleUser item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem during the bind marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleUser item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // The locals start as null, so a null item clears all four views instead of leaving
            // the previous user's data.
            String avatar = null;
            String name = null;
            String role = null;
            String waitTime = null;
            if (item != null) {
                avatar = item.getAvatar();
                name = item.nickname;
                role = item.getRoleText();
                waitTime = item.getWaitTime();
            }
            BindingAdapters.setImageUrl(this.avatarImage, avatar, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.roleText, role);
            TextViewBindingAdapter.setText(this.waitTimeText, waitTime);
        }
    }
}
