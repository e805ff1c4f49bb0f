/*
 * Holds one lot in a live auction list and turns its numeric status and isLive flag into labels
 * and checks for display. Status 3 means bidding can be running: isBiding also needs isLive 1, and
 * getPriceTagLabel picks the current-price label only in that case, the starting-price label
 * otherwise. getStatusStr maps 3, 4, 5/6 and 8 to "in auction", "unsold", "closed" and "withdrawn"
 * text, and any other code to an empty string.
 */
package com.zentarex.yj.common.bean;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

import java.util.List;

public class LiveAuctionGoodsBean extends BaseBean {
    public int auctionId;
    public String commissionFee;

    public long currentPrice;
    public long dealPrice;
    public String goodsImg;
    public String goodsName;
    public String goodsNo;
    public int groupId;

    public List<PicBean> imgList;
    public int isLive;
    public int liveId;
    public long startPrice;
    public int status;
    public int totalNum;
    public int currentNum;
    public int subNum;

    /**
     * Both conditions are needed: a lot in status 3 whose isLive is not 1 is listed as in auction
     * but not yet taking bids.
     */
    public boolean isBiding(){
        if(status == 3 && isLive == 1){
            return true;
        }
        return false;
    }

    /**
     * A lot is waiting while it is not live and its status is below 8, the withdrawn code in
     * getStatusStr.
     */
    public boolean isWaitBid(){
        return isLive == 0 && status < 8;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public int getIsLive() {
        return isLive;
    }

    /**
     * Shows the deal price once it is positive, otherwise the start price, e.g. dealPrice 0 and
     * startPrice 500 formats 500. currentPrice is not used here.
     */
    public String getPriceStr(){
        long price = dealPrice > 0 ? dealPrice : startPrice;
        return AppCommonUtils.formatYuan(price);
    }

    /**
     * Status 5 labels the hammer price; every other status except 3 gets an empty label.
     */
    public String getPriceTagLabel(){
        if(status == 3){
            return isBiding() ? "当前价" : "起拍价";
        }else if(status == 5){
            return "落槌价";
        }
        return "";
    }

    public String getStatusStr(){
        switch (status){
            case 3:
                return "拍卖中";
            case 5:
            case 6:
                return "已截拍";
            case 4:
                return "已流拍";
            case 8:
                return "已撤拍";
        }
        return "";
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }
}
