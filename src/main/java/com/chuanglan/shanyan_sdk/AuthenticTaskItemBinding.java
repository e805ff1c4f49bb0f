/*
 * Binds one task item layout to a single AuthenticTasksBean. The constructor looks up eighteen
 * views, clears their lookup tags and schedules a first full bind. setBean, setVariable(12, ...)
 * and the bean's change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads each bean
 * property once, and pushes texts, image URLs and visibility flags to the views. Bit 0x1 marks a
 * bean change and bit 0x2 a full invalidation; either bit triggers the same complete pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuthenticTaskItemBinding extends AuthenticTasksBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 10 to 17 of the bindings array, after slots 0 to 9, which
        // hold the root and the nine tagged views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.head_frame, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.reply_frame, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.age_frame, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.ic_sound, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_view, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_play, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView voiceSecText;

    public AuthenticTaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, one for each index 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts fixed slots to their view types and passes fifteen of them to the superclass in its
     * parameter order; a slot that does not match the mapping above fails the cast or binds the
     * wrong view. The literal 1 is the local field count, matching the single registration in
     * setBean.
     */
    public AuthenticTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (com.norvonor.widget.CusImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.norvonor.widget.UnRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zentarex.yj.home.AutoPlayerView) bindings[15]
            );
        // A tagged view's tag is only needed to find it during mapping, so each one is reset to
        // null here.
        this.contentLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText = (android.widget.TextView) bindings[3];
        this.ageText.setTag(null);
        this.voiceSecText = (android.widget.TextView) bindings[6];
        this.voiceSecText.setTag(null);
        this.taskList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardLayout.setTag(null);
        // invalidateAll sets bit 0x2, so the first executeBindings runs the full pass even before
        // any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because
                // executeBindings tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing. A
        // non-null value that is not an AuthenticTasksBean throws ClassCastException at the cast.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.AuthenticTasksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.AuthenticTasksBean Bean) {
        // Registers the bean under local field id 0 so its notifications reach case 0 of
        // onFieldChange; the bean itself is kept in the superclass field authenticTasks, which
        // executeBindings reads.
        updateRegistration(0, Bean);
        this.authenticTasks = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views change only when the scheduled executeBindings runs, not within this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.zentarex.yj.common.bean.AuthenticTasksBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(com.zentarex.yj.common.bean.AuthenticTasksBean Bean, int fieldId) {
        // Only fieldId 0 marks the bean dirty and returns true; any other property id returns
        // false and schedules nothing from here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsVoiceType = false;
        java.lang.String beanHeadImg = null;
        boolean beanIsVideoItem = false;
        com.zentarex.yj.common.bean.AuthenticTasksBean bean = authenticTasks;
        java.lang.String beanVoiceSecStr = null;
        boolean beanIsSinglePhotoItem = false;
        java.lang.String beanRealName = null;
        java.lang.String beanGoodsAge = null;
        java.lang.String beanViewImg = null;
        boolean beanIsTextType = false;
        boolean beanIsMultiPhotoItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped, so strings stay null and booleans stay
                // false.
                if (bean != null) {
                    // read bean.headImg
                    beanHeadImg = bean.getHeadImg();
                    // read bean.isVoiceType
                    beanIsVoiceType = bean.isVoiceType();
                    // read bean.isVideoItem
                    beanIsVideoItem = bean.isVideoItem();
                    // read bean.voiceSecStr
                    beanVoiceSecStr = bean.getVoiceSecStr();
                    // read bean.isSinglePhotoItem
                    beanIsSinglePhotoItem = bean.isSinglePhotoItem();
                    // read bean.realName
                    beanRealName = bean.getRealName();
                    // read bean.goodsAge
                    beanGoodsAge = bean.getGoodsAge();
                    // read bean.viewImg
                    beanViewImg = bean.getViewImg();
                    // read bean.isMultiPhotoItem
                    beanIsMultiPhotoItem = bean.isMultiPhotoItem();
                }


                // read !bean.isVoiceType
                beanIsTextType = !beanIsVoiceType;
        }
        // titleText's flag is the negation of isVoiceType, so with a null bean it is true while
        // every other flag is false. Example: a bean with isVoiceType true passes true for
        // contentLayout and false for titleText.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisGone(this.contentLayout, beanIsVoiceType);
            BindingAdapters.setImageUrl(this.leftImage, beanHeadImg, null, null, null);
            // rightImage takes both a flag from isSinglePhotoItem and an image URL from viewImg;
            // the URL is applied whatever the flag's value.
            BindingAdapters.setVisGone(this.rightImage, beanIsSinglePhotoItem);
            BindingAdapters.setImageUrl(this.rightImage, beanViewImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, beanGoodsAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceSecText, beanVoiceSecStr);
            BindingAdapters.setVisGone(this.taskList, beanIsMultiPhotoItem);
            BindingAdapters.setVisGone(this.titleText, beanIsTextType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, beanRealName);
            BindingAdapters.setVisGone(this.cardLayout, beanIsVideoItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
