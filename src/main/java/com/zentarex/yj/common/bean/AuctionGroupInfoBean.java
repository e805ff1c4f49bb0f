/*
 * Carries the settings of one auction group or meeting session: names, times, share texts, fees
 * and several int-coded mode and status fields. Most members are plain accessors. The rest pick a
 * meeting name with a fallback, turn null share texts into empty strings, format the start time
 * and commission, and reduce the coded ints to boolean checks. meetingStatus, meetingMode and
 * accountType are public fields read directly by those checks. groupMode and isOuterMeeting are
 * private and reach callers only through isFixedPrice and isOuterAuction.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.zentarex.yj.common.bean.auction.SimplePic;

import java.util.List;

public class AuctionGroupInfoBean extends BaseBean {

    /**
     * The initial 48 and the -1 below stay in place until the fields are assigned.
     */
    public int lastPayTime        = 48;
    /**
     * With -1, isPlatformHosting stays false until an accountType of 0 is set.
     */
    public int accountType        = -1;
    public String commissionFeeText = "";
    public int    meetingMode;

    private String auctionAddr;
    private String auctionMeetingName;
    private String meetingName;
    private String createdTime;
    private String detailViewImg;
    private String endTime;
    private String groupDesc;
    private int groupId;
    private int groupMode;
    private String groupName;
    private int id;
    private int isOnline;
    private int isOuterMeeting;
    private double commissionFee;
    private int meetingId;
    private String modifiedTime;
    public  int    isCollected;
    private int    ratio;
    private String shareImage;
    private String shareSubTitle;
    private String shareTitle;
    private String startTime;
    private String viewImg;
    private int registeryFee;
    private int status;
    private int    goodsCnt;// 拍品数量


    // 直播用
    public List<SimplePic> meetingReviseImgs;
    public int  meetingStatus; // 拍卖会场次状态 (0-预展中, 1-竞拍中, 2-已结束, 3-委托中, 4-委托截止)
    public String avatar;// 拍卖公司logo
    public String staffPhone;// 拍卖公司联系电话
    // 关注会场相关
    public int    userId;
    public String username;
    /**
     * Gson fills isSub from either an "isSub" or an "isSubscribe" key.
     */
    @SerializedName(alternate = "isSubscribe", value = "isSub")
    public int    isSub;
    public String mustRead;
    public String entrustStartTime;
    public String entrustEndTime;
    public int postpone;
    public int isDelay;


    public String getAuctionAddr() {
        return auctionAddr;
    }

    public void setAuctionAddr(String auctionAddr) {
        this.auctionAddr = auctionAddr;
    }

    public String getAuctionMeetingName() {
        // Prefers meetingName whenever it is non-empty, even though the setter writes
        // auctionMeetingName. For example, meetingName "A" with auctionMeetingName "B" returns
        // "A", while an empty meetingName returns "B", which may itself be null.
        if(!TextUtils.isEmpty(meetingName)) {
            return meetingName;
        }
        return auctionMeetingName;
    }

    public void setAuctionMeetingName(String auctionMeetingName) {
        this.auctionMeetingName = auctionMeetingName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDetailViewImg() {
        return detailViewImg;
    }

    public void setDetailViewImg(String detailViewImg) {
        this.detailViewImg = detailViewImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * There is no matching getter; groupMode is read only through isFixedPrice.
     */
    public void setGroupMode(int groupMode) {
        this.groupMode = groupMode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getRegisteryFee() {
        return registeryFee;
    }

    public void setRegisteryFee(int registeryFee) {
        this.registeryFee = registeryFee;
    }

    public String getStartTime() {
        return startTime;
    }
    /**
     * Passes startTime to TimeUtils.formatWithAmPm without a null check of its own.
     */
    public String getStartAPMTime() {
        return TimeUtils.formatWithAmPm(startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getViewImg() {
        return viewImg;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The three share getters turn null into "", so callers get a non-null String; other String
     * getters here return the raw field.
     */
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

    public String getShareImage() {
        return shareImage == null ? "" : shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * Appends % to the double's string form, so a commissionFee of 5 gives "5.0%" and 0 gives
     * "0.0%".
     */
    public String getCmsFeeRatio() {
        return  commissionFee + "%";
    }

    public double getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(double commissionFee) {
        this.commissionFee = commissionFee;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public boolean isPlatformHosting() {
        return accountType == 0;
    }
    /**
     * Status 3 is the 委托中 state listed in the meetingStatus field comment.
     */
    public boolean isWTPBiding() {
        return meetingStatus == 3;
    }

    /**
     * Reads the public meetingMode field, which has no accessor; 2 is the only value that gives
     * true.
     */
    public boolean isWTPMeeting() {
        return  meetingMode == 2;
    }

    public boolean isFixedPrice() {
        return groupMode == 1;
    }
    /**
     * Only 1 counts; 0 or any other value gives false.
     */
    public boolean isOuterAuction() {
        return isOuterMeeting == 1;
    }
}
