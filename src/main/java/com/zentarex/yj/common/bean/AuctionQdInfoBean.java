/*
 * Describes one settled auction item: bid, deal and commission amounts, goods details and the
 * state of its order. isOrdered, isPayable and getPayStr read orderSn and orderStatus to decide
 * what the row shows and whether it can be paid. setHasPayed sets orderStatus to 1, which turns
 * getPayStr to the paid label and makes isPayable false. getTotalPrice adds commissionPrice to
 * dealPrice.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

public class AuctionQdInfoBean extends BaseBean {
    private int auctionId;
    private long bidPrice;
    private long commissionPrice;
    private long dealPrice;
    private String goodsAge;
    private String goodsImg;
    private String goodsName;
    private String goodsNo;
    private int groupId;
    private int status;
    private int isLive;
    private String orderSn;//是否生成待支付订单，有代表已经生成
    private int orderStatus;//订单状态，0：待支付，1：已支付
    public String currencyCode;

    public int getAuctionId() {
        return auctionId;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public long getCommissionPrice() {
        return commissionPrice;
    }

    public long getDealPrice() {
        return dealPrice;
    }

    public String getGoodsAge() {
        return goodsAge;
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

    public int getGroupId() {
        return groupId;
    }

    public int getIsLive() {
        return isLive;
    }

    public String getOrderSn() {
        // A null orderSn comes back as an empty string, so callers never receive null here.
        return orderSn == null ? "" : orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    // 如果是待支付，显示“去付款”
    public String getPayStr() {
        // Any orderStatus other than 0 gives the paid label; unlike isPayable, orderSn is not
        // consulted.
        return ((orderStatus == 0) ? "去付款" : "已支付");
    }

    public int getStatus() {
        return status;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCommissionPrice(long commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setDealPrice(long dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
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

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHasPayed() {
        orderStatus = 1;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getTotalPrice(){
        // Adds two longs with no overflow check; for example dealPrice 1000 and commissionPrice 50
        // give 1050. bidPrice is not included.
        return commissionPrice+dealPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    // 是否已生成订单
    public boolean isOrdered() {
        // True when orderSn is neither null nor empty.
        return  !TextUtils.isEmpty(orderSn);
    }
    // 下单但尚未支付时才能支付
    public boolean isPayable(){
        // Both conditions are needed: an orderStatus of 0 with an empty orderSn is not payable.
        return orderStatus== 0 && isOrdered();
    }


}
