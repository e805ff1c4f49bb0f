/*
 * Pairs an int group-buy status with an AuctionInfoLiveBean for the live room; both are stored and
 * returned unchanged, with no checks.
 */
package com.zentarex.yj.common.bean;

/**
 * 拼团当前状态
 */
public class GroupStatusBean extends BaseBean {

    private int groupStatus;//拼团状态
    private AuctionInfoLiveBean liveData;//直播间当前信息

    public int getGroupStatus() {
        return groupStatus;
    }

    public AuctionInfoLiveBean getLiveData() {
        return liveData;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setLiveData(AuctionInfoLiveBean liveData) {
        this.liveData = liveData;
    }
}
