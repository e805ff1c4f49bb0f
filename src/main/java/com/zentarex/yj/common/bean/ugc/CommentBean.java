/*
 * Represents one comment, deserialized by Gson, with its nested replies in childCommentVoList.
 * SerializedName alternates let either of two JSON keys fill headImg, nickName and ugcId. Like
 * state follows the bindable getter and notifying setter pattern. cmtType records the comment
 * level: 1 for top level, 2 for a reply, and Integer.MAX_VALUE as an end marker.
 */
package com.zentarex.yj.common.bean.ugc;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentBean  extends BaseObservable implements Serializable {
    public int commentId;//	int	评论ID
    public String comment = "";//	string	评论内容
    public String commentImg;
    public String commentTime;//	string	评论时间
    public String repliedUserName;

    public Integer pid;
    @SerializedName(value = "headImg",alternate = {"userImage"})
    public String headImg;//	string	头像
    @SerializedName(value = "nickName",alternate = {"userName"})
    public String nickName;//	string	昵称
    public int userId;//	int	用户ID ->0游客 有值登录用户
    public int likeCount;//	int	点赞数量
    public int isLike;//	int	是否点赞  1是
    public int isAuthor;//	int	是否是该贴作者  1是
    @SerializedName(value = "ugcId", alternate = {"contentId"})
    public int ugcId;//	int	帖子ID
    public int type;

    public List<CommentBean> childCommentVoList; //子评论列表

    /**
     * isRepliedCmt counts any value above 1 as a reply, so the Integer.MAX_VALUE end marker also
     * counts.
     */
    public int cmtType = 1; //评论级别 1:一级评论 2：二级评论

    @Bindable
    public String getLikeCountStr() {
        // Zero likes shows as "0" here.
        return String.valueOf(likeCount);
    }

    public void setLikeCountStr(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(15);
    }

    @Bindable
    public boolean isLiked() {
        return isLike == 1;
    }

    public void setLiked(boolean like) {
        isLike = like ? 1 : 0;
        notifyPropertyChanged(16);
    }

    public boolean isTheAuthor() {
        return isAuthor > 0;
    }

    public boolean isRepliedCmt() {
        return cmtType > 1;
    }

    public boolean isShowImage() {
        return !TextUtils.isEmpty(commentImg);
    }

    public String getRelativeTime() {
        return TimeUtils.formatRelativeTime(commentTime);
    }

    public CharSequence getStyledComment() {
        if (TextUtils.isEmpty(repliedUserName)) {
            return comment;
        } else {
            final ForegroundColorSpan span = new ForegroundColorSpan(0xffb79b5b);
            SpannableStringBuilder builder = new SpannableStringBuilder("回复 ");
            builder.append("@" + repliedUserName, span, 0);
            builder.append("：" + comment);
            return builder;
        }
    }

    /**
     * The earlier cmtType is not saved, so a level-1 comment that was marked as the end comes back
     * as 2.
     */
    public void reverseEndSecondComment() {
        cmtType = 2;
    }

    public void setEndSecondComment() {
        cmtType = Integer.MAX_VALUE;
    }

    public boolean isEndSecondComment() {
        return cmtType == Integer.MAX_VALUE;
    }


}
