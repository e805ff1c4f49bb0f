package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.AdjustImageView;
import com.zentarex.yj.common.bean.ugc.CommentBean;

/**
 * Data-binding base of list_ugc_detail_cmt (CommentItemBinding): one comment row of a post: the
 * head frame, the comment picture, the reply indent and the name, text and time lines. Variables:
 * the comment and the circle's row actions (viewModel).
 */
public abstract class ListUgcDetailCmtBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headFrame;
    @NonNull
    public final AdjustImageView cmtImage;
    @NonNull
    public final View replyIndent;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView timeText;
    @Nullable
    public CommentBean comment;
    @Nullable
    public EventLiveData presenter;

    public ListUgcDetailCmtBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headFrame,
                                   AdjustImageView cmtImage, View replyIndent, TextView nickNameText,
                                   TextView commentText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headFrame = headFrame;
        this.cmtImage = cmtImage;
        this.replyIndent = replyIndent;
        this.nickNameText = nickNameText;
        this.commentText = commentText;
        this.timeText = timeText;
    }

    @Nullable
    public EventLiveData getViewModel() {
        return presenter;
    }

    public abstract void setViewModel(@Nullable EventLiveData presenter);
}
