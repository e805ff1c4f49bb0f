/*
 * Holds one user-content search hit: author details (user id, head image, nickname, expert flag),
 * the content itself (id, type, description, share title, specs, push time, video and hold URLs)
 * and its comment and like counts. Every field is private behind plain accessors with no checks or
 * derived values, so each getter returns exactly what was last set.
 */
package com.zentarex.yj.common.bean;

public class SearchContentUgcBean extends BaseBean {

    private int commentCount;
    private String contentDesc;
    private int contentId;
    private int contentType;
    private String headImg;
    private String holdUrl;
    private int isExpert;
    private int likeCount;
    private String nickName;
    /**
     * pushTime is kept as a String, so no date parsing or formatting happens here.
     */
    private String pushTime;
    private String shareTitle;
    private String specs;
    private int userId;
    private String videoUrl;

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Unlike the "" fallbacks in RechargeRecordBean and SeriesCourseBean, the String getters here
     * return null for unset fields.
     */
    public String getContentDesc() {
        return contentDesc;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHoldUrl() {
        return holdUrl;
    }

    /**
     * isExpert is a raw int code, and this class offers no boolean helper for it, unlike
     * SearchContentUserBean.isRealExpert.
     */
    public int getIsExpert() {
        return isExpert;
    }

    /**
     * Counts are ints with no lower bound, so a negative value set by a caller is returned as is.
     */
    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getShareTitle() {
        return shareTitle;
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

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHoldUrl(String holdUrl) {
        this.holdUrl = holdUrl;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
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
