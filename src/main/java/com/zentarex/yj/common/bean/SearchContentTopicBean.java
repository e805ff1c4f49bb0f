/*
 * Holds one topic search hit: counts, content type, cover URL, hot status, remaining time, topic
 * id and title. They are private fields behind plain accessors with no derived values.
 */
package com.zentarex.yj.common.bean;

public class SearchContentTopicBean extends BaseBean {

    private int contentCount;
    private int contentType;
    private String coverUrl;
    private int hotStatus;
    private int remainingTime;
    private int topicId;
    private String topicTitle;

    public int getContentCount() {
        return contentCount;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * The String getters return the stored value as is, so coverUrl and topicTitle are null until
     * set; int fields default to 0.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public int getHotStatus() {
        return hotStatus;
    }

    /**
     * remainingTime is returned as stored; this class does no unit conversion or countdown.
     */
    public int getRemainingTime() {
        return remainingTime;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setHotStatus(int hotStatus) {
        this.hotStatus = hotStatus;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
