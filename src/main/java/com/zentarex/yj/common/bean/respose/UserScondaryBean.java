/*
 * Holds a user's profile counts, display text, image, live data and follow state as plain fields,
 * each with a getter and setter. Unlike the Res classes it does not extend BaseRes. The one
 * derived value is isPublic, which is computed from isPrivate; that field has no accessor of its
 * own.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.LiveBean;

public class UserScondaryBean {
    private int auctionCnt;
    /**
     * The fan and follow counts are kept as strings, not ints, so they are stored and returned as
     * supplied with no numeric parsing here.
     */
    private String fansNumber;
    private String followNumber;
    private int followResult;
    private String image;
    /**
     * A reference field with no default, so getLiveData returns null until setLiveData is called.
     */
    private LiveBean liveData;
    private int liveStatus;
    private String nickname;
    private int sellerRank;
    private String shortDesc;
    private int taskCnt;
    private int ugcCnt;
    private String userRankCss;
    /**
     * Starts at 0 and no method here changes it, so isPublic returns true unless the field is
     * assigned by some other means.
     */
    private int isPrivate = 0;

    public int getAuctionCnt() {
        return this.auctionCnt;
    }

    public String getFansNumber() {
        return this.fansNumber;
    }

    public String getFollowNumber() {
        return this.followNumber;
    }

    public int getFollowResult() {
        return this.followResult;
    }

    public String getImage() {
        return this.image;
    }

    public LiveBean getLiveData() {
        return this.liveData;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getSellerRank() {
        return this.sellerRank;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public int getTaskCnt() {
        return this.taskCnt;
    }

    public int getUgcCnt() {
        return this.ugcCnt;
    }

    public String getUserRankCss() {
        return this.userRankCss;
    }

    /**
     * True only when isPrivate is exactly 0; any other value, such as 1 or -1, counts as private.
     */
    public boolean isPublic() {
        return isPrivate == 0;
    }

    public void setAuctionCnt(int auctionCnt) {
        this.auctionCnt = auctionCnt;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFollowNumber(String followNumber) {
        this.followNumber = followNumber;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLiveData(LiveBean liveData) {
        this.liveData = liveData;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSellerRank(int sellerRank) {
        this.sellerRank = sellerRank;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setTaskCnt(int taskCnt) {
        this.taskCnt = taskCnt;
    }

    public void setUgcCnt(int ugcCnt) {
        this.ugcCnt = ugcCnt;
    }

    public void setUserRankCss(String userRankCss) {
        this.userRankCss = userRankCss;
    }
}
