/*
 * Holds one reply in an appreciation feed and turns its raw fields into display values for data
 * binding. Like state is read through bindable getters, and each setter writes the raw field
 * before raising a change, so bound views re-read the new value. The media kind comes from
 * videoUrl and imgList, and the cover falls back from holdUrl to the first image.
 */
package com.zentarex.yj.common.bean.ugc;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.DateUtils;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.zentarex.yj.common.bean.PicBean;

import java.util.List;

public class AppreciateReplyInfo extends BaseObservable {
    public int userId;//	int	用户ID
    public String username;//	string	用户昵称
    public String avatar;//	string	用户头像
    public int isExpert;//	int	0 非专家;1专家
    public String itemType;//	string	ugc:UGC task:任务
    public int itemId;//	int	相关id
    public String publishTime;//	string	回复时间
    public String content;//文字内容
    public String voiceUrl;// 语音回复
    public int voiceDuration;// 语音时长（秒）
    public String videoUrl;// 视频回复
    public String picPath;// 视频封面
    public List<PicBean> imgList;//图集
    private String holdUrl;//封面图 ugc
    public int contentType;// 详情类型，1-视频详情 2-图文详情

    public int replyType;//是否语音回复 1是
    public int commentCount;//评论数
    public int likeCount;//	int	点赞数量
    public int isLike;//	int	是否点赞 1是
    @Bindable
    public String getLikeCountStr() {
        // Zero likes gives an empty string, so no count is shown; 3 likes gives "3".
        return likeCount == 0 ? "" : String.valueOf(likeCount);
    }
    @Bindable
    public boolean isLiked() {
        return isLike == 1;
    }
    /**
     * The field is written before notifying, so listeners that re-read getLikeCountStr see the new
     * count.
     */
    public void setLikeCountStr(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(15);
    }
    public void setLiked(boolean like) {
        isLike = like ? 1 : 0;
        notifyPropertyChanged(16);
    }

    public boolean isAppraisal() {
        return "task".equals(itemType);
    }

    public boolean isUGC() {
        return "ugc".equals(itemType);
    }

    public boolean isVoiceType() {
        return replyType == 1;
    }

    public boolean isTextType() {
        return replyType == 0;
    }
    /**
     * A closing quote mark follows the seconds, so a voiceDuration of 12 gives 12”.
     */
    public String getVoiceSecStr(){
        return voiceDuration+"”";
    }

    public boolean isExperts() {
        return isExpert == 1;
    }
    public String getCommentCountStr() {
        return commentCount == 0 ? "" : String.valueOf(commentCount);
    }

    /**
     * DateUtils computes the relative text from publishTime on every call, so it changes as time
     * passes.
     */
    public String getRelatePublishTime(){
        return DateUtils.formatRelativeTime(publishTime);
    }


    public boolean isExpertTextReply() {
        return isAppraisal() && isTextType();
    }

    public boolean isVideoItem() {
        return !TextUtils.isEmpty(videoUrl);
    }

    /**
     * A photo item needs no videoUrl and at least one image.
     */
    public boolean isPhotoItem() {
        return TextUtils.isEmpty(videoUrl) && !CollectionEmptyChecks.isEmpty(imgList);
    }

    /**
     * Also true when imgList is null or empty, so a reply with no media at all counts as a single
     * photo.
     */
    public boolean isSinglePhotoItem() {
        return TextUtils.isEmpty(videoUrl) && (imgList == null || imgList.size() < 2);
    }

    public boolean isMultiPhotoItem() {
        return TextUtils.isEmpty(videoUrl) && imgList != null && imgList.size() > 1;
    }

    private String specs;

    /**
     * A non-empty holdUrl wins, then the first image's URL; the result is never null, with an
     * empty string as the last resort.
     */
    public String getHoldUrl() {
        if (!TextUtils.isEmpty(holdUrl)) {
            return holdUrl;
        }
        if(imgList!=null && imgList.size()>0){
            return imgList.get(0).getUrl();
        }
        return "";
    }

    /**
     * An unset or empty specs reads as "1:1".
     */
    public String getSpecs() {
        return TextUtils.isEmpty(specs) ?"1:1":specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }
}
