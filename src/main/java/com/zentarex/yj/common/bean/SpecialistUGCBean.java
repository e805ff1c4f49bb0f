/*
 * Backs one content item for a data-bound view: it classifies the item as video, single photo or
 * multi photo from videoUrl, imgList and holdUrl, and turns like, comment and follow state into
 * display values. As a BaseObservable, only setFollowed, setLikeCountStr and setLiked notify
 * observers; the other setters, and direct writes to the public likeCount, change data without a
 * notification.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialistUGCBean extends BaseObservable {
    /**
     * Gson also reads the key videoholdUrl into this field; holdUrl is the name used when writing.
     */
    @SerializedName(
            alternate = {"videoholdUrl"},
            value = "holdUrl"
    )
    private String holdUrl;
    private String videoUrl;

    private int id;
    private int contentType;
    /**
     * Public, so code can change the count directly, but such writes raise no change notification;
     * setLikeCountStr does.
     */
    public int likeCount;
    private int shareCount;
    private int commentCount;
    private String nickname;
    private int followStatus;
    private String avatar;
    private String specs;
    private int pvCount;
    private int isExpert;
    private String content;
    private int isLike;
    private String publishTime;
    private int classfyId;
    public List<PicBean> imgList;
    private int userId;

    public boolean isExperts() {
        return isExpert == 1;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Zero maps to an empty string so no count is shown; any other value, negatives included, is
     * printed as is.
     */
    public String getCommentCountStr() {
        return commentCount == 0 ? "" : String.valueOf(commentCount);
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getHoldUrl() {
        return holdUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * Same zero-to-empty rule as getCommentCountStr; e.g. likeCount 0 gives "" and 7 gives "7".
     */
    @Bindable
    public String getLikeCountStr() {
        return likeCount == 0 ? "" : String.valueOf(likeCount);
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getPvCount() {
        return pvCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSpecs() {
        return specs;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * True when followStatus is positive or AppCommonUtils.isCurrentUser accepts userId, so an
     * item can read as followed without followStatus ever being set.
     */
    @Bindable
    public boolean isFollowed() {
        return followStatus > 0 || AppCommonUtils.isCurrentUser(userId);
    }

    @Bindable
    public boolean isLiked() {
        return isLike == 1;
    }

    /**
     * Requires an empty videoUrl and an imgList that CollectionEmptyChecks does not report empty;
     * holdUrl plays no part, so this can hold together with either isSinglePhotoItem or
     * isMultiPhotoItem.
     */
    public boolean isPhotoItem() {
        return TextUtils.isEmpty(videoUrl) && !CollectionEmptyChecks.isEmpty(imgList);
    }

    /**
     * Matches a non-video item with at most one image, a null list included, provided holdUrl is
     * non-empty; e.g. no video, one image and a holdUrl gives true, while no video, no images and
     * no holdUrl gives false here and in isMultiPhotoItem and isVideoItem.
     */
    public boolean isSinglePhotoItem() {
        return TextUtils.isEmpty(videoUrl) && (imgList == null || imgList.size() < 2)
                && !TextUtils.isEmpty(holdUrl);
    }

    /**
     * Needs two or more images and no videoUrl; since isSinglePhotoItem needs fewer than two, the
     * two checks never both hold for one state.
     */
    public boolean isMultiPhotoItem() {
        return TextUtils.isEmpty(videoUrl) && (imgList != null && imgList.size() > 1);
    }

    public boolean isVideoItem() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Only sets followStatus to 1 and then calls notifyPropertyChanged; it takes no argument, so
     * this class offers no way back to an unfollowed state.
     */
    public void setFollowed() {
        this.followStatus = 1;
        notifyPropertyChanged(10);
    }

    public void setHoldUrl(String holdUrl) {
        this.holdUrl = holdUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Unlike setLikeCount, it also calls notifyPropertyChanged, so data-binding observers are told
     * of the change.
     */
    public void setLikeCountStr(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(15);
    }

    /**
     * Stores true as 1 and false as 0 in isLike and notifies observers; setIsLike stores any int
     * silently, and isLiked counts only 1, so setIsLike(2) reads as not liked.
     */
    public void setLiked(boolean liked) {
        this.isLike = liked ? 1 : 0;
        notifyPropertyChanged(16);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPvCount(int pvCount) {
        this.pvCount = pvCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
