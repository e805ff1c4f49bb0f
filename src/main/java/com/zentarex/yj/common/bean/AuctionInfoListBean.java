/*
 * Describes one meeting or group entry in a list and builds its status text, time line and
 * goods-number range. The entrust case is decided in two places: getAuctionStartTimeStr asks
 * AuctionMeetingModes.INSTANCE.isEntrusted(meetingMode), while getStatusStr compares meetingMode
 * to 2 itself. Because meetingMode starts at -1, an unset mode takes the non-entrust branch in
 * getStatusStr.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.AuctionMeetingModes;

public class AuctionInfoListBean extends BaseBean {


    public int meetingMode = -1; // 0 直播同步拍  1 线上限时拍  2 限时委托拍
    public int isOnline; // 是否是线上会场
    private String auctionAddr;
    private String endTime;
    /**
     * goodsCnt is stored as a String here, unlike the int count in the other meeting beans.
     */
    private String goodsCnt;
    private String groupDesc;
    private String groupName;
    private int groupMode;
    private int id;
    private int meetingId;
    private int ratio;
    private String startTime;
    private int status;// 0-预展中 1-竞拍中 2-已结束 3-委托中 4-委托结束
    /**
     * getAuctionStartTimeStr uses this only in the pre-auction branch.
     */
    public int postpone;// 1-时间顺延
    private String viewImg;
    public String entrustEndTime;
    public int liveId;
    //拍品范围
    public int maxGoodsNo;
    public int minGoodsNo;

    public String getAuctionAddr() {
        return auctionAddr;
    }

    public void setAuctionAddr(String auctionAddr) {
        this.auctionAddr = auctionAddr;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(String goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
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

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getStartTime() {
        return startTime;
    }
    /**
     * When AuctionMeetingModes.INSTANCE.isEntrusted(meetingMode) is true, the entrust end time is always shown. Otherwise status 0
     * or an empty endTime shows the start time, replaced by 时间顺延 when postpone is 1. For example,
     * status 1 with endTime set shows 截拍时间.
     */
    public String getAuctionStartTimeStr() {
        // entrustEndTime is concatenated as is, so a null value prints as "委托截止：null".
        if(AuctionMeetingModes.INSTANCE.isEntrusted(meetingMode)) {
            return "委托截止：" + entrustEndTime;
        }
        // Status 0 counts as pre-auction even when endTime is set. An empty or null endTime counts
        // as pre-auction for any status.
        boolean isPreAuction = status == 0 || TextUtils.isEmpty(endTime);
        return isPreAuction ? "开拍时间："+ (postpone == 1 ? "时间顺延" : startTime ): "截拍时间：" + endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * How the status code is read depends on the meeting mode. Mode 2 recognizes only 3 and 4, and
     * other modes only 0 and 1. For example, mode 2 with status 1 gives 已结束, and so does mode 0
     * with status 3.
     */
    public String getStatusStr() {
        String statusTxt = "已结束";

        if(meetingMode == 2 ) {
            switch (status) {
                case 3:
                    statusTxt = "委托中";
                    break;
                case 4:
                    statusTxt = "委托结束";
                    break;
            }
        }else {
            switch (status) {
                case 0:
                    statusTxt = "预展中";
                    break;
                case 1:
                    statusTxt = "现场竞拍中";
                    break;
            }
        }
        return statusTxt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getViewImg() {
        return viewImg;
    }

    public void setViewImg(String viewImg) {
        this.viewImg = viewImg;
    }

    public boolean isFixedPrice() {
        return groupMode == 1;
    }

    public void setGroupMode(int groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * minGoodsNo 1 and maxGoodsNo 20 give "[1-20]". Both values are printed as given, in the
     * default locale's number format.
     */
    public String getNumRange() {
        return String.format("[%d-%d]", minGoodsNo, maxGoodsNo);
    }
}
