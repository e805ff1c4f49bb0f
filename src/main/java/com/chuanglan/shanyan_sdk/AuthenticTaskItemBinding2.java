/*
 * Binds one AuthenticTasksBean to a list-item layout, reusing the view fields of
 * AuthenticTasksBinding2 and adding three of its own. The constructor resolves 17 views through
 * mapBindings, then invalidateAll marks everything dirty and schedules a rebind. setBean and the
 * bean's property callbacks set bits in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, reads only the bean values those bits call for, and pushes them to the
 * views through BindingAdapters and TextViewBindingAdapter.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class AuthenticTaskItemBinding2 extends AuthenticTasksBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 12 to 16 here. The tagged
        // views fill slots 0 to 11, which makes up the 17 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_frame, 12);
        sViewsWithIds.put(R.id.ic_sound, 13);
        sViewsWithIds.put(R.id.content_frame, 14);
        sViewsWithIds.put(R.id.video_view, 15);
        sViewsWithIds.put(R.id.bn_play, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageView avatarImage2;

    public AuthenticTaskItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 17-slot array, which the three-argument
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public AuthenticTaskItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the AuthenticTasksBinding2 constructor exactly, because
        // each cast picks a fixed slot; a swapped slot hands the base a view of the wrong type or
        // role. The 1 is the local field count: one observable slot, for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (com.norvonor.widget.CusImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.norvonor.widget.UnRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zentarex.yj.home.AutoPlayerView) bindings[15]
            );
        // Clears the binding tag that mapBindings matched on each bound view.
        this.titleText.setTag(null);
        this.tasksContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        this.avatarImage2 = (android.widget.ImageView) bindings[9];
        this.avatarImage2.setTag(null);
        this.tasksList.setTag(null);
        this.moreText.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so the
        // first rebind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings (0x9, 0xb, 0xd)
                // includes it, so the next rebind refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the next executeBindings.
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
        // Only variable id 12 is accepted; any other id returns false and the value is ignored.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.AuthenticTasksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.AuthenticTasksBean Bean) {
        // Registers the bean as the observable in local field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.authenticTasks = Bean;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new bean re-reads every value, including
            // null when the bean is cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChange((com.zentarex.yj.common.bean.AuthenticTasksBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanFieldChange(com.zentarex.yj.common.bean.AuthenticTasksBean Bean, int fieldId) {
        // Field id 0 signals that all properties changed, so the whole bean is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 17 sets bit 0x2, which only the 0xb mask covers. For example, with dirty 0x2, 0x2
        // & 0xb = 0x2, so isNotFollow is re-read and titleText updated, while 0x2 & 0x9 and 0x2 &
        // 0xd are 0 and the other views stay untouched.
        if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // Field 10 sets bit 0x4, which only the 0xd mask covers, so just isFollowed and
            // subtitleText are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change made during the rebind
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReplyText = null;
        boolean beanIsFollowed = false;
        java.lang.String beanHeadImg = null;
        boolean beanIsVoiceType = false;
        boolean beanIsNotFollow = false;
        java.lang.String beanVoiceSecStr = null;
        boolean beanIsTextType = false;
        java.lang.String beanViewImg = null;
        boolean beanIsVideoItem = false;
        // Reads the field once so the whole pass works from one bean reference.
        com.zentarex.yj.common.bean.AuthenticTasksBean authenticTasksBean = authenticTasks;
        boolean beanIsSinglePhotoItem = false;
        java.lang.String beanRealName = null;
        boolean beanIsMultiPhotoItem = false;

        // 0xf is the union of all four bits; if no bit is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With a null bean the defaults remain, so null strings and false flags are pushed
                // to the views.
                if (authenticTasksBean != null) {
                    // read bean.replyText
                    beanReplyText = authenticTasksBean.replyText;
                    // read bean.headImg
                    beanHeadImg = authenticTasksBean.getHeadImg();
                    // read bean.isVoiceType
                    beanIsVoiceType = authenticTasksBean.isVoiceType();
                    // read bean.voiceSecStr
                    beanVoiceSecStr = authenticTasksBean.getVoiceSecStr();
                    // read bean.isTextType
                    beanIsTextType = authenticTasksBean.isTextType();
                    // read bean.viewImg
                    beanViewImg = authenticTasksBean.getViewImg();
                    // read bean.isVideoItem
                    beanIsVideoItem = authenticTasksBean.isVideoItem();
                    // read bean.isSinglePhotoItem
                    beanIsSinglePhotoItem = authenticTasksBean.isSinglePhotoItem();
                    // read bean.realName
                    beanRealName = authenticTasksBean.getRealName();
                    // read bean.isMultiPhotoItem
                    beanIsMultiPhotoItem = authenticTasksBean.isMultiPhotoItem();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (authenticTasksBean != null) {
                    // read bean.isFollowed
                    beanIsFollowed = authenticTasksBean.isFollowed();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (authenticTasksBean != null) {
                    // read bean.isNotFollow
                    beanIsNotFollow = authenticTasksBean.isNotFollow();
                }
            }
        }
        // titleText depends only on isNotFollow.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setVisGone(this.titleText, beanIsNotFollow);
        }
        // Both bannerImage and avatarImage2 load the same viewImg URL, and moreText gets both its
        // visibility and its text here. The three trailing nulls go to setImageUrl unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setVisGone(this.tasksContainer, beanIsVoiceType);
            BindingAdapters.setImageUrl(this.badgeImage, beanHeadImg, null, null, null);
            BindingAdapters.setVisGone(this.bannerImage, beanIsSinglePhotoItem);
            BindingAdapters.setImageUrl(this.bannerImage, beanViewImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanVoiceSecStr);
            BindingAdapters.setImageUrl(this.avatarImage2, beanViewImg, null, null, null);
            BindingAdapters.setVisGone(this.tasksList, beanIsMultiPhotoItem);
            BindingAdapters.setVisGone(this.moreText, beanIsTextType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, beanReplyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, beanRealName);
            BindingAdapters.setVisGone(this.bottomLayout, beanIsVideoItem);
        }
        // subtitleText depends only on isFollowed.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisGone(this.subtitleText, beanIsFollowed);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.isNotFollow
        flag 2 (0x4L): bean.isFollowed
        flag 3 (0x8L): null
    flag mapping end*/
}
