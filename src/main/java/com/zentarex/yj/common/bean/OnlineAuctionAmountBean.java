/*
 * One amount record for an online auction, carrying amount, dealt amount, deal type, order number
 * and creation time. Every field is a plain value with a matching getter and setter except
 * currencyCode, which is public with no accessor.
 */
package com.zentarex.yj.common.bean;

public class OnlineAuctionAmountBean extends BaseBean {
    /**
     * The amount fields are ints and no currency conversion happens here, so readers must pair
     * them with currencyCode themselves.
     */
    int amount;
    private int auctionId;
    /**
     * Kept as the raw string and never parsed, so formatting or date comparison is left to the
     * caller.
     */
    String createdTime;
    public String currencyCode;
    int dealAmount;
    private String dealType;
    private int id;
    private String orderSn;

    public int getAmount() {
        return amount;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDealAmount() {
        return dealAmount;
    }

    public String getDealType() {
        return dealType;
    }

    public int getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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
}
