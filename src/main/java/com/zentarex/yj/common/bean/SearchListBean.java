/*
 * Holds one search-list row that mixes an auction (id, bid count, top bid, goods image and age,
 * isYoupin code), a task id and a user (id, image, name, auction count). The fields are
 * package-private, so classes in the same package can bypass the setters; there is no derived
 * logic.
 */
package com.zentarex.yj.common.bean;

public class SearchListBean extends BaseBean {

    int auctionCnt;
    int auctionId;
    int bidCnt;
    /**
     * goodsAge is a String that is passed through without parsing.
     */
    String goodsAge;
    String goodsImg;
    /**
     * isYoupin is kept raw here; SearchAuctionBean holds a similar field and maps codes 7 and 8 in
     * isFixedPrice.
     */
    int isYoupin;
    int maxBidPrice;
    int taskId;
    int userId;
    String userImg;
    String username;



    public int getAuctionCnt() {
        return auctionCnt;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public String getGoodsAge() {
        // The String getters return null for unset fields, with no "" fallback.
        return goodsAge;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getIsYoupin() {
        return isYoupin;
    }

    public int getMaxBidPrice() {
        return maxBidPrice;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }

    public void setAuctionCnt(int auctionCnt) {
        this.auctionCnt = auctionCnt;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setIsYoupin(int isYoupin) {
        this.isYoupin = isYoupin;
    }

    public void setMaxBidPrice(int maxBidPrice) {
        this.maxBidPrice = maxBidPrice;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
