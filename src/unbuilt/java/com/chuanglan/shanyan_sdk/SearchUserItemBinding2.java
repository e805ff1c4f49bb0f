/*
 * Binds a search-result user row. It pushes a SearchContentUserBean's avatar, nickname,
 * description, expert flag and follow state into the row's views. setUser stores and observes the
 * bean, and change callbacks from the bean set further bits in mDirtyFlags. executeBindings then
 * reads and clears those bits and refreshes only the view groups they cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SearchContentUserBean;

public class SearchUserItemBinding2 extends SearchUserItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags get fixed slots 7 to 10, which mapBindings fills and the
        // constructor forwards to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgv_top, 7);
        sViewsWithIds.put(R.id.bgv_bottom, 8);
        sViewsWithIds.put(R.id.bn_focus, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView expertIcon;
    @NonNull
    public final FrameLayout followFrame;
    @NonNull
    public final FrameLayout unfollowFrame;

    public SearchUserItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SearchUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the user bean at slot 0. View slots go to the superclass in
        // its parameter order: 8, 7, 9, 10, then 1 to 3.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expertIcon = (ImageView) bindings[4];
        this.expertIcon.setTag(null);
        this.followFrame = (FrameLayout) bindings[5];
        this.followFrame.setTag(null);
        this.unfollowFrame = (FrameLayout) bindings[6];
        this.unfollowFrame.setTag(null);
        // Inherited views have their tags cleared here as well; invalidateAll then queues the
        // first full bind.
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit and falls within both masks 0x5 and 0x7, so every
                // view refreshes.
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
            // Variable id 12 is the only one accepted; others return false.
            if (12 == variableId) {
                setUser((SearchContentUserBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable SearchContentUserBean User) {
        // Registering the bean makes its later property changes arrive at onFieldChange as local
        // field 0, replacing whatever slot 0 observed before.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 means all user-derived views need refreshing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserFieldChanged((SearchContentUserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onUserFieldChanged(SearchContentUserBean User, int fieldId) {
        // Field id 0 sets bit 0x1, refreshing every user-driven view. Field id 17 sets only 0x2,
        // which executeBindings maps to the follow frames alone. Other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
        // Snapshotting and clearing under the lock keeps a change raised during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userNotFollow = false;
        boolean unfollowVisible = false;
        java.lang.String userUserDesc = null;
        java.lang.String userHeadImg = null;
        boolean userRealExpert = false;
        boolean followVisible = false;
        com.zentarex.yj.common.bean.SearchContentUserBean user = mUser;
        java.lang.String userNickName = null;

        // Mask 0x7 matches any dirty bit, so the follow state is re-read on every pass. With a
        // null user, notFollow stays false, so unfollowVisible becomes true and followVisible
        // false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (user != null) {
                    // read user.notFollow
                    userNotFollow = user.isNotFollow();
                }


                // read !user.notFollow
                unfollowVisible = !userNotFollow;
                // read user.notFollow
                followVisible = userNotFollow;
        }
        // Mask 0x5 skips this block when only bit 0x2 is set; for example, flags 0x2 re-read
        // notFollow but leave the avatar, expert icon and texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user the strings stay null and realExpert stays false, and those
                // values are still pushed to the views below.
                if (user != null) {
                    // read user.userDesc
                    userUserDesc = user.getUserDesc();
                    // read user.headImg
                    userHeadImg = user.getHeadImg();
                    // read user.realExpert
                    userRealExpert = user.isRealExpert();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.loadImage(this.avatarImage, userHeadImg, null, null, null);
            ViewBindingAdapters.setVisible(this.expertIcon, userRealExpert);
            TextViewBindingAdapter.setText(this.nameText, userNickName);
            TextViewBindingAdapter.setText(this.descText, userUserDesc);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.followFrame, followVisible);
            ViewBindingAdapters.setVisible(this.unfollowFrame, unfollowVisible);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
