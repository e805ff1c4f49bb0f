/*
 * Data binding for an auction card that copies fields of an AuctionListBean into the card's views.
 * setBean registers the bean as observable field 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change notification sets the same bit, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock, reads each bean getter once
 * when either bit is set, and pushes the values through BindingAdapters and
 * TextViewBindingAdapter. mDirtyFlags is the state shared between the setter, the change callbacks
 * and the binding pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class AuctionVideoItemBinding extends AuctionVideoItemBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id rather than by binding tag get array slots 10 to 13. mapBindings
        // below is sized 14 to hold them after the tagged slots 0 to 9.
        sViewsWithIds.put(R.id.content_frame, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.bn_play, 12);
        sViewsWithIds.put(R.id.bn_shop, 13);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView topicView;
    @NonNull
    public final android.widget.TextView tagView;
    @NonNull
    public final com.norvonor.widget.CusImageView avatarView;
    @NonNull
    public final android.widget.TextView nickView;
    @NonNull
    public final android.widget.ImageView expertBadge;

    public AuctionVideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array slot per view; the second constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AuctionVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // that setBean uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zentarex.yj.home.AutoPlayerView) bindings[11]
            );
        // Each tagged view has its tag cleared once it is stored, including the views held by the
        // base class.
        this.imageIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.topicView = (android.widget.TextView) bindings[4];
        this.topicView.setTag(null);
        this.tagView = (android.widget.TextView) bindings[5];
        this.tagView.setTag(null);
        this.avatarView = (com.norvonor.widget.CusImageView) bindings[7];
        this.avatarView.setTag(null);
        this.nickView = (android.widget.TextView) bindings[8];
        this.nickView.setTag(null);
        this.expertBadge = (android.widget.ImageView) bindings[9];
        this.expertBadge.setTag(null);
        this.textTitle.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. This is harmless, because
                // executeBindings tests the mask 0x3 and either bit causes a full rebind. The
                // field starts as all ones, and the constructor's call here replaces that with
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 12 is accepted; any other id returns false, so the caller knows
            // this binding ignores it.
            if (12 == variableId) {
                setBean((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.AuctionListBean Bean) {
        // Registering under local id 0 routes the bean's change notifications to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.auction = Bean;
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
                return onBeanChanged((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(com.zentarex.yj.common.bean.AuctionListBean Bean, int fieldId) {
        // Only field id 0, a whole-object change, marks the bean dirty and returns true to request
        // a rebind. Notifications for single properties return false and leave the views as they
        // are.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bean0 = false;
        java.lang.String bean2UserImg = null;
        java.lang.String bean2HoldUrl = null;
        java.lang.String bean2TitleOrContent = null;
        java.lang.String bean2SharpTopic = null;
        java.lang.String bean2UserUgcTitle = null;
        boolean beanShowUserTag = false;
        java.lang.String bean2Username = null;
        boolean beanIsExperts = false;
        com.zentarex.yj.common.bean.AuctionListBean bean = auction;
        boolean bean1SharpTopicIsEmpty = false;
        boolean beanIsVideoItem = false;

        // With a null bean every read is skipped, so strings stay null and booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.showUserTag()
                    beanShowUserTag = bean.showUserTag();
                    // read bean.isExperts()
                    beanIsExperts = bean.isExperts();
                    // read bean.titleOrContent
                    bean2TitleOrContent = bean.getTitleOrContent();
                    // read bean.sharpTopic
                    bean2SharpTopic = bean.getSharpTopic();
                    // read bean.isVideoItem()
                    beanIsVideoItem = bean.isVideoItem();
                    // read bean.userImg
                    bean2UserImg = bean.getUserImg();
                    // read bean.holdUrl
                    bean2HoldUrl = bean.holdUrl;
                    // read bean.userUgcTitle
                    bean2UserUgcTitle = bean.userUgcTitle;
                    // read bean.username
                    bean2Username = bean.getUsername();
                }


                // read bean.sharpTopic.isEmpty()
                if (bean2SharpTopic != null) {
                    // bean0 is true unless sharpTopic is non-null and empty. "" gives false, while
                    // null or "#x" gives true, so topicView gets true even when there is no topic.
                    bean1SharpTopicIsEmpty = bean2SharpTopic.isEmpty();
                }
                // read !bean.sharpTopic.isEmpty()
                bean0 = !bean1SharpTopicIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.imageIcon, (java.lang.String) bean2HoldUrl, null, null, null);
            BindingAdapters.setVisGone(this.contentFrame, beanIsVideoItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicView, bean2SharpTopic);
            BindingAdapters.setVisGone(this.topicView, bean0);
            BindingAdapters.setVisGone(this.tagView, beanShowUserTag);
            BindingAdapters.setImageUrl(this.avatarView, (java.lang.String) bean2UserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, bean2Username);
            BindingAdapters.setVisGone(this.expertBadge, beanIsExperts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bean2TitleOrContent);
            // textPrice uses the same showUserTag flag as tagView for visibility, and it shows
            // userUgcTitle.
            BindingAdapters.setVisGone(this.textPrice, beanShowUserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, bean2UserUgcTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
