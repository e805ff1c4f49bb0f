/*
 * Holds one auction search hit: id, bid count, goods image and name, a top bid price and an
 * isYoupin code. Only isFixedPrice derives anything.
 */
package com.zentarex.yj.common.bean;

public class SearchAuctionBean extends BaseBean {

    private int auctionId;
    private int bidCnt;
    private String goodsImg;
    private String goodsName;
    private int isYoupin;
    private int maxBidPrice;

    public int getAuctionId() {
        return auctionId;
    }

    public int getBidCnt() {
        return bidCnt;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsYoupin() {
        return isYoupin;
    }

    /**
     * maxBidPrice is a plain int, and no unit scaling is applied here.
     */
    public int getMaxBidPrice() {
        return maxBidPrice;
    }

    public boolean isFixedPrice(){
        // True only for codes 7 and 8; any other value, including the default 0, gives false.
        return this.isYoupin == 7 || this.isYoupin == 8;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setBidCnt(int bidCnt) {
        this.bidCnt = bidCnt;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsYoupin(int isYoupin) {
        this.isYoupin = isYoupin;
    }

    public void setMaxBidPrice(int maxBidPrice) {
        this.maxBidPrice = maxBidPrice;
    }
}
