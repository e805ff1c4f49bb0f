/*
 * Binds a recommended-expert record to a row: avatar image, nickname, description, an expert badge
 * view and a view whose visibility depends on the follow state. setBean registers the
 * RcmdExpertBean as observed local field 0, so property changes reported by the bean come back
 * through onFieldChange and onChangeBean as dirty bits. executeBindings reads and clears those
 * bits under the lock and rebinds only the views each bit covers. Bit 0x1 means the whole bean
 * changed, 0x2 a change to field id 10, and 0x4 a full refresh.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.ugc.RcmdExpertBean;

public class ExpertItemBinding2 extends ExpertItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarView2;
    public ExpertItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // VIEW_ID_MAP is null, so mapBindings does no id lookups while filling the six slots.
        this(bindingComponent, view, ExpertItemBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }


    public ExpertItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, which setBean uses for the bean.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (CusImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.nameView.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.avatarView2 = (ImageView) bindings[3];
        this.avatarView2.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.descView.setTag((Object) null);
        this.setRootTag(root);
        // Requests a full bind so every view is filled even when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 12 maps to setBean; a non-null value that is not an RcmdExpertBean throws
        // ClassCastException, and other ids return false.
        if (12 == variableId) {
            setBean((RcmdExpertBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable RcmdExpertBean expert) {
        // Registering before storing makes a new bean replace the previous one as the watched
        // object, so property changes from the old bean stop marking this row dirty.
        updateRegistration(0, expert);
        this.expert = expert;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((RcmdExpertBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBean(RcmdExpertBean Bean, int fieldId) {
        // Field id 0 marks the whole bean dirty (0x1), which rebinds every view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids are ignored and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanExpert = false;
        String beanUserDesc = null;
        boolean beanShowDesc = false;
        String beanHeadImg = null;
        String beanNickName = null;
        RcmdExpertBean bean = this.expert;
        boolean beanFollowedNot = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs only under bit 0x1 or 0x4; a lone 0x2 skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.expert
                    beanExpert = bean.isExperts();
                    // read bean.userDesc
                    beanUserDesc = bean.userDesc;
                    // read bean.showDesc
                    beanShowDesc = bean.isShowDesc();
                    // read bean.headImg
                    beanHeadImg = bean.headImg;
                    // read bean.nickName
                    beanNickName = bean.nickName;
                }
            }


            // With a null bean isFollowed is taken as false, so beanFollowedNot becomes true, and
            // true is what setVisGone receives for nameView.
            if (bean != null) {
                // read bean.followed
                beanFollowedNot = bean.isFollowed();
            }
            // read !bean.followed
            beanFollowedNot = !beanFollowedNot;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisGone(this.nameView, beanFollowedNot);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.avatarView, beanHeadImg, null, null, null);
            // avatarView2's visibility follows isExperts(), and descView gets both the userDesc
            // text and the isShowDesc() visibility in the same pass.
            BindingAdapters.setVisGone(this.avatarView2, beanExpert);
            TextViewBindingAdapter.setText(this.titleView, beanNickName);
            TextViewBindingAdapter.setText(this.descView, beanUserDesc);
            BindingAdapters.setVisGone(this.descView, beanShowDesc);
        }
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.showDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
