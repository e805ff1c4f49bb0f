/*
 * Public-field record of one seller listing item; isCharfferAble is true only when isChaffer
 * equals 1.
 */
package com.zentarex.yj.common.bean;

public class AuctionListBeanInSellerList {

    public String goodsName;
    public String goodsImg;
    public int isYoupin;
    public int isChaffer;

    public String endTime;
    public int auctionId;
    public int maxBidPrice;

    public boolean isCharfferAble() {
        return  isChaffer == 1;
    }
}
