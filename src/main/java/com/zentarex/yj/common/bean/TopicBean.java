/*
 * Holds topic data and derives display values from it: counts abbreviated with a "w" suffix,
 * titles with or without a leading "#", and flags for active, followed, invalid, hot, official and
 * campaign states. Each getter computes from the fields on every call and caches nothing.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.common.bean.ugc.CampaignBean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {

    private int contentCount;
    public String coverUrl;
    private int pushStatus;
    private int remainingTime;
    private String shareImage;
    private String shareSubTitle;
    private String shareTitle;
    private int topicId;
    private String topicRule;
    /**
     * Defaults to "" so both title getters work before a title is set: getSharpTopicTitle then
     * returns "#" and getTopicTitle returns "".
     */
    private String topicTitle="";
    public CampaignBean activeInfo;//null 则无联合活动
    public int hotStatus; //1-热门 2-官方
    public int isFollow;
    public int isOfficial;
    public int pn;
    public int pv;
    public String endTime; //结束时间
    public List<SimpleUser> participants;
    /**
     * Any pushStatus below 2, including 0 and negatives, counts as active.
     */
    public boolean isActive(){
        return pushStatus < 2;
    }
    public boolean isFollowed(){
        return isFollow > 0;
    }
    public int getContentCount() {
        return contentCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * At or above 10,000 the count is cut to whole thousands, divided by 10 as a float and given a
     * "w" suffix; e.g. pn 12,345 gives 12, then "1.2w", pn 10,000 gives "1.0w", and pn 9,999 stays
     * "9999".
     */
    public String getJoinCount() {
        return String.valueOf((pn >=10_000? (pn / 1000) /10f +"w" : pn));
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * Adds a leading "#" only when one is missing, so "#tea" and "tea" both give "#tea".
     */
    public String getSharpTopicTitle() {
        return topicTitle.startsWith("#") ? topicTitle : "#" + topicTitle;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicRule() {
        return topicRule;
    }

    /**
     * Strips only one leading "#", so "##tea" gives "#tea".
     */
    public String getTopicTitle() {
        return topicTitle.startsWith("#") ? topicTitle.substring(1) : topicTitle;
    }

    /**
     * Same abbreviation as getJoinCount, applied to pv.
     */
    public String getWatchCount() {
        return String.valueOf((pv >=10_000? (pv / 1000) /10f + "w" : pv));
    }

    /**
     * Integer.MIN_VALUE is the only id treated as invalid; 0 and negative ids count as valid.
     */
    public boolean isInvalid() {
        return topicId == Integer.MIN_VALUE;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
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

    public boolean showCampaign(){
        return activeInfo != null;
    }
    public boolean showHot(){
        return hotStatus == 1;
    }
    public boolean showOfficial(){
        return hotStatus == 2;
    }
}
