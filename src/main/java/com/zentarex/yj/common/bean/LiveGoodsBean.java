/*
 * Holds one goods item shown in a live session, with its prices, timing, buyer and order
 * references, as plain fields behind getters and setters that do no checking. Prices are ints
 * while start and end times are strings, so any arithmetic or time parsing happens in the callers.
 */
package com.zentarex.yj.common.bean;

public class LiveGoodsBean extends BaseBean {
    private int allowRefund;

    /**
     * Most fields are package-private, so code in the same package can bypass the accessors.
     */
    int buyerUserId;

    int dealPrice;

    /**
     * Paired with startTime; both are kept as unparsed strings.
     */
    String endTime;

    private String goodsAge;

    int goodsId;

    String goodsImg;

    String goodsName;

    /**
     * goodsPrice, startPrice, stepPrice and dealPrice are separate ints, and no method here
     * derives one from another.
     */
    int goodsPrice;

    /**
     * An int flag rather than a boolean, like allowRefund; this class gives the values no meaning.
     */
    private int isFreePostage;

    /**
     * A String, not a number, passed through unparsed.
     */
    private String looks;

    String orderSn;

    int startPrice;

    String startTime;

    int status;

    int stepPrice;

    /**
     * The only public field, and it has no getter or setter, so it is read and written directly.
     */
    public int taskId;

    public int getAllowRefund() {
        return allowRefund;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public int getDealPrice() {
        return dealPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public int getIsFreePostage() {
        return isFreePostage;
    }

    public String getLooks() {
        return looks;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStepPrice() {
        return stepPrice;
    }

    public void setAllowRefund(int allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setDealPrice(int dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setIsFreePostage(int isFreePostage) {
        this.isFreePostage = isFreePostage;
    }

    public void setLooks(String looks) {
        this.looks = looks;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepPrice(int stepPrice) {
        this.stepPrice = stepPrice;
    }
}
