/*
 * Binds a UGCBean and a CircleItemPresenter to a card layout's views, extending UgcItemBinding7
 * with more view references. Setters and field-change notices set bits in dirtyFlags (0x1 for the
 * bean, 0x2 for the presenter, 0x4 for a full invalidation) and request a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only the views tied to them. The bean
 * is registered in observable slot 0, so its change notices arrive through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ugc.UGCBean;
import com.zentarex.yj.home.AutoPlayerView;

public class UgcItemBinding extends UgcItemBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 12, 13 and 14 of the 15-slot array from mapBindings. The
     * constructor casts those slots to the play button image, the content frame and the
     * AutoPlayerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_frame, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.bn_play, 14);
    }

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout videoFrame;
    @NonNull
    public final TextView pvCountText;
    @NonNull
    public final TextView topicText;
    @NonNull
    public final TextView userTagText;
    @NonNull
    public final CusImageView coverImage;

    /**
     * Starts with every bit set, so hasPendingBindings is true at first; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public UgcItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the layout's view at that slot. Each bound view's tag is cleared once
     * its slot has been read, and the root tag is set before the first invalidation.
     */
    public UgcItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single observable slot, 0, that setUgc registers.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (AutoPlayerView) bindings[13]);
        this.layoutBottom.setTag(null);
        this.ivCover.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.nickNameText = (TextView) bindings[10];
        this.nickNameText.setTag(null);
        this.avatarImage = (ImageView) bindings[11];
        this.avatarImage.setTag(null);
        this.videoFrame = (FrameLayout) bindings[2];
        this.videoFrame.setTag(null);
        this.pvCountText = (TextView) bindings[3];
        this.pvCountText.setTag(null);
        this.topicText = (TextView) bindings[5];
        this.topicText.setTag(null);
        this.userTagText = (TextView) bindings[7];
        this.userTagText.setTag(null);
        this.coverImage = (CusImageView) bindings[9];
        this.coverImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits. Nothing is lost,
            // because 0x4 falls inside both masks that executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 and 28 are the variable ids for the bean and the presenter; any other id returns
        // false so the caller knows it was not handled.
        if (12 == variableId) {
            setUgc((UGCBean) variable);
        } else if (28 == variableId) {
            setViewModel((CircleItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUgcChanged((UGCBean) object, fieldId);
        }
        return false;
    }

    public final boolean onUgcChanged(UGCBean ugc, int fieldId) {
        // Only fieldId 0 sets the bean bit; a change reported with any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setUgc(@Nullable UGCBean ugc) {
        // updateRegistration moves the observer in slot 0 to the new bean, so later changes on it
        // reach onFieldChange case 0.
        updateRegistration(0, ugc);
        this.ugcBean = ugc;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CircleItemPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter call that arrives during
        // binding marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UGCBean ugc = this.ugcBean;
        CircleItemPresenter viewModel = this.viewModel;
        boolean ugcShowUserTag = false;
        String ugcHeadImg = null;
        boolean ugcIsVideoItem = false;
        boolean ugcShowUserTag1 = false;
        String ugcNickName = null;
        String ugcUserUgcTitle = null;
        boolean ugcIsExperts = false;
        int ugcPvCount = 0;
        String ugcGetSharpTopic = null;
        ClickAction viewModelOpenDetailClick = null;
        ClickAction viewModelUserCenterClick = null;
        String ugcTitleOrContent = null;
        String ugcHoldUrl = null;
        boolean topicVisible = false;
        String integerStringUgcPvCount = null;

        // 0x7 matches any bit and 0x5 matches the bean or a full invalidation. For example,
        // setViewModel alone gives 0x2: the click actions are rebound, but the text and image
        // views stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean every local keeps its default, so the texts become null, the
                // booleans false, and pvCountText shows "0".
                if (ugc != null) {
                    ugcShowUserTag1 = ugc.showUserTag();
                    ugcHeadImg = ugc.headImg;
                    ugcIsVideoItem = ugc.isVideoItem();
                    ugcHoldUrl = ugc.getHoldUrl();
                    ugcNickName = ugc.nickName;
                    ugcIsExperts = ugc.isExperts();
                    ugcShowUserTag = ugc.showUserTag();
                    ugcTitleOrContent = ugc.getTitleOrContent();
                    ugcGetSharpTopic = ugc.getSharpTopic();
                    ugcUserUgcTitle = ugc.userUgcTitle;
                    ugcPvCount = ugc.pvCount;
                }

                integerStringUgcPvCount = String.valueOf(ugcPvCount);
                // A missing topic counts as not empty, so the topic view stays visible.
                topicVisible = !(ugcGetSharpTopic != null ? ugcGetSharpTopic.isEmpty() : false);
            }
            if (viewModel != null) {
                viewModelUserCenterClick = viewModel.getUserCenterClick();
                viewModelOpenDetailClick = viewModel.getOpenDetailClick();
            }
        }

        // Both click bindings take the bean as well as the presenter's action, so they run on any
        // of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setOnClickItem(this.layoutBottom, viewModelUserCenterClick, ugc);
            BindingAdapters.setOnClickItem(this.cardRoot, viewModelOpenDetailClick, ugc);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.ivCover, ugcHoldUrl, null, null, null);
            TextViewBindingAdapter.setText(this.nickNameText, ugcNickName);
            BindingAdapters.setVisGone(this.avatarImage, ugcIsExperts);
            BindingAdapters.setVisGone(this.videoFrame, ugcIsVideoItem);
            TextViewBindingAdapter.setText(this.pvCountText, integerStringUgcPvCount);
            TextViewBindingAdapter.setText(this.topicText, ugcGetSharpTopic);
            BindingAdapters.setVisGone(this.topicText, topicVisible);
            BindingAdapters.setVisGone(this.userTagText, ugcShowUserTag1);
            BindingAdapters.setImageUrl(this.coverImage, ugcHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, ugcTitleOrContent);
            // tvDesc uses a second read of showUserTag(), the same call that drives userTagText.
            BindingAdapters.setVisGone(this.tvDesc, ugcShowUserTag);
            TextViewBindingAdapter.setText(this.tvDesc, ugcUserUgcTitle);
        }
    }
}
