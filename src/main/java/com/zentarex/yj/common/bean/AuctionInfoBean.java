/*
 * Holds one auction meeting's data: names, titles, images, share texts, commission ratio, and
 * preview and auction time strings. Besides plain accessors, it maps meetingMode to a meeting-type
 * label and isDelay to a placeholder start time. isOuterMeeting and meetingMode also back two
 * boolean checks. These coded fields are public with no accessors, so they are read and written
 * directly.
 */
package com.zentarex.yj.common.bean;

public class AuctionInfoBean extends BaseBean {

    /**
     * Only 1 makes isOuterAuction true.
     */
    public int isOuterMeeting;
    public int meetingMode;
    /**
     * When this is 1, getStartAPMTime shows 延期待定 instead of auctionStartTime.
     */
    public               int isDelay;
    public  String entrustEndTime;
    public int userId;
    private int goodsCnt; // 拍品数量
    private int id;
    private String infoImg;
    private int isDeposit;
    private int isOnline;
    private String mainTitle;
    private String meetingName; // 拍卖会名称
    public  String meetingNameEn; // 拍卖会英文名称
    private String subTitle;
    private int status; // 状态
    private String groupDesc; // 分组描述
    /**
     * Unlike the time strings below, these two are longs and have no accessors.
     */
    private long createdTime;
    private long modifiedTime;
    private int ratio; // 佣金
    private String meetingImg;
    private String shareImage;
    private String auctionAddr;
    private String shareTitle;
    private String shareSubTitle;
    private String companyDesc;
    private String auctionStartTime;
    private String auctionEndTime;
    private String previewEndTime;
    private String previewStartTime;

    public String getAuctionAddr() {
        return auctionAddr;
    }

    public void setAuctionAddr(String auctionAddr) {
        this.auctionAddr = auctionAddr;
    }

    public String getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public String getAuctionStartTime() {
        return auctionStartTime;
    }
    /**
     * No time formatting happens here. isDelay 1 gives 延期待定; any other value returns
     * auctionStartTime unchanged, possibly null.
     */
    public String getStartAPMTime() {

        return isDelay == 1?"延期待定": auctionStartTime;
    }
    public void setAuctionStartTime(String auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    /**
     * Only this getter and the three share getters turn null into ""; the other String getters can
     * return null.
     */
    public String getMeetingName() {
        return meetingName == null ? "" : meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getMeetingImg() {
        return meetingImg;
    }

    public void setMeetingImg(String meetingImg) {
        this.meetingImg = meetingImg;
    }

    public String getShareImage() {
        return shareImage == null ? "" : shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle == null ? "" : shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getPreviewEndTime() {
        return previewEndTime;
    }

    public void setPreviewEndTime(String previewEndTime) {
        this.previewEndTime = previewEndTime;
    }

    public String getPreviewStartTime() {
        return previewStartTime;
    }

    public void setPreviewStartTime(String previewStartTime) {
        this.previewStartTime = previewStartTime;
    }

    /**
     * Tests 0, 1 and 2 in order. Any other value, including a negative one, gives the generic 拍卖会.
     */
    public String getMeetingType() {
        if(meetingMode==0)return "直播同步拍";
        if(meetingMode==1)return "线上限时拍";
        if(meetingMode==2)return "限时委托拍";
        return "拍卖会";
    }

    public boolean isOuterAuction() {
        return  isOuterMeeting == 1;
    }

    /**
     * Uses the same meetingMode 2 test as the 限时委托拍 branch of getMeetingType.
     */
    public boolean isWTP() {
        return  meetingMode == 2;
    }
}
