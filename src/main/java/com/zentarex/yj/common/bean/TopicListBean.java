/*
 * Holds one entry of a topic list as private fields with plain getters and setters: id, title,
 * rule, cover and share strings, plus several int values. No method reads another field or checks
 * its input, so values may be set in any order. Ints read 0 and Strings read null until set.
 */
package com.zentarex.yj.common.bean;

/**
 * 栏目列表实体
 */
public class TopicListBean extends BaseBean {
    private int contentCount;
    private String coverUrl;
    /**
     * isHot is an int, not a boolean. No method here turns it into a yes-or-no value, so callers
     * must compare it themselves.
     */
    private int isHot;
    private int pushStatus;
    /**
     * remainingTime is a bare int with no unit or bound applied, so a negative value is stored
     * unchanged.
     */
    private int remainingTime;
    private String shareDesc;
    private String shareImage;
    private String shareTitle;
    /**
     * Reads 0 when never set, and this class cannot tell that apart from a real id of 0.
     */
    private int topicId;
    private String topicRule;
    private String topicTitle;

    public int getContentCount() {
        return contentCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicRule() {
        return topicRule;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicRule(String topicRule) {
        this.topicRule = topicRule;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
