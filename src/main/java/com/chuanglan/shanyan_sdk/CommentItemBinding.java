/*
 * Concrete binding for a comment row: it fills the views it inherits from ListUgcDetailCmtBinding
 * and its own extra views. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then reruns only the blocks
 * whose mask they hit. The bean sits in local observable slot 0, so its property notifications
 * come in through onFieldChange as separate dirty bits rather than as a full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.AdjustImageView;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.ugc.CommentBean;

/**
 * Binds one CommentBean and the circle's row actions (EventLiveData) to a comment row. The bean is observed, so like
 * changes rebind only the like views.
 */
public class CommentItemBinding extends ListUgcDetailCmtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.head_frame, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CusImageView avatar;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView moreRepliesText;
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView replyAvatar;
    @NonNull
    public final ShapeText tagText;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 15-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setComment registers
        // the bean in.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[14]
            , (AdjustImageView) bindings[7]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // The binding tags put on the views at inflation have served their purpose once
        // mapBindings has found the views, so they are cleared here, for inherited views as well
        // as this class's own.
        this.cmtImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (CusImageView) bindings[1];
        this.avatar.setTag(null);
        this.actionLayout = (LinearLayout) bindings[10];
        this.actionLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[11];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[12];
        this.likeCountText.setTag(null);
        this.moreRepliesText = (TextView) bindings[13];
        this.moreRepliesText.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.replyAvatar = (CusImageView) bindings[3];
        this.replyAvatar.setTag(null);
        this.tagText = (ShapeText) bindings[8];
        this.tagText.setTag(null);
        this.replyIndent.setTag(null);
        this.nickNameText.setTag(null);
        this.commentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and replaces the all-ones initial value of
        // mDirtyFlags with the rebind-all bit 0x10, which every mask in executeBindings includes,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 25 are the generated variable ids for comment and viewModel; any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setComment((CommentBean) variable);
        }
        else if (25 == variableId) {
            setViewModel((EventLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventLiveData presenter) {
        // The EventLiveData is kept in the presenter field; bit 0x2 matches only the 0x13 mask, so
        // executeBindings reruns just the click-listener block.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setComment(@Nullable CommentBean comment) {
        // updateRegistration moves the observer from the previous bean to this one, so property
        // changes on the new bean reach onFieldComment; bit 0x1 hits every comment mask and
        // rebuilds the whole row.
        updateRegistration(0, comment);
        this.comment = comment;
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
                // Local field 0 is the bean registered in setComment; notifications from any other
                // slot return false and request no rebind.
                return onFieldComment((com.zentarex.yj.common.bean.ugc.CommentBean) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldComment(com.zentarex.yj.common.bean.ugc.CommentBean comment, int fieldId) {
        // fieldId 0 is the whole-object notification and marks everything read from the bean; ids
        // 16 and 15 set only the liked and like-count bits, and any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null comment the views get null text and
        // false flags (gNotRepliedCmt then becomes true), and with a null presenter all click
        // actions are null.
        java.lang.String gHeadImgJavaLangObjectNull = null;
        com.zentarex.yj.common.bean.ugc.CommentBean comment = this.comment;
        EventLiveData presenter = this.presenter;
        boolean gTheAuthor1 = false;
        java.lang.String gCommentImgJavaLangObjectNull = null;
        boolean gRepliedCmtJavaLangObjectNull = false;
        java.lang.String gRelativeTimeJavaLangObjectNull = null;
        boolean gShowImageJavaLangObjectNull = false;
        java.lang.String gNickNameJavaLangObjectNull = null;
        boolean gIsEndSecondComment = false;
        boolean gLikedJavaLangObjectNull = false;
        java.lang.String gLikeCountStrJavaLangObjectNull = null;
        java.lang.CharSequence gStyledCmt1 = null;
        boolean gNotRepliedCmt = false;
        boolean gHasCmtText = false;
        ClickAction itemAction = null;
        ClickAction likeAction = null;
        ClickAction moreAction = null;
        ClickAction avatarAction = null;
        ClickAction imageAction = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 means a new bean or a full rebind; the names, images, time and visibility
            // flags read here have no property id of their own, so only these two cases refresh
            // them.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (comment != null) {
                        gHeadImgJavaLangObjectNull = comment.headImg;
                        gTheAuthor1 = comment.isTheAuthor();
                        gCommentImgJavaLangObjectNull = comment.commentImg;
                        gIsEndSecondComment = comment.isEndSecondComment();
                        gNickNameJavaLangObjectNull = comment.nickName;
                        gStyledCmt1 = comment.getStyledComment();
                        gShowImageJavaLangObjectNull = comment.isShowImage();
                        gRelativeTimeJavaLangObjectNull = comment.getRelativeTime();
                        gRepliedCmtJavaLangObjectNull = comment.isRepliedCmt();
                    }

                    // avatar receives this negation while divider, replyAvatar and replyIndent
                    // receive the replied flag itself, so the two groups are switched oppositely
                    // in every pass.
                    gNotRepliedCmt = !gRepliedCmtJavaLangObjectNull;
                    // the comment text is shown only when it is not empty
                    gHasCmtText = (gStyledCmt1 != null ? gStyledCmt1.length() : 0) != 0;
            }
            // Liked state is reread for a new bean, a full rebind, or a liked-only notification
            // (bit 0x4).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (comment != null) {
                        gLikedJavaLangObjectNull = comment.isLiked();
                    }
            }
            // Like count is reread for a new bean, a full rebind, or a like-count notification
            // (bit 0x8).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (comment != null) {
                        gLikeCountStrJavaLangObjectNull = comment.getLikeCountStr();
                    }
            }
        }
        // Actions are reread when the bean or the presenter changes, because each listener is
        // bound together with the current bean.
        if ((dirtyFlags & 0x13L) != 0) {

                if (presenter != null) {
                    itemAction = presenter.getReplyClick();
                    likeAction = presenter.getLikeCommentClick();
                    moreAction = presenter.getCommentAllClick();
                    avatarAction = presenter.getCommentUserClick();
                    imageAction = presenter.getPreviewImageClick();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.cmtImage, gShowImageJavaLangObjectNull);
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.cmtImage, gCommentImgJavaLangObjectNull, null, null, null);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.avatar, gNotRepliedCmt);
            // avatar and replyAvatar load the same headImg URL; which of them is visible follows
            // the replied flag.
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.avatar, gHeadImgJavaLangObjectNull, null, null, null);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.moreRepliesText, gIsEndSecondComment);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.divider, gRepliedCmtJavaLangObjectNull);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.replyAvatar, gRepliedCmtJavaLangObjectNull);
            com.chuanglan.shanyan_sdk.BindingAdapters.setImageUrl(this.replyAvatar, gHeadImgJavaLangObjectNull, null, null, null);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.tagText, gTheAuthor1);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.replyIndent, gRepliedCmtJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.nickNameText, gNickNameJavaLangObjectNull);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.commentText, gHasCmtText);
            TextViewBindingAdapter.setText(this.commentText, gStyledCmt1);
            TextViewBindingAdapter.setText(this.timeText, gRelativeTimeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Each adapter receives the current comment along with its action, so swapping the
            // bean also rebinds all five listeners.
            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.cmtImage, imageAction, comment);
            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.rootLayout, itemAction, comment);
            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.avatar, avatarAction, comment);
            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.actionLayout, likeAction, comment);
            com.chuanglan.shanyan_sdk.BindingAdapters.setOnClickItem(this.moreRepliesText, moreAction, comment);
        }
        // Worked case: a like toggle that notifies fieldId 16 and then 15 leaves flags at 0xC,
        // which meets only the 0x15 and 0x19 masks, so just likeIcon and likeCountText are
        // rebound.
        if ((dirtyFlags & 0x15L) != 0) {
            com.chuanglan.shanyan_sdk.BindingAdapters.setActivated(this.likeIcon, gLikedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, gLikeCountStrJavaLangObjectNull);
        }
    }
    // dirty bits: 0x1 comment, 0x2 presenter, 0x4 liked, 0x8 like count, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
