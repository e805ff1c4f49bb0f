/*
 * Describes one auction session: its address, preview and auction time windows, titles, meeting
 * names and images, goods count, online flag, type and a bidding status code. Every String getter
 * maps null to "", so display code can bind the values directly, and int fields come back as 0
 * when unset. Setters store values as given, so the null check happens only on read.
 */
package com.zentarex.yj.common.bean;

public class OnlineAuctionListBean extends BaseBean {

    /**
     * auctionAddr :
     * auctionEndTime : 2021-07-05 00:00:00
     * auctionStartTime : 2021-07-03 00:00:00
     * companyDesc : 1
     * createdTime : 1
     * goodsCnt : 15000
     * groupDesc : 1
     * id : 3
     * infoImg :
     * isOnline : 1
     * mainTitle : 圆梦双缸龙
     * meetingImg :
     * meetingName :
     * meetingNameEn :
     * modifiedTime : 1
     * previewEndTime : 2021-07-02 00:00:00
     * previewStartTime : 2021-07-01 00:00:00
     * status : 1
     * subTitle :
     * type : 1
     */

    private String auctionAddr;
    /**
     * Times are kept as strings in the sample's yyyy-MM-dd HH:mm:ss form; in the sample the
     * preview window ends before the auction window starts.
     */
    private String auctionEndTime;
    private String auctionStartTime;
    private String companyDesc;
    private String createdTime;
    /**
     * Plain int count; the sample shows 15000, and an unset value reads as 0.
     */
    private int goodsCnt;
    private String groupDesc;
    private int id;
    private String infoImg;
    private int isOnline;
    private String mainTitle;
    private String meetingImg;
    /**
     * Stored apart from meetingName; when one is empty the getters do not fall back to the other,
     * they return "".
     */
    private String meetingName;
    private String meetingNameEn;
    private String modifiedTime;
    private String previewEndTime;
    private String previewStartTime;
    /**
     * 是否可竞拍
     * status
     * 是否可竞拍   1=未开放  2=竞拍中  3=已结束  4=已作废  5=预展期  6=值班期
     */
    private int status;
    private String subTitle;
    private int type;

    /**
     * The ternary maps only null to ""; an empty string is returned as is, so isEmpty() on the
     * result covers both the absent and the blank case.
     */
    public String getAuctionAddr() {
        return auctionAddr == null ? "" : auctionAddr;
    }

    public String getAuctionEndTime() {
        return auctionEndTime == null ? "" : auctionEndTime;
    }

    public String getAuctionStartTime() {
        return auctionStartTime == null ? "" : auctionStartTime;
    }

    public String getCompanyDesc() {
        return companyDesc == null ? "" : companyDesc;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public String getGroupDesc() {
        return groupDesc == null ? "" : groupDesc;
    }
    /**
     * Returns the raw int, so an entry with no id reads as 0.
     */
    public int getId() {
        return id;
    }

    public String getInfoImg() {
        return infoImg == null ? "" : infoImg;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getMainTitle() {
        return mainTitle == null ? "" : mainTitle;
    }

    public String getMeetingImg() {
        return meetingImg == null ? "" : meetingImg;
    }

    public String getMeetingName() {
        return meetingName == null ? "" : meetingName;
    }

    public String getMeetingNameEn() {
        return meetingNameEn == null ? "" : meetingNameEn;
    }

    public String getModifiedTime() {
        return modifiedTime == null ? "" : modifiedTime;
    }

    public String getPreviewEndTime() {
        return previewEndTime == null ? "" : previewEndTime;
    }

    public String getPreviewStartTime() {
        return previewStartTime == null ? "" : previewStartTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters do not normalise, so setAuctionAddr(null) is accepted and later reads back as ""
     * through the getter.
     */
    public void setAuctionAddr(String auctionAddr) {
        this.auctionAddr = auctionAddr;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public void setAuctionStartTime(String auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMeetingImg(String meetingImg) {
        this.meetingImg = meetingImg;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMeetingNameEn(String meetingNameEn) {
        this.meetingNameEn = meetingNameEn;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setPreviewEndTime(String previewEndTime) {
        this.previewEndTime = previewEndTime;
    }

    public void setPreviewStartTime(String previewStartTime) {
        this.previewStartTime = previewStartTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
