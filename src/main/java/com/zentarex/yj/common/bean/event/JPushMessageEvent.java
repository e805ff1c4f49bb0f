/*
 * Event extending BaseBean that carries an auction id, end time and current price, plus a message
 * type, all as strings, and a public h5Url. The getters for the four private fields turn null into
 * an empty string, so readers never get null from them. h5Url has no getter, is read directly and
 * can be null.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.BaseBean;

public class JPushMessageEvent extends BaseBean {

    private String auctionId;//拍卖id(正在拍卖提醒)
    private String auctionEndTime;//拍卖结束时间(正在拍卖提醒)
    private String auctionCurPrice;
    private String msgType;
    public String h5Url;

    public String getAuctionCurPrice() {
       return auctionCurPrice==null?"":auctionCurPrice;
    }

    public String getAuctionEndTime() {
        return auctionEndTime==null?"":auctionEndTime;
    }

    public String getAuctionId() {
        return auctionId==null?"":auctionId;
    }

    public String getMsgType() {
        return msgType==null?"":msgType;
    }

    public void setAuctionCurPrice(String auctionCurPrice) {
        this.auctionCurPrice = auctionCurPrice;
    }

    public void setAuctionEndTime(String auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
