/*
 * Records one auction amount entry: auction id, deal amount, deal type, order number and creation
 * time. The String getters turn null into "", so callers can use them without null checks, while
 * the int fields read as 0 when unset.
 */
package com.zentarex.yj.common.bean;

public class OnlineAuctionAmountV1Bean extends BaseBean {
    /**
     * These fields have package access, so code in this package can read them directly and bypass
     * the null-to-"" step in the getters.
     */
    int auctionId;
    String createdTime;
    int dealAmount;
    String dealType;
    int id;
    String orderSn;

    public int getAuctionId() {
        return auctionId;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public int getDealAmount() {
        return dealAmount;
    }

    public String getDealType() {
        return dealType == null ? "" : dealType;
    }

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealAmount(int dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }


    /**
     * Public with no accessor; unlike the other strings it is read raw, so it can be null.
     */
    public String currencyCode;
}
