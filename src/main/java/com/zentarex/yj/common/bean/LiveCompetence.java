/*
 * Holds one live-streaming entry as a data bean that also serves as a banner item: it extends
 * SimpleBannerInfo and supplies getXBannerUrl from the cover image, so a list of these can feed a
 * banner view. Most members are bare getter and setter pairs, but some fields are public or
 * package-private, so code in the same package can read or write them without the accessors. A few
 * getters normalise their result: an empty description becomes "", a zero live id falls back to
 * id, and a missing refund time reads as 0. It implements Serializable, so instances can go
 * through Java serialization.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class LiveCompetence extends SimpleBannerInfo implements Serializable {
    private int applyId;
    /**
     * Public with no accessor, like authenticationStatus, daysRemaining and timeLimit, so callers
     * read and write these fields directly.
     */
    public String applyTime;
    public int authenticationStatus;
    String chatRoomId;
    private String classfyName;
    private String createTime;
    private String createdTime;
    public int daysRemaining;
    private String disableReason;
    private long expiredTime;
    private String failReason;
    private String freeDesc;
    int id;
    int isAuctionMeeting;
    int isHot;
    int isOfficial;
    /**
     * Read through isShow() and written through setShow(), not a getIsShow/setIsShow pair; it is
     * false until set.
     */
    private boolean isShow;
    String liveCoverImg;
    private int liveDays;
    String liveDesc;
    /**
     * Here 0 means unset, and getLiveId then returns id instead.
     */
    int liveId;
    String livePlayerUrl;
    String livePushUrl;
    String liveTheme;
    int lookCnt;
    private int payMentStatus;
    /**
     * Amounts such as payMoney, refundAmount and serviceFee are ints, payTime and expiredTime are
     * longs, and createTime, createdTime and startTime are strings, so the time fields do not
     * share one format.
     */
    private int payMoney;
    private int payStatus;
    private long payTime;
    private String payType;
    private String proc_time;
    private int rank;
    private int refundAmount;
    /**
     * Boxed so it can be null when no refund time was given; getRefundTime turns null into 0.
     */
    private Long refundTime;
    private int serviceFee;
    private String serviceSn;
    String startTime;
    int status;
    public  int timeLimit;
    int userId;
    String userImg;
    String userName;

    public int getApplyId() {
        return applyId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getClassfyName() {
        return classfyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFreeDesc() {
        return freeDesc;
    }

    public int getId() {
        return id;
    }

    public int getIsAuctionMeeting() {
        return isAuctionMeeting;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public int getLiveDays() {
        return liveDays;
    }

    /**
     * Both null and "" come back as "", so callers can use the result without a null check.
     */
    public String getLiveDesc() {
        return TextUtils.isEmpty(liveDesc) ? "" : liveDesc;
    }

    /**
     * Falls back to id when liveId is 0. For example, liveId 0 with id 57 gives 57, and liveId 12
     * gives 12 whatever id holds; a bean with both at 0 returns 0.
     */
    public int getLiveId() {
        if (liveId == 0) {
            return getId();
        } else {
            return liveId;
        }
    }

    public String getLivePlayerUrl() {
        return livePlayerUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public int getPayMentStatus() {
        return payMentStatus;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getProc_time() {
        return proc_time;
    }

    public int getRank() {
        return rank;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    /**
     * Unboxes the stored Long and returns 0 instead of throwing when it is null.
     */
    public long getRefundTime() {
        return refundTime == null ? 0 : refundTime;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public String getServiceSn() {
        return serviceSn;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setClassfyName(String classfyName) {
        this.classfyName = classfyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFreeDesc(String freeDesc) {
        this.freeDesc = freeDesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAuctionMeeting(int isAuctionMeeting) {
        this.isAuctionMeeting = isAuctionMeeting;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public void setLiveDays(int liveDays) {
        this.liveDays = liveDays;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLivePlayerUrl(String livePlayerUrl) {
        this.livePlayerUrl = livePlayerUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setPayMentStatus(int payMentStatus) {
        this.payMentStatus = payMentStatus;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProc_time(String proc_time) {
        this.proc_time = proc_time;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Accepts null, which getRefundTime later reports as 0; a bare null argument resolves to this
     * overload because the long one cannot take it.
     */
    public void setRefundTime(Long refundTime) {
        this.refundTime = refundTime;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceSn(String serviceSn) {
        this.serviceSn = serviceSn;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A primitive argument such as setRefundTime(5L) picks this overload and is boxed into the
     * Long field, so the stored value is never null on this path.
     */
    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * Whatever liveCoverImg holds, null included, is what the banner gets as its image URL.
     */
    @Override
    public String getXBannerUrl() {
        return liveCoverImg;
    }
}
