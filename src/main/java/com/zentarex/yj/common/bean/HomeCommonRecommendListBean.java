/*
 * Holds one recommended item whose fields cover several kinds of content at once: appraisal
 * entries, auctions with a price and bid count, and live rooms with stream, player and push
 * addresses and a chat room. Every getter returns its field unchanged, so fields that were never
 * set stay null or 0. All fields are private with plain getters and setters except classfyId,
 * which is public and has no accessor.
 */
package com.zentarex.yj.common.bean;

public class HomeCommonRecommendListBean {




    /**
     * appraisalType : 1
     * auctionPrice : 5000
     * avatar :
     * bidCnt : 1
     * chatRoomId : ""
     * contentTitle : 专家认证讲座推荐
     * endTime : 2021-06-23 00:00:00
     * goodsAge : 际初年代1995-1996年
     * lastLookCnt : 191
     * liveStatus : 1
     * lookCnt : 191
     * priceType : 1
     * recommendId : 13
     * recommendType : 1
     * slogan : 测试文案测试文案测试文案
     * startTime : 2021-06-23 00:00:00
     * title : 推
     * userId : 104
     */

    private int appraisalType;  //请求参数1 鉴定 2 鉴宝
    /**
     * A long rather than an int, so it holds amounts above int range; the sample shows 5000.
     */
    private long auctionPrice;
    private String avatar;
    private int bidCnt;
    /**
     * A String id; the sample sends it as an empty string rather than a number.
     */
    private String chatRoomId; //聊天室
    private String contentTitle;
    /**
     * endTime and startTime are plain strings in the sample's yyyy-MM-dd HH:mm:ss form, so they
     * must be parsed before any time comparison.
     */
    private String endTime;
    private String goodsAge;
    private String holdUrl;//老主界面内容封面图
    /**
     * lastLookCnt and lookCnt are separate counters with separate setters; the sample shows both
     * as 191, and nothing here keeps them in step.
     */
    private int lastLookCnt;
    private int lookCnt;
    /**
     * priceType and recommendType are bare int codes; the sample shows 1 for each, and an unset
     * code reads as 0.
     */
    private int priceType;
    private int recommendId;
    private int recommendType;
    private String slogan;
    private String startTime;
    private String title;
    private int userId;
    /**
     * streamName, livePlayerUrl and livePushUrl are independent strings; none is derived from
     * another in this class.
     */
    private String streamName; //直播间流地址
    private String livePlayerUrl;
    private String livePushUrl;
    private String nickname;
    private int isOfficial;//是否官方账号： 0否 1是
    private String descInfo;
    /**
     * Declared after the other fields but exposed through getLiveStatus and setLiveStatus like
     * them; the sample shows 1.
     */
    private int liveStatus;
    //中间判断用
    public int classfyId;

    public int getAppraisalType() {
        return appraisalType;
    }

    /**
     * Returns the raw long; callers must do any currency or decimal formatting themselves.
     */
    public long getAuctionPrice() {
        return auctionPrice;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public String getHoldUrl() {
        return holdUrl;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getLastLookCnt() {
        return lastLookCnt;
    }

    public String getLivePlayerUrl() {
        return livePlayerUrl;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppraisalType(int appraisalType) {
        this.appraisalType = appraisalType;
    }

    public void setAuctionPrice(long auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setHoldUrl(String holdUrl) {
        this.holdUrl = holdUrl;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLastLookCnt(int lastLookCnt) {
        this.lastLookCnt = lastLookCnt;
    }

    public void setLivePlayerUrl(String livePlayerUrl) {
        this.livePlayerUrl = livePlayerUrl;
    }

    public void setLivePushUrl(String livePushUrl) {
        this.livePushUrl = livePushUrl;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
