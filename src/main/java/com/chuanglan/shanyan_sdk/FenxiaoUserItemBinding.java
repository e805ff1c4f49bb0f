/*
 * Binds one list item layout to an FxUserBean. The avatar image and username text follow the bean,
 * and an icon shows its selected state. setUser and property changes reported by the bean only set
 * bits in mDirtyFlags and request a rebind; executeBindings then clears them and updates the views
 * they select.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FenxiaoUserItemBinding extends FxUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 4 to 6 are views found only by id; slots 0 to 3 are the tagged views that take part in
     * binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.top, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.btm, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.div, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.ImageView selectedIcon;
    // Dirty bits: 0x1 user, 0x2 user.selected, 0x4 all bindings
    public long mDirtyFlags = -1L;

    /**
     * Maps the item's view tree into a seven-slot array for the constructor below.
     */
    public FenxiaoUserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FenxiaoUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field: the user bean registered in setUser.
        super(bindingComponent, root, 1, ((android.view.View) bindings[5]), ((android.view.View) bindings[6]), ((com.norvonor.widget.CusImageView) bindings[1]), ((android.view.View) bindings[4])
        );
        this.avatarView.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.usernameText = ((android.widget.TextView) bindings[2]);
        this.usernameText.setTag(null);
        this.selectedIcon = ((android.widget.ImageView) bindings[3]);
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls in both masks of executeBindings (0x5 and 0x7), so a full invalidate refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setUser((com.zentarex.yj.common.bean.fenxiao.FxUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is registered as local field 0 before it is stored, so its later property changes
     * come back through onFieldChange. A null user unregisters the old one and leaves null texts
     * and an unselected icon.
     */
    public void setUser(@Nullable com.zentarex.yj.common.bean.fenxiao.FxUserBean User) {
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserFieldChanged((com.zentarex.yj.common.bean.fenxiao.FxUserBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and sets 0x1 for all views. fieldId 19 sets 0x2,
     * which reaches only the selected icon; any other property returns false and causes no rebind.
     */
    public final boolean onUserFieldChanged(com.zentarex.yj.common.bean.fenxiao.FxUserBean user, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userSelected = false;
        java.lang.String userUsername = null;
        java.lang.String userUserImg = null;
        com.zentarex.yj.common.bean.fenxiao.FxUserBean user = this.user;

        // Example: bit 0x2 alone skips the avatar and name reads under the 0x5 mask but still
        // reads isSelected, so toggling selection does not reload the image.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && user != null) {
                    // read user.userImg
                    userUserImg = user.userImg;
                    // read user.username
                    userUsername = user.username;
                }


                if (user != null) {
                    // read user.selected
                    userSelected = user.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.avatarView, userUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userUsername);
        }
        // A new user, a full invalidate or a selected change can each alter the icon, hence the
        // 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setChecked2(this.selectedIcon, userSelected);
        }
    }
}
